/*
 * A single click listener shared by many screens, where the integer kind picks the class the
 * target is cast to and the action taken. Most kinds finish the target activity. Kind 1 goes
 * through the activity's back handling instead. Kind 3 logs a guide event, may reveal a native ad
 * view, then advances the guide. Callers must pair each kind with a target of the matching class.
 */
package unnamed

import android.view.View
import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Template_List_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.elnelin.login.allemailaccess.Templates.B_Ask_For_Help
import com.elnelin.login.allemailaccess.Templates.B_Congratulation
import com.elnelin.login.allemailaccess.Templates.B_Job_Application
import com.elnelin.login.allemailaccess.Templates.B_Recommend
import com.elnelin.login.allemailaccess.Templates.D_Thank_You
import com.elnelin.login.allemailaccess.Templates.D_Welcome_Email
import com.elnelin.login.allemailaccess.Templates.P_Congratulations
import com.elnelin.login.allemailaccess.Templates.P_How_Are_you
import com.elnelin.login.allemailaccess.Templates.P_Love_Note

class BackClickListener(val target: Any, val kind: Int) : View.OnClickListener {
   override fun onClick(view: View?) {
      // Values outside 0 to 12 match no branch, so the click does nothing.
      when (kind) {
         0 -> {
            // The as cast throws ClassCastException when target is not this class, for example
            // kind 0 paired with a Template_List_Activity; the same holds for every branch below.
            val activity = target as Business_Full_open_Activity
            activity.finish()
         }
         1 -> {
            val activity = target as Email_Full_open_Activity
            // Calls onBackPressed rather than finish, so any back handling the activity defines
            // runs first.
            activity.onBackPressed()
         }
         2 -> {
            val activity = target as Template_List_Activity
            activity.finish()
         }
         3 -> {
            val activity = target as Guide_Activity
            // Logged on every click of this kind, before the ad check and the page change.
            AdsConstant.logEvent2(activity, "Guide Done", "Guide Activity", "Guide Done")
            // The comparison ignores case, so "TRUE" or "True" also reveal the view; any other
            // value leaves its visibility as it was.
            if (AdsConstant.getGuideNativeMediumStatus(activity).equals("true", ignoreCase = true)) {
               activity.getIncludenativeMedium().visibility = View.VISIBLE
            }
            // Advances whether or not the native ad view was made visible.
            activity.nextPage()
         }
         4 -> {
            val activity = target as B_Ask_For_Help
            activity.finish()
         }
         5 -> {
            val activity = target as B_Congratulation
            activity.finish()
         }
         6 -> {
            val activity = target as B_Job_Application
            activity.finish()
         }
         7 -> {
            val activity = target as B_Recommend
            activity.finish()
         }
         8 -> {
            val activity = target as D_Thank_You
            activity.finish()
         }
         9 -> {
            val activity = target as D_Welcome_Email
            activity.finish()
         }
         10 -> {
            val activity = target as P_Congratulations
            activity.finish()
         }
         11 -> {
            val activity = target as P_How_Are_you
            activity.finish()
         }
         12 -> {
            val activity = target as P_Love_Note
            activity.finish()
         }
      }
   }
}
