/*
 * Sets an activity's dialog-shown flag back to false once a dialog is dismissed; kind picks the
 * activity type and flag.
 */
package unnamed

import android.content.DialogInterface

import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity

/** Dismiss listener whose action on [owner] is chosen by [kind]. */
class DismissHandler(
    val owner: Any?,
    val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Other kinds change nothing; an owner of another type makes the cast throw
        // ClassCastException.
        when (kind) {
            0 -> (owner as Business_Full_open_Activity).internetDialogShown = false
            1 -> (owner as Email_Full_open_Activity).noInternetDialogShown = false
        }
    }
}
