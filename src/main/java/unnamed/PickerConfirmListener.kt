package unnamed

import android.content.DialogInterface
import android.widget.NumberPicker
import com.elnelin.login.allemailaccess.Templates.D_Inform_To_HR

/**
 * What a picker dialog's OK runs before the dialog is dismissed ([ActionClickListener] mode 0).
 */
interface PickerCallback {
    fun onConfirmed()
}

/**
 * OK of the salary-slip month/year picker: hands on to [ActionClickListener] mode 0, which writes
 * the chosen month and year into the month field and dismisses the dialog.
 */
class PickerConfirmListener(
    private val monthPicker: NumberPicker,
    private val yearPicker: NumberPicker,
    private val hrActivity: D_Inform_To_HR
) : DialogInterface.OnClickListener, PickerCallback {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ActionClickListener(0, this, dialog).onClick(null)
    }

    // The month picker runs 1 to 12 over the names "Jan" to "Dec", e.g. "Mar 2025".
    override fun onConfirmed() {
        val month = monthPicker.displayedValues[monthPicker.value - 1]
        hrActivity.Edit_Salaryslip_month.setText("$month ${yearPicker.value}")
    }
}
