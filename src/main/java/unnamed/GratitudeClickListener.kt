/*
 * Routes clicks on the B_Gratitude screen by clickType: 0 closes it, 2 opens a 24-hour time picker
 * set to the current time, and every other value calls showDatePicker.
 */
package unnamed

import android.app.TimePickerDialog
import android.view.View

import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.B_Gratitude

import java.util.Calendar

// Click handler for the B_Gratitude screen; clickType selects the action
class GratitudeClickListener(val activity: B_Gratitude, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> activity.finish()
            1 -> activity.showDatePicker()
            2 -> {
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // The same Calendar that seeds the picker is handed to TimeSetListener with code
                // 2, which receives the chosen time.
                TimePickerDialog(
                    activity,
                    R.style.DialogTheme,
                    TimeSetListener(calendar, activity, 2),
                    hour,
                    minute,
                    true
                ).show()
            }
            else -> activity.showDatePicker()
        }
    }
}
