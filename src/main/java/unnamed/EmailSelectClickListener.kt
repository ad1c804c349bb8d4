/*
 * Handles three buttons on the email selection screen, chosen by mode. Modes 0 and 1 switch
 * between the email and business tabs: they swap the highlight background and text colours, then
 * show the matching fragment. Any other mode finishes the selection. It clears the selected label,
 * saves the selected emails, the selected businesses and the first-launch flag, then shows the
 * interstitial preloaded by the splash screen, loads one on demand, or calls navigateNext
 * directly. On the ad paths this listener never calls navigateNext itself; only the callbacks it
 * passes the activity to can lead back to it.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.elnelin.login.allemailaccess.Activity.LoadAdmobCallback
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Activity.ShowAdmobCallback
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class EmailSelectClickListener(val activity: Main_Email_Select_Activity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any mode other than 0 or 1 takes the finish branch, so mode 2 and mode -1 both save and
        // navigate.
        when (mode) {
            0 -> {
                activity.ll_Email.setBackgroundResource(R.drawable.selected_tab_bg)
                // The active tab gets white text on the selected background, and the other tab
                // gets black text on a transparent one.
                activity.ll_Email.findViewById<TextView>(R.id.tvMail).setTextColor(ContextCompat.getColor(activity, android.R.color.white))
                activity.ll_Business.setBackgroundResource(android.R.color.transparent)
                activity.ll_Business.findViewById<TextView>(R.id.tvBusiness).setTextColor(ContextCompat.getColor(activity, android.R.color.black))
                val emailFragment = activity.emailFragment
                // The !! throws NullPointerException if the activity has not created emailFragment
                // yet.
                activity.showFragment(emailFragment!!)
            }
            1 -> {
                activity.ll_Business.setBackgroundResource(R.drawable.selected_tab_bg)
                activity.ll_Business.findViewById<TextView>(R.id.tvBusiness).setTextColor(ContextCompat.getColor(activity, android.R.color.white))
                activity.ll_Email.setBackgroundResource(android.R.color.transparent)
                activity.ll_Email.findViewById<TextView>(R.id.tvMail).setTextColor(ContextCompat.getColor(activity, android.R.color.black))
                val businessFragment = activity.businessFragment
                // Same rule here: a null businessFragment makes the tap throw.
                activity.showFragment(businessFragment!!)
            }
            else -> {
                AdsConstant.logEvent2(activity, "Select Mail Done", "Mail Select Activity", "Mail Select Done")
                // The label is reset on every completion, whatever it held before.
                Main_Email_Select_Activity.selectedLabel = ""
                val selectedEmails = Main_Email_Select_Activity.selectedEmails
                Log.d("MAILSEL22", "onCreate: " + selectedEmails.size)
                Log.d("MAILSEL22", "onCreate: $selectedEmails")
                val selectedBusinesses = Main_Email_Select_Activity.selectedBusinesses
                Log.d("MAILSEL2222", "onCreate: " + selectedBusinesses.size)
                Log.d("MAILSEL2222", "onCreate: $selectedBusinesses")
                val sharedPreference = activity.sharedPreference
                if (sharedPreference != null) {
                    // apply writes the first-launch value as false asynchronously, and the write
                    // is skipped silently when the preference helper is null.
                    sharedPreference.preferences.edit().putBoolean(sharedPreference.firstLaunchKey, false).apply()
                }
                val sharedPreference2 = activity.sharedPreference
                // Emails and businesses are saved separately; with a null helper neither is
                // stored, yet the flow still goes on to the ad step.
                sharedPreference2?.saveSelectedEmails(selectedEmails)
                val sharedPreference3 = activity.sharedPreference
                sharedPreference3?.saveSelectedBusiness(selectedBusinesses)
                // Show the preloaded interstitial when ads are enabled, otherwise move on
                if (AdsConstant.isNetworkConnected(activity)) {
                    // A case-sensitive exact match, so a stored "ON" counts as off and leads
                    // straight to navigateNext.
                    if (AdsConstant.getAdsStatus(activity).equals("on")) {
                        // This status is passed below as the ad unit id; an empty value means no
                        // guide interstitial is set, and the user advances.
                        if (!AdsConstant.getGuideInterStatus(activity).equals("")) {
                            if (Splash_Screen_Activity.guideInterstitial != null) {
                                // show is called only when the activity is at least STARTED; the
                                // content callback is attached in either case.
                                if (activity.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                                    Splash_Screen_Activity.guideInterstitial!!.show(activity)
                                }
                                Splash_Screen_Activity.guideInterstitial!!.fullScreenContentCallback = (ShowAdmobCallback(activity))

                            } else if (AdsConstant.isNetworkConnected(activity)) {
                                // No preloaded ad: the network, ads-on and id checks are repeated
                                // before loading one on demand.
                                if (AdsConstant.getAdsStatus(activity).equals("on")) {
                                    if (!AdsConstant.getGuideInterStatus(activity).equals("")) {
                                        // Loads with the guide id as the ad unit, and the result
                                        // goes to LoadAdmobCallback, which holds the activity.
                                        InterstitialAd.load(
                                            activity,
                                            AdsConstant.getGuideInterStatus(activity),
                                            AdRequest.Builder().build(),
                                            LoadAdmobCallback(activity)
                                        )
                                    } else {
                                        // Each failing check from here down ends in navigateNext,
                                        // so no id, ads off or no network all simply advance.
                                        activity.navigateNext()
                                    }
                                } else {
                                    activity.navigateNext()
                                }
                            } else {
                                activity.navigateNext()
                            }
                        } else {
                            activity.navigateNext()
                        }
                    } else {
                        activity.navigateNext()
                    }
                } else {
                    // Offline: the selections were already saved above, so only navigation
                    // remains.
                    activity.navigateNext()
                }
            }
        }
    }
}
