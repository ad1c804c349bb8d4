/*
 * A Runnable that moves the email select screen onward, with mode 0 first clearing the shared
 * adLoaded flag.
 */
package unnamed

import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Ads.AppConstant

class ActivityDelayRunnable(val activity: Main_Email_Select_Activity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Only mode 0 resets the flag; any other mode just navigates.
                AppConstant.adLoaded = false
                activity.navigateNext()
            }
            else -> {
                activity.navigateNext()
            }
        }
    }
}
