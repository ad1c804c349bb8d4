/*
 * Handles clicks for the HR activity: action 0 closes the activity, and any other id opens a
 * dialog with month and year number pickers. The picker view and a custom title view are inflated
 * from layouts and preset to the current month and year. On OK, a confirm listener receives both
 * pickers and the activity. A show listener gets the dialog and a black color resolved from
 * resources.
 */
package unnamed

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.D_Inform_To_HR
import java.util.Calendar

/**
 * Handles the click actions of [D_Inform_To_HR]; [actionId] picks the action.
 */
internal class DialogClickListener(
    private val hrActivity: D_Inform_To_HR,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                hrActivity.finish()
            }
            // Shows a month/year picker dialog preset to the current date
            else -> {
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val mon = calendar[Calendar.MONTH] // 0-based

                // Inflated with a null parent because the dialog supplies the container through
                // setView.
                val pickerView = hrActivity.layoutInflater.inflate(R.layout.inflaterlayout, null)
                val monthPicker = pickerView.findViewById<NumberPicker>(R.id.month_picker)
                val yearPicker  = pickerView.findViewById<NumberPicker>(R.id.year_picker)

                monthPicker.minValue = 1
                monthPicker.maxValue = 12
                // The Calendar month runs 0 to 11 and the picker runs 1 to 12, so March (2) shows
                // as 3. The confirm listener reads 1-based values.
                monthPicker.value = mon + 1
                // The twelve labels cover the 1 to 12 range, so value 1 shows "Jan" and value 12
                // shows "Dec".
                monthPicker.displayedValues = arrayOf<String>(
                    "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                    "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                )

                // The range is centered on the current year and allows 201 selectable years.
                yearPicker.minValue = year - 100
                yearPicker.maxValue = year + 100
                yearPicker.value = year

                val titleView = hrActivity.layoutInflater.inflate(
                    R.layout.dialog_custom_title, null
                )
                val titleText = titleView.findViewById<TextView>(R.id.dialog_title)

                val builder = AlertDialog.Builder(hrActivity)
                builder.setCustomTitle(titleView)
                builder.setView(pickerView)
                builder.setPositiveButton(
                    "OK",
                    PickerConfirmListener(monthPicker, yearPicker, hrActivity)
                )
                builder.setNegativeButton("Cancel", null)

                val dialog = builder.create()
                val titleColor = ContextCompat.getColor(hrActivity, R.color.black)
                // Registered before show() so that it fires on the dialog's first display.
                dialog.setOnShowListener(DialogColorListener(dialog, titleColor))
                dialog.show()
            }
        }
    }
}
