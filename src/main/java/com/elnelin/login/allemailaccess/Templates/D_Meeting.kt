/*
 * Presents either a client-meeting or a project-meeting email form, chosen by the "with_promotion"
 * intent extra. Clicks on the back arrow, the two date fields and the two time fields all go to
 * one listener class, each with a distinct code. showDatePicker and showTimePicker open dialogs
 * seeded with the current date or time and hand the chosen value to their own listeners. Every
 * input of both forms is bound in onCreate, whether or not its section ends up visible.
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
import unnamed.ActionClickListener
import unnamed.DatePickerListener
import unnamed.MeetingClickListener
import unnamed.TimeSetListener

class D_Meeting : AppCompatActivity() {
    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout

    lateinit var clientName: EditText
    lateinit var Edit_Client_date: EditText
    lateinit var Edit_Client_time: EditText
    lateinit var clientYourName: EditText

    lateinit var projectItems: EditText
    lateinit var Edit_Project_date: EditText
    lateinit var Edit_Project_time: EditText
    lateinit var projectDecision: EditText
    lateinit var projectAction: EditText
    lateinit var projectSteps: EditText
    lateinit var projectNotes: EditText
    lateinit var projectYourName: EditText
    lateinit var projectPosition: EditText
    lateinit var projectLocation: EditText

    lateinit var Rl_Client: RelativeLayout
    lateinit var Rl_Project: RelativeLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView, so the layout and the localized comparisons below load
        // text under any locale it sets.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())

        setContentView(R.layout.activity_d_meeting)

        val optionName = intent.getStringExtra("with_promotion")


        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)


        clientName = findViewById(R.id.edit_client_name)
        Edit_Client_date = findViewById(R.id.edit_client_date)
        Edit_Client_time = findViewById(R.id.edit_client_time)
        clientYourName = findViewById(R.id.edit_client_yourname)

        projectItems = findViewById(R.id.edit_project_items)
        Edit_Project_date = findViewById(R.id.edit_project_date)
        Edit_Project_time = findViewById(R.id.edit_project_time)
        projectDecision = findViewById(R.id.edit_project_decision)
        projectAction = findViewById(R.id.edit_project_action)
        projectSteps = findViewById(R.id.edit_project_steps)
        projectNotes = findViewById(R.id.edit_project_notes)
        projectYourName = findViewById(R.id.edit_project_yourname)
        projectPosition = findViewById(R.id.edit_project_position)
        projectLocation = findViewById(R.id.edit_project_location)

        Rl_Client = findViewById(R.id.rl_client)
        Rl_Project = findViewById(R.id.rl_project)


        // A null extra, or one matching neither localized string, leaves both sections as the
        // layout declared them and only logs.
        if (optionName == getString(R.string.set_meeting_with_our_client)) {
            Rl_Client.visibility = View.VISIBLE

        } else if (optionName == getString(R.string.request_a_project_meeting)) {
            Rl_Project.visibility = View.VISIBLE
        } else {
            Log.d("NEMIII", "onCreate: elsss")
        }

        // Codes 0 to 4 map one-to-one onto the back arrow, client date, client time, project date
        // and project time, each with its own listener instance.
        Back.setOnClickListener(MeetingClickListener(this, 0))
        Edit_Client_date.setOnClickListener(MeetingClickListener(this, 1))
        Edit_Client_time.setOnClickListener(MeetingClickListener(this, 2))
        Edit_Project_date.setOnClickListener(MeetingClickListener(this, 3))
        Edit_Project_time.setOnClickListener(MeetingClickListener(this, 4))

        // Passes code 18 and the raw option name; the button responds even if no section became
        // visible.
        nextLinear.setOnClickListener(ActionClickListener(18, this, optionName))
    }

    /**
     * Opens at today. Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so in
     * March the value 2 passes through unchanged. The result goes to DatePickerListener with code
     * 7.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, DatePickerListener(this, 7), year, month, day)
        datePickerDialog.show()
    }

    /**
     * HOUR_OF_DAY ranges from 0 to 23 and the final true selects a 24-hour view, so at 3:30 PM the
     * dialog opens at 15:30.
     */
    fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The same Calendar instance that supplied the start time is handed to TimeSetListener,
        // along with code 4.
        val timePickerDialog = TimePickerDialog(this, R.style.TimePickerTheme, TimeSetListener(calendar, this, 4), hour, minute, true)
        timePickerDialog.show()
    }

    /**
     * Ends the activity directly rather than using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
