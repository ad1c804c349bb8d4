/*
 * Routes clicks on the B_Info_Request screen by clickType. A value of 0 finishes the activity, and
 * 1 opens a date picker on today's date with DatePickerListener code 5. Any other value opens a
 * 24-hour time picker on the current time with TimeSetListener code 3.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View

import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.B_Info_Request

import java.util.Calendar

// Click handler for the B_Info_Request screen; clickType selects the action
class IndexedClickListener(val request: B_Info_Request, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> request.finish()

            1 -> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is
                // passed unchanged.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                DatePickerDialog(
                    request,
                    R.style.DatePickerTheme,
                    DatePickerListener(request, 5),
                    year,
                    month,
                    day
                ).show()
            }

            else -> {
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)

                // Unlike the date branch, this branch hands the Calendar itself to the listener
                // along with the activity.
                TimePickerDialog(
                    request,
                    R.style.DialogTheme,
                    TimeSetListener(calendar, request, 3),
                    hour,
                    minute,
                    true
                ).show()
            }
        }
    }
}
