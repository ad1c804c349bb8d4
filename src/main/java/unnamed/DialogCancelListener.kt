package unnamed

import android.content.DialogInterface
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.calldorado.ad.data_models.AdProfileList
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment

/*
 * Cancel listener for the rating dialog of Main_Email_Activity
 * and for the dialog of AdFragment.
 */
class DialogCancelListener(val target: Any, val mode: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(p0: DialogInterface?) {
        when (mode) {
            // Cancelling the rating dialog clears all five star counters, the same as the cancel
            // button.
            0 -> (target as Main_Email_Activity).let { activity ->
                val selectedEmails = Main_Email_Activity.selectedEmails
                activity.spareCounterB = 0
                activity.spareCounterC = 0
                activity.spareCounterD = 0
                activity.spareCounterE = 0
                activity.spareCounterF = 0
            }
            else -> (target as AdFragment).let {
                // Select the first ad profile list
                if (it.m.a().size > 0) {
                    val profileList: AdProfileList = (it.m.a()[0] as AdProfileItem).adProfileList
                    it.l = profileList
                    it.p.e(profileList)
                    it.p.notifyDataSetChanged()
                    // Selection 0 matches the profile list just taken from index 0.
                    it.q.setSelection(0)
                }
            }
        }
    }

}
