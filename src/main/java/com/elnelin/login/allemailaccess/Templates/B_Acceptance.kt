/*
 * Collects the inputs for one of four acceptance templates (meeting, job offer, interview or task)
 * and passes them on. onCreate reads the "with_promotion" string extra and shows the section whose
 * string resource equals it. It also binds the back arrow and the date and time fields to
 * AcceptanceClickListener instances that differ only by an integer code. showDatePicker and
 * showTimePicker open dialogs that start at the current date or time and report to
 * DatePickerListener or TimeSetListener with this activity. A click on the next row uses the same
 * extra to choose which section's EditText values are read as strings and sent to the matching
 * Utils method.
 */
package com.elnelin.login.allemailaccess.Templates

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import java.util.Calendar
import unnamed.AcceptanceClickListener
import unnamed.DatePickerListener
import unnamed.TimeSetListener

/**
 * All views are bound once in onCreate, so reading any lateinit field before those lookups throws
 * UninitializedPropertyAccessException.
 */
class B_Acceptance : AppCompatActivity() {
    lateinit var backArrow: ImageView

    lateinit var nextLayout: LinearLayout

    /**
     * One container per template; the if/else chain in onCreate sets at most one of them to
     * VISIBLE.
     */
    lateinit var meetingLayout: RelativeLayout
    lateinit var jobOfferLayout: RelativeLayout
    lateinit var interviewLayout: RelativeLayout
    lateinit var taskLayout: RelativeLayout

    /**
     * Meeting inputs, read in the order Utils.meeting takes them.
     */
    lateinit var meetingRecipientName: EditText
    lateinit var meetingDate: EditText
    lateinit var meetingTime: EditText
    lateinit var meetingLocation: EditText
    lateinit var meetingTopic: EditText
    lateinit var meetingYourName: EditText

    lateinit var jobOfferEmployerName: EditText
    lateinit var jobOfferDate: EditText
    lateinit var jobOfferPosition: EditText
    lateinit var jobOfferCompanyName: EditText
    lateinit var jobOfferYourName: EditText

    /**
     * Interview inputs; this section has the most fields, eight, and both a date and a time field.
     */
    lateinit var interviewName: EditText
    lateinit var interviewDate: EditText
    lateinit var interviewTime: EditText
    lateinit var interviewPosition: EditText
    lateinit var interviewCompanyName: EditText
    lateinit var interviewAddress: EditText
    lateinit var interviewPhoneNo: EditText
    lateinit var interviewYourName: EditText

    lateinit var taskAssignerName: EditText
    lateinit var understandingTask: EditText
    lateinit var taskYourName: EditText

