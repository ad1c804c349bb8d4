/*
 * Receives the hour and minute chosen in a TimePickerDialog and writes them, formatted as 12-hour
 * time, into the time field of the template activity that opened the dialog. The mode number given
 * at construction says which activity type to expect and which of its fields to fill. The shared
 * Calendar is updated in place before formatting, so its date part carries through unchanged.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.Templates.B_Acceptance
import com.elnelin.login.allemailaccess.Templates.B_Announce
import com.elnelin.login.allemailaccess.Templates.B_Gratitude
import com.elnelin.login.allemailaccess.Templates.B_Info_Request
import com.elnelin.login.allemailaccess.Templates.D_Meeting
import com.elnelin.login.allemailaccess.Templates.D_Reminder
import com.elnelin.login.allemailaccess.Templates.D_Request
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The caller that built the dialog owns calendar. This listener changes its hour and minute
 * fields, so the caller's object holds the picked time afterwards.
 */
class TimeSetListener(@JvmField val calendar: Calendar, @JvmField val activity: AppCompatActivity, @JvmField val mode: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Modes: 0 is B_Acceptance, 1 is B_Announce, 2 is B_Gratitude, 3 is B_Info_Request, 4 is
        // D_Meeting and 5 is D_Reminder; any other value is treated as D_Request.
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if activity is not the type the mode expects.
                // Each dialog must therefore pair its activity with the matching mode number.
                val practiceActivity = activity as B_Acceptance
                // Only the hour of day and the minute are set; the seconds and the date already in
                // the calendar are kept.
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                // The "hh" pattern gives the hour as 01–12 and "a" gives the AM/PM marker in the
                // device locale. Picking 14 and 5 yields 02:05 PM in an English locale.
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.meetingTime.setText(formattedTime)
                // Both fields get the same string from a single pick.
                practiceActivity.interviewTime.setText(formattedTime)
            }
            1 -> {
                val practiceActivity = activity as B_Announce
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.partyTime.setText(formattedTime)
            }
            2 -> {
                val practiceActivity = activity as B_Gratitude
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.meetingBossTime.setText(formattedTime)
            }
            3 -> {
                val practiceActivity = activity as B_Info_Request
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.requestReportTimeframe.setText(formattedTime)
            }
            4 -> {
                val practiceActivity = activity as D_Meeting
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.Edit_Client_time.setText(formattedTime)
                practiceActivity.Edit_Project_time.setText(formattedTime)
            }
            5 -> {
                val practiceActivity = activity as D_Reminder
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.Edit_Interview_time.setText(formattedTime)
            }
            else -> {
                val practiceActivity = activity as D_Request
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
                practiceActivity.Edit_Document_time.setText(formattedTime)
                practiceActivity.Edit_Appointment_time.setText(formattedTime)
            }
        }
    }
}
