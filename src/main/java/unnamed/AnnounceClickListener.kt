/*
 * Turns a click on the B_Announce screen into one of three actions chosen by a fixed code: 0
 * closes the screen, 2 opens a time picker, and any other code opens the date picker.
 */
package unnamed

import android.app.TimePickerDialog
import android.view.View
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.B_Announce
import java.util.Calendar

// OnClickListener Implementation
class AnnounceClickListener(@JvmField val announceActivity: B_Announce, @JvmField val action: Int) : View.OnClickListener {
    /**
     * Action 2 opens the time picker; 1 and all other unmatched values open the date picker.
     */
    override fun onClick(v: View?) {
        // The action is set in the constructor, so each listener instance always does the same
        // thing.
        when (action) {
            0 -> announceActivity.finish()
            1 -> announceActivity.showDatePicker()
            2 -> {
                // This Calendar is also handed to TimeSetListener along with the code 1.
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // The dialog opens at the current hour and minute, and the final true selects
                // 24-hour display.
                val timePickerDialog = TimePickerDialog(announceActivity, R.style.DialogTheme, TimeSetListener(calendar, announceActivity, 1), hour, minute, true)
                timePickerDialog.show()
            }
            else -> announceActivity.showDatePicker()
        }
    }
}
