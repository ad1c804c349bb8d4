/*
 * Dispatches taps on the D_Reminder screen by index. Index 0 closes the screen, 2 opens a 24-hour
 * time picker, and 1 or any other index opens the date picker.
 */
package unnamed

import android.app.TimePickerDialog
import android.view.View
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.D_Reminder
import java.util.Calendar

class ReminderClickListener(
    private val reminder: D_Reminder,
    private val initialIndex: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (initialIndex) {
            0 -> {
                reminder.finish()
            }

            1 -> {
                reminder.showDatePicker()
            }

            2 -> {

                // The picker starts at the current hour and minute, and the same Calendar instance
                // is passed to TimeSetListener along with reminder and 5.
                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]

                // on below line we are initializing our Time Picker Dialog
                val timePickerDialog = TimePickerDialog(
                    reminder,
                    R.style.DialogTheme,
                    TimeSetListener(calendar, reminder, 5), hour, minute, true
                )
                timePickerDialog.show()
            }
            else -> {
                reminder.showDatePicker()
            }

        }
    }
}
