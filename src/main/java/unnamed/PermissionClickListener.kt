/*
 * Handles clicks for the permission activity. Action 0 opens a privacy policy page, or shows a
 * toast if no app can handle it. Action 1 works on the consent flow, and any other id opens the
 * app's system settings page. On the first pager page, action 1 reads the accepted conditions from
 * the Calldorado library. If EULA is recorded as not accepted, it marks EULA and privacy policy as
 * accepted, then asks the activity to request phone permissions. On later pages, it opens the
 * overlay-permission screen only when the app cannot draw overlays, passing the activity's request
 * code so the result returns to it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import com.elnelin.login.allemailaccess.calldorado.Coldorado_Permission_Activity
import com.calldorado.Calldorado
import java.util.HashMap

/**
 * Handles the click actions of [Coldorado_Permission_Activity]; [actionId] picks the action.
 */
internal class PermissionClickListener(
    private val activity: Coldorado_Permission_Activity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            // Opens the privacy policy page
            0 -> {
                val privacyIntent = Intent(Intent.ACTION_VIEW)
                privacyIntent.data = Uri.parse("https://privacy.example/policy")
                // resolveActivity returns null when no installed activity matches the intent; the
                // toast covers that case.
                if (privacyIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(privacyIntent)
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        "No application can handle this request",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // First page: accept the conditions; later pages: ask for the overlay permission
            1 -> {
                if (activity.viewPager.currentItem == 0) {
                    val conditions = Calldorado.getAcceptedConditions(activity)
                    // If the map has no EULA entry, this click does nothing on the first page.
                    if (conditions.containsKey(Calldorado.Condition.EULA)) {
                        // A true value means EULA is already accepted, so permissions are
                        // requested without touching the conditions.
                        if (conditions[Calldorado.Condition.EULA]!!) {
                            Log.d("TESTER0", "onCreate:iffff ")
                            activity.requestPhonePermissions()
                        } else {
                            Log.d("TESTER0", "onCreate:elseeee ")
                            Log.d("TESTER0", "onCreate:111111111 ")
                            // Both conditions are accepted in one call before the permission
                            // request, so the request always follows acceptance.
                            val map = HashMap<Calldorado.Condition, Boolean>()
                            map[Calldorado.Condition.EULA] = true
                            map[Calldorado.Condition.PRIVACY_POLICY] = true
                            Calldorado.acceptConditions(activity, map)
                            activity.requestPhonePermissions()
                        }
                    }
                } else if (!Settings.canDrawOverlays(activity)) {
                    activity.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${activity.packageName}")
                        ),
                        activity.overlayRequestCode
                    )
                }
            }
            // Opens the app's system settings
            else -> {
                // Uri.fromParts builds a package URI that the settings action uses to open this
                // app's details page.
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        }
    }
}
