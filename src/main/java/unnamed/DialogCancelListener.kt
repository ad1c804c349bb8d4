/*
 * On cancel in mode 0, zeroes the activity's five star tap counters so a later submit sees no star
 * chosen.
 */
package unnamed

import android.content.DialogInterface
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity

/*
 * Cancel listener for the rating dialog of Main_Email_Activity.
 */
class DialogCancelListener(val target: Any, val mode: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (mode) {
            // Other modes do nothing; a target that is not Main_Email_Activity throws
            // ClassCastException.
            0 -> (target as Main_Email_Activity).let { activity ->
                activity.thirdStarTaps = 0
                activity.firstStarTaps = 0
                activity.secondStarTaps = 0
                activity.fourthStarTaps = 0
                activity.fifthStarTaps = 0
            }
        }
    }

}
