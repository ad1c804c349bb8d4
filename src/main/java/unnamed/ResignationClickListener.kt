/*
 * Click handler: action 0 closes the resignation screen, and any other action opens its date
 * picker.
 */
package unnamed

import android.view.View

import com.elnelin.login.allemailaccess.Templates.B_Resignation

class ResignationClickListener(private val resignation: B_Resignation, private val action: Int) :
 View.OnClickListener {
 override fun onClick(view: View?) {
  when(action) {
   0 -> {
    resignation.finish()
   }

   1 -> resignation.showDatePicker()
   else -> resignation.showDatePicker()
  }
 }

}
