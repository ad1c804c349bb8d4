/*
 * Receives the date chosen in a DatePickerDialog and writes it as day/month/year text into the
 * date fields of the screen that opened the dialog. requestCode picks the screen, and the activity
 * is cast to the class matching that code. The activity and code passed at construction must
 * agree, or the cast throws ClassCastException when a date is set. Codes 0 to 8 each map to one
 * screen, and every other code goes to D_Request.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.Templates.B_Acceptance
import com.elnelin.login.allemailaccess.Templates.B_Announce
import com.elnelin.login.allemailaccess.Templates.B_Apology
import com.elnelin.login.allemailaccess.Templates.B_Gratitude
import com.elnelin.login.allemailaccess.Templates.B_Info_Request
import com.elnelin.login.allemailaccess.Templates.B_Resignation
import com.elnelin.login.allemailaccess.Templates.D_Meeting
import com.elnelin.login.allemailaccess.Templates.D_Reminder
import com.elnelin.login.allemailaccess.Templates.D_Request

class DatePickerListener(

    private val activity: AppCompatActivity,
    private val requestCode: Int

) : DatePickerDialog.OnDateSetListener {

    /**
     * month arrives zero-based from the dialog, so each branch adds 1. No zero-padding is applied,
     * so day=7, month=0 yields "7/1/" followed by the year. Every branch builds the same string;
     * only the cast and the target fields differ.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        when (requestCode) {

            // Code 0 belongs to the purpose-selection screen rather than a template screen, and
            // only its out-of-office field is set.
            0 -> {
                (activity as Template_Select_Purpose_Activity).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    outOfOfficeDateEdit.setText(dateInString)
                }
            }

            1 -> {
                (activity as B_Acceptance).apply {
                    // One pick fills all three of this screen's date fields with the same value,
                    // so they cannot hold different dates after a choice.
                    val dateInString = "$day/${month + 1}/$year"
                    meetingDate.setText(dateInString)
                    jobOfferDate.setText(dateInString)
                    interviewDate.setText(dateInString)
                }
            }

            2 -> {
                (activity as B_Announce).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    partyDate.setText(dateInString)
                    giftDate.setText(dateInString)
                }
            }

            3 -> {
                (activity as B_Apology).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    mistakeDate.setText(dateInString)
                }
            }

            // Both meeting fields receive the same date, as in the other two-field branches.
            4 -> {
                (activity as B_Gratitude).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    meetingBossDate.setText(dateInString)
                    meetingPartnerDate.setText(dateInString)
                }
            }

            5 -> {
                (activity as B_Info_Request).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    taskDeadlineDate.setText(dateInString)
                }
            }

            6 -> {
                (activity as B_Resignation).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    Edit_Resignationannounce_boss_date.setText(dateInString)
                    Edit_Resignationannounce_team_date.setText(dateInString)
                }
            }

            7 -> {
                (activity as D_Meeting).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    Edit_Client_date.setText(dateInString)
                    Edit_Project_date.setText(dateInString)
                }
            }

            8 -> {
                (activity as D_Reminder).apply {
                    val dateInString = "$day/${month + 1}/$year"
                    Edit_Interview_date.setText(dateInString)
                    Edit_Projectdeadline_date.setText(dateInString)
                }
            }

            else -> {
                (activity as D_Request).apply {
                    // Any code not listed above, including negatives, lands here, so the activity
                    // must be a D_Request.
                    val dateInString = "$day/${month + 1}/$year"
                    Edit_Appointment_date.setText(dateInString)
                }
            }
        }
    }
}
