/*
 * Shows the shared home interstitial from one of five screens, then closes a dialog. Each case
 * casts firstArg to that screen's type and secondArg to a Dialog, then acts only if the screen's
 * lifecycle is at least STARTED; otherwise the runnable returns and the dialog stays open.
 * Arguments of the wrong type make the cast throw.
 */
package unnamed

import android.app.Activity
import android.app.Dialog

import androidx.lifecycle.Lifecycle

import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Question_Answer_Chat_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Adapter.Main_Business_List_Adapter
import com.elnelin.login.allemailaccess.Adapter.Main_Email_And_Business_Adapter
import com.elnelin.login.allemailaccess.Email_List_Fragment

/**
 * Runs one of several deferred actions, chosen by [caseId], on the two captured arguments.
 */
class DispatchRunnable(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    override fun run() {
        // An unlisted id does nothing.
        when (caseId) {
            14 -> {
                val componentActivity = firstArg as Main_Email_Activity
                val dialog = secondArg as Dialog
                // If homeInterstitial is null, the show is skipped but the dialog is still
                // dismissed.
                if (componentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(componentActivity)
                    dialog.dismiss()
                }
            }
            15 -> {
                val componentActivity = firstArg as Question_Answer_Chat_Activity
                val dialog = secondArg as Dialog
                if (componentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(componentActivity)
                    dialog.dismiss()
                }
            }
            16 -> {
                val mainBusinessListAdapter = firstArg as Main_Business_List_Adapter
                val dialog = secondArg as Dialog
                // The check reads the lifecycle of the adapter's lifecycleOwner. Showing the ad
                // needs an Activity, so context is cast, which throws ClassCastException if it is
                // any other Context.
                if (mainBusinessListAdapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(mainBusinessListAdapter.context as Activity)
                    dialog.dismiss()
                }
            }
            17 -> {
                val mainEmailAndBusinessAdapter = firstArg as Main_Email_And_Business_Adapter
                val dialog = secondArg as Dialog
                if (mainEmailAndBusinessAdapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(mainEmailAndBusinessAdapter.context as Activity)
                    dialog.dismiss()
                }
            }
            18 -> {
                val emailListFragment = firstArg as Email_List_Fragment
                val dialog = secondArg as Dialog
                if (emailListFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, and its context must also be an Activity for the cast to succeed.
                    Splash_Screen_Activity.homeInterstitial?.show(emailListFragment.requireContext() as Activity)
                    dialog.dismiss()
                }
            }
        }
    }
}
