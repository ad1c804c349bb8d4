/*
 * Handles the clicks of the request screen. Each listener holds a fixed position code: 0 closes
 * the screen, 2 opens a date picker starting at today's date, and every other code opens the time
 * picker.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View

import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.D_Request

import java.util.Calendar

class RequestClickListener(val request: D_Request, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position){
            0-> {
                request.finish()
            }

            1 -> {
                request.showTimePicker()
            }

            2 -> {
                // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so no
                // adjustment is needed.
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]

                // The picked date is delivered to DatePickerListener(request, 9).
                val datePickerDialog = DatePickerDialog(
                    request,
                    R.style.DatePickerTheme,
                    DatePickerListener(request, 9),
                    year,
                    month,
                    day
                )
                datePickerDialog.show()
            }

            else -> {
                // Unmatched codes act like position 1.
                request.showTimePicker()
            }
        }
    }
}