    /**
     * The stored language is applied before setContentView, so the locale call comes before the
     * layout is inflated. After that the views are found, one section is revealed and the
     * listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = SharedPreference(this).getLanguage()
        SharedPreference.setLocale(this, language)
        setContentView(R.layout.b_acceptance)

        // Null when the launching intent carries no such extra; null never equals any of the
        // resource strings below, so no section is shown and the next click does nothing.
        val extraValue = intent.getStringExtra("with_promotion")

        // back_arrow and next_linear are the same ids that B_Announce and B_Apology look up in
        // their own layouts.
        backArrow = findViewById(R.id.back_arrow)
        nextLayout = findViewById(R.id.next_linear)

        meetingLayout = findViewById(R.id.rl_b_accept_meeting)
        jobOfferLayout = findViewById(R.id.rl_b_accept_joboffer)
        interviewLayout = findViewById(R.id.rl_b_accept_interview)
        taskLayout = findViewById(R.id.rl_b_accept_task)

        meetingRecipientName = findViewById(R.id.edit_accept_meeting_recipientname)
        meetingDate = findViewById(R.id.edit_accept_meeting_date)
        meetingTime = findViewById(R.id.edit_accept_meeting_time)
        meetingLocation = findViewById(R.id.edit_accept_meeting_location)
        meetingTopic = findViewById(R.id.edit_accept_meeting_topic)
        meetingYourName = findViewById(R.id.edit_accept_meeting_yourname)

        jobOfferEmployerName = findViewById(R.id.edit_accept_joboffer_employename)
        jobOfferDate = findViewById(R.id.edit_accept_joboffer_date)
        jobOfferPosition = findViewById(R.id.edit_accept_joboffer_position)
        jobOfferCompanyName = findViewById(R.id.edit_accept_joboffer_companyname)
        jobOfferYourName = findViewById(R.id.edit_accept_joboffer_yourname)

        interviewName = findViewById(R.id.edit_accept_interview_name)
        interviewDate = findViewById(R.id.edit_accept_interview_date)
        interviewTime = findViewById(R.id.edit_accept_interview_time)
        interviewPosition = findViewById(R.id.edit_accept_interview_position)
        interviewCompanyName = findViewById(R.id.edit_accept_interview_companyname)
        interviewAddress = findViewById(R.id.edit_accept_interview_address)
        interviewPhoneNo = findViewById(R.id.edit_accept_interview_phoneno)
        interviewYourName = findViewById(R.id.edit_accept_interview_yourname)

        taskAssignerName = findViewById(R.id.edit_accept_task_assignername)
        understandingTask = findViewById(R.id.edit_accept_understanding_task)
        taskYourName = findViewById(R.id.edit_accept_task_yourname)

        // The extra must match the resource text exactly as it resolves here. For example, an
        // extra equal to the resolved R.string.interview text skips the first two tests and shows
        // only the interview section.
        if (extraValue == getString(R.string.meeting)) {
            meetingLayout.visibility = View.VISIBLE
        }else if (extraValue == getString(R.string.jobOffer)) {
            jobOfferLayout.visibility = View.VISIBLE
        }else if (extraValue == getString(R.string.interview)) {
            interviewLayout.visibility = View.VISIBLE
        }else if (extraValue == getString(R.string.task)) {
            taskLayout.visibility = View.VISIBLE
        }else {
            // Reached for a missing or unmatched extra; only a debug line is logged and every
            // section keeps its layout visibility.
            Log.d("NEMIII", "onCreate: elsss")
        }

        // Each view gets its own AcceptanceClickListener holding this activity; the integer code,
        // 0 to 5, is the only difference between them.
        backArrow.setOnClickListener(AcceptanceClickListener(this, 0))

        // Set click listeners
        meetingDate.setOnClickListener(AcceptanceClickListener(this, 1))
        meetingTime.setOnClickListener(AcceptanceClickListener(this, 2))
        jobOfferDate.setOnClickListener(AcceptanceClickListener(this, 3))
        interviewDate.setOnClickListener(AcceptanceClickListener(this, 4))
        interviewTime.setOnClickListener(AcceptanceClickListener(this, 5))

        // The extra captured in onCreate is matched again here, so the branch taken is the same
        // section that onCreate revealed. The clicked view is passed on as it.
        nextLayout.setOnClickListener{
            when (extraValue) {
                getString(R.string.meeting) -> {
                    // These locals shadow fields of the same name, but each initializer still
                    // reads the field, because a Kotlin local is not in scope within its own
                    // initializer.
                    val recipientName = meetingRecipientName.text.toString()
                    val meetingDate = meetingDate.text.toString()
                    val meetingTime = meetingTime.text.toString()
                    val location = meetingLocation.text.toString()
                    val meetingTopic = meetingTopic.text.toString()
                    val yourName = meetingYourName.text.toString()

                    // next screen
                    Utils.meeting(it, this, recipientName, meetingDate, meetingTime, location, meetingTopic, yourName)
                }
                getString(R.string.jobOffer) -> {
                    val jobOfferEmployerName = jobOfferEmployerName.text.toString()
                    val jobOfferDate = jobOfferDate.text.toString()
                    val jobOfferPosition = jobOfferPosition.text.toString()
                    val jobOfferCompanyName = jobOfferCompanyName.text.toString()
                    val jobOfferYourName = jobOfferYourName.text.toString()

                    // next screen
                    Utils.jobOffer(it, this, jobOfferEmployerName, jobOfferDate, jobOfferPosition, jobOfferCompanyName, jobOfferYourName)
                }
                // The eight interview values are passed in the same order as the fields are
                // declared.
                getString(R.string.interview) -> {
                    val interviewName = interviewName.text.toString()
                    val interviewDate = interviewDate.text.toString()
                    val interviewTime = interviewTime.text.toString()
                    val interviewPosition = interviewPosition.text.toString()
                    val interviewCompanyName = interviewCompanyName.text.toString()
                    val interviewAddress = interviewAddress.text.toString()
                    val interviewPhoneNo = interviewPhoneNo.text.toString()
                    val interviewYourName = interviewYourName.text.toString()

                    // next screen
                    Utils.interview(it, this, interviewName, interviewDate, interviewTime, interviewPosition, interviewCompanyName, interviewAddress, interviewPhoneNo, interviewYourName)
                }
                getString(R.string.task) -> {
                    val taskAssignerName = taskAssignerName.text.toString()
                    val understandingTask = understandingTask.text.toString()
                    val taskYourName = taskYourName.text.toString()

                    // next screen
                    Utils.task(it, this, taskAssignerName, understandingTask, taskYourName)
                }
                else -> {
                }
            }

        }
    }

    /**
     * Opens a date picker themed with DatePickerDialogTheme that starts on today's date; the
     * chosen date goes to a DatePickerListener built with this activity and the code 1.
     */
    fun showDatePicker() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so a date in March
        // gives 2 and needs no adjustment.
        val month = calendar[Calendar.MONTH]
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        // Create DatePickerDialog
        val datePickerDialog =  DatePickerDialog(this, R.style.DatePickerDialogTheme, DatePickerListener(this, 1), year, month, dayOfMonth)
        datePickerDialog.show()
    }

    /**
     * Opens a time picker in 24-hour mode (the final true) that starts at the current time; the
     * same Calendar instance goes to TimeSetListener with this activity and the code 0.
     */
    fun showTimePicker() {
        // Get the current time
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23, matching the 24-hour flag; at 3:05 pm the dialog opens at
        // 15:05.
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val timePickerDialog =  TimePickerDialog(this, R.style.TimePickerDialogTheme, TimeSetListener( calendar, this, 0), hourOfDay, minute, true)
        timePickerDialog.show()
    }

    /**
     * Back only finishes this activity, without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
