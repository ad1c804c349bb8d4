/*
 * Routes clicks on a B_Acceptance screen by requestCode: 0 closes it, 1, 3 and 4 show the date
 * picker, and 2 or any other code shows the time picker.
 */
package unnamed

import android.view.View
import com.elnelin.login.allemailaccess.Templates.B_Acceptance

class AcceptanceClickListener(

    private val activity: B_Acceptance,
    private val requestCode: Int

) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (requestCode) {

            0 -> activity.finish()

            1 -> activity.showDatePicker()

            2 -> activity.showTimePicker()

            3 -> activity.showDatePicker()

            4 -> activity.showDatePicker()

            else -> activity.showTimePicker()
        }
    }
}
