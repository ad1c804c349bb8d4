/*
 * Shows either a job-interview reminder form or a project-deadline reminder form, chosen by the
 * "with_promotion" intent extra. It attaches coded click listeners to the back arrow and to the
 * date and time fields. onCreate binds every input of both forms and makes at most one section
 * visible. It wires the next button regardless of which section, if any, appeared. showDatePicker
 * opens a date dialog seeded with today and reports the choice through a listener code specific to
 * this activity.
 */
package com.elnelin.login.allemailaccess.Templates

import android.app.DatePickerDialog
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
import unnamed.ActionClickListener
import unnamed.DatePickerListener
import unnamed.ReminderClickListener

class D_Reminder : AppCompatActivity() {
    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout

    lateinit var interviewName: EditText
    lateinit var Edit_Interview_date: EditText
    lateinit var Edit_Interview_time: EditText
    lateinit var interviewCompanyName: EditText
    lateinit var interviewPosition: EditText
    lateinit var interviewLocation: EditText
    lateinit var interviewYourName: EditText

    lateinit var deadlineRecipientName: EditText
    lateinit var Edit_Projectdeadline_date: EditText
    lateinit var deadlineProjectName: EditText
    lateinit var deadlineYourName: EditText
    lateinit var deadlinePosition: EditText
    lateinit var deadlineContact: EditText
    lateinit var deadlineDays: EditText

    lateinit var Rl_Interview: RelativeLayout
    lateinit var Rl_Projectdeadline: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so any locale it sets governs the inflated layout and the
        // getString calls below.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())

        setContentView(R.layout.activity_d_reminder)

        val optionName = intent.getStringExtra("with_promotion")


        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        interviewName = findViewById(R.id.edit_interview_name)
        Edit_Interview_date = findViewById(R.id.edit_interview_date)
        Edit_Interview_time = findViewById(R.id.edit_interview_time)
        interviewCompanyName = findViewById(R.id.edit_interview_companyname)
        interviewPosition = findViewById(R.id.edit_interview_position)
        interviewLocation = findViewById(R.id.edit_interview_location)
        interviewYourName = findViewById(R.id.edit_interview_yourname)

        deadlineRecipientName = findViewById(R.id.edit_projectdeadline_recipientname)
        Edit_Projectdeadline_date = findViewById(R.id.edit_projectdeadline_date)
        deadlineProjectName = findViewById(R.id.edit_projectdeadline_projectname)
        deadlineYourName = findViewById(R.id.edit_projectdeadline_yourname)
        deadlinePosition = findViewById(R.id.edit_projectdeadline_position)
        deadlineContact = findViewById(R.id.edit_projectdeadline_contact)
        deadlineDays = findViewById(R.id.edit_projectdeadline_days)

        Rl_Interview = findViewById(R.id.rl_interview)
        Rl_Projectdeadline = findViewById(R.id.rl_projectdeadline)

        // optionName must equal the localized text exactly; null or any other value shows neither
        // section and only writes a debug log.
        if (optionName == getString(R.string.reminder_for_job_interview)) {
            Rl_Interview.visibility = View.VISIBLE

        } else if (optionName == getString(R.string.remind_me_of_deadline)) {
            Rl_Projectdeadline.visibility = View.VISIBLE
        } else {
            Log.d("NEMIII", "onCreate: elsss")
        }

        // Codes 0 to 3 go to the back arrow, interview date, interview time and deadline date,
        // each on a separate listener instance.
        Back.setOnClickListener(ReminderClickListener(this, 0))
        Edit_Interview_date.setOnClickListener(ReminderClickListener(this, 1))
        Edit_Interview_time.setOnClickListener(ReminderClickListener(this, 2))
        Edit_Projectdeadline_date.setOnClickListener(ReminderClickListener(this, 3))


        // Passes code 19 and the raw option name, whichever section is showing.
        nextLinear.setOnClickListener(ActionClickListener(19, this, optionName))
    }


    /**
     * Starts at the current date. The zero-based Calendar.MONTH is what DatePickerDialog takes, so
     * in March it passes 2 unchanged. The chosen date reaches DatePickerListener with code 8.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, DatePickerListener(this, 8), year, month, day)
        datePickerDialog.show()
    }

    /**
     * Closes this screen directly rather than through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
