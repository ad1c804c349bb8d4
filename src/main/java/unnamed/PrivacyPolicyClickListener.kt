/*
 * Handles clicks on the privacy policy screen, and the mode set at construction decides the
 * action. The tick path sets activity.checked and enables the confirm button, and the confirm path
 * does nothing until that flag is set, so ticking has to happen before confirming. On confirm, it
 * records agreement in shared preferences. It then picks the next screen from network state, the
 * language and guide status strings from AdsConstant, stored flags and first-launch state, and
 * starts it without finishing the current activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Main_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference

// Mode 0 opens the policy page, mode 1 ticks the checkbox, any other mode confirms and navigates on.
class PrivacyPolicyClickListener(
    val activity: Privacy_Policy_Main_Activity,
    val mode: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; the behaviour depends only on mode and the activity's fields.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-policy.example/2023/09/privacy-policy.html?m=1")
                )
                // If no installed app handles ACTION_VIEW for this address, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                activity.startActivity(intent)
            }
            1 -> {
                // Ticking is one-way: once the box is checked, repeat taps change nothing, and
                // nothing in this listener clears the flag.
                if (!activity.checked) {
                    // checked checkbox drawable
                    activity.checkbox.setImageResource(R.drawable.check_1bxx)
                    activity.checked = true
                    activity.Agree_confirm.isEnabled = true
                }
            }
            else -> {
                // Confirming before the box is ticked does nothing and shows nothing.
                if (!activity.checked) {
                } else {
                    val sharedPreference = SharedPreference(activity)
                    // The new SharedPreference is stored on the activity before any read below,
                    // because every later preference check goes through activity.myPreference.
                    activity.myPreference = sharedPreference
                    val edit = sharedPreference.preferences.edit()
                    edit.putBoolean("hasAgreedToPrivacyPolicy", true)
                    // apply() updates the in-memory values at once and writes them to disk in the
                    // background.
                    edit.apply()
                    // These log lines only trace the flags; the routing below reads both statuses
                    // again rather than reusing these values.
                    Log.d(
                        "TEVO",
                        "onCreate: " + AdsConstant.getLanguageStatus(activity).equals("true", true)
                    )
                    Log.d(
                        "TEVO", "guideee ====" + AdsConstant.getGuideStatus(activity).equals(
                            "true",
                            true
                        )
                    )
                    // When offline, the language and guide flags are not checked at all; only
                    // first-launch state picks the screen.
                    if (AdsConstant.isNetworkConnected(activity)) {
                        // Status strings match "true" ignoring case, so "TRUE" or "True" turns on
                        // the language step, while any other value, such as "false", does not.
                        if (AdsConstant.getLanguageStatus(activity).equals("true", true)) {
                            // hasSelectedLanguage defaults to false, so a user with no stored
                            // choice goes to the language screen first.
                            if (!activity.myPreference.preferences
                                    .getBoolean("hasSelectedLanguage", false)
                            ) {
                                Log.d("TEVO", "Next: ifff------------")
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        Lanuguage_Main_Activity::class.java
                                    )
                                )
                            } else {
                                // Example: online, language status "true", hasSelectedLanguage
                                // true, guide status "false" and isFirstLaunch false lead past
                                // this log to Main_Email_Activity.
                                Log.d("TEVO", "Next: else-----------")
                                // With a language already chosen, the guide check decides what
                                // comes next; this block repeats the one used when the language
                                // status is off.
                                if (AdsConstant.getGuideStatus(activity).equals(
                                        "true",
                                        true
                                    )
                                ) {
                                    // Only a false result from getGuideDone opens the guide; any
                                    // other result moves on to the first-launch check.
                                    if (AdsConstant.getGuideDone(activity) == false) {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                Guide_Activity::class.java
                                            )
                                        )
                                    } else if (activity.myPreference.isFirstLaunch()) {
                                        // A first launch goes to the email selection screen and
                                        // later launches go to the main email screen, the same
                                        // split used in every branch.
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                Main_Email_Select_Activity::class.java
                                            )
                                        )
                                    } else {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                Main_Email_Activity::class.java
                                            )
                                        )
                                    }
                                } else if (activity.myPreference.isFirstLaunch()) {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            Main_Email_Select_Activity::class.java
                                        )
                                    )
                                } else {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            Main_Email_Activity::class.java
                                        )
                                    )
                                }
                            }
                        } else if (AdsConstant.getGuideStatus(activity).equals(
                                "true",
                                true
                            )
                        ) {
                            // When the language status is off but the guide status is "true": if
                            // the guide is not done, Guide_Activity opens; if it is done and
                            // isFirstLaunch is true, Main_Email_Select_Activity opens.
                            if (AdsConstant.getGuideDone(activity) == false) {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        Guide_Activity::class.java
                                    )
                                )
                            } else if (activity.myPreference.isFirstLaunch()) {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        Main_Email_Select_Activity::class.java
                                    )
                                )
                            } else {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        Main_Email_Activity::class.java
                                    )
                                )
                            }
                        } else if (activity.myPreference.isFirstLaunch()) {
                            // When online with both statuses off, only first-launch state decides
                            // the screen.
                            activity.startActivity(
                                Intent(
                                    activity,
                                    Main_Email_Select_Activity::class.java
                                )
                            )
                        } else {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    Main_Email_Activity::class.java
                                )
                            )
                        }
                    } else if (activity.myPreference.isFirstLaunch()) {
                        // Logs the first-launch value, then sends an offline first-time user to
                        // the selection screen.
                        Log.d(
                            "RALU",
                            "lnnn ifff333 ------ " + activity.myPreference.isFirstLaunch()
                        )
                        activity.startActivity(
                            Intent(
                                activity,
                                Main_Email_Select_Activity::class.java
                            )
                        )
                    } else {
                        // Offline returning users go directly to Main_Email_Activity.
                        activity.startActivity(Intent(activity, Main_Email_Activity::class.java))
                    }
                }
            }
        }
    }
}
