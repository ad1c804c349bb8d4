/*
 * Handles the clicks of the main email screen. Each listener is built with a fixed position code,
 * and onClick branches on that code to switch between the email and business tabs, open other
 * screens, put an interstitial in front of the editor, ask for ad consent again, rate, share, or
 * enter and leave search mode. The state it reads and changes sits on the passed activity and in
 * shared fields of other classes: the search query, the selected-item lists, the ad click counter
 * and the cached interstitial. Tab switches need the matching fragment to exist already. Leaving
 * search rebuilds both lists from the selected-item snapshots.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Activity.Edit_Mail_Activity
import com.elnelin.login.allemailaccess.Activity.Language_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.AdLoadCallback
import com.elnelin.login.allemailaccess.Activity.AdShowCallback
import com.elnelin.login.allemailaccess.Activity.MyApplication
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * position is fixed at construction and picks the branch on every click; a code not matched below,
 * such as a negative number or anything above 13, falls into the else branch and leaves search
 * mode.
 */
class MainClickListener(val activity: Main_Email_Activity, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(position){
            // Highlights the email tab and clears the business tab's highlight; branch 4 is the
            // mirror image, so a change to tab styling has to be made in both places.
            0-> {
                Log.d("NIRAVVV", "onCreate: emaill ======")
                activity.ll_Email_List.apply {
                    setBackgroundResource(R.drawable.selected_tab_bg)
                    findViewById<TextView>(R.id.tvEmailList)
                        .setTextColor(ContextCompat.getColor(activity, R.color.tab_selected_text))
                }
                activity.ll_Business_List.apply {
                    setBackgroundResource(android.R.color.transparent)
                    findViewById<TextView>(R.id.tvBusinessList)
                        .setTextColor(ContextCompat.getColor(activity, R.color.tab_unselected_text))
                }
                // emailListFragment has to be set before this tab is clicked, or the !! throws
                // NullPointerException. After the swap, the list is filtered with the current
                // query so it matches what is typed in the search box.
                activity.replaceFragment(activity.emailListFragment!!)
                activity.emailListFragment?.filterEmails(Main_Email_Activity.searchQuery)
            }

            1-> {
                // Sets the shared MyApplication.launchFlag to 1 before leaving for another screen,
                // as branch 12 also does before sharing.
                MyApplication.launchFlag = 1
                activity.drawerLayout.closeDrawers()
                activity.startActivity(
                    Intent(
                        activity,
                        Privacy_Policy_Activity::class.java
                    )
                )
            }

            // Opens the mail editor, showing an interstitial first only if all of these hold: a
            // network connection, the other-interstitial status "true", and a click counter that
            // has reached the configured threshold. If any check fails, the editor opens directly.
            2-> {
                if (AdsConstant.isNetworkConnected(activity)) {
                    if (AdsConstant.getInterOtherStatus(activity)
                            .equals("true", ignoreCase = true)
                    ) {
                        // The counter is shared and this branch only ever increments it. With a
                        // threshold of 3 and a start of 0, the first two clicks open the editor
                        // directly and the third takes the ad path.
                        AdsConstant.clickCount =  AdsConstant.clickCount + 1
                        if (AdsConstant.clickCount >= AdsConstant.getAllClickCount(activity)) {
                            Log.d("NIRRRUU", "onCreate: "+AdsConstant.clickCount)
                            // An interstitial already cached by the splash screen is preferred; if
                            // none exists, a new one is loaded in the else branch.
                            if (Splash_Screen_Activity.homeInterstitial != null) {
                                val progressBarView: View = LayoutInflater.from(activity)
                                    .inflate(R.layout.progress_dialog_ads, null)
                                val progressBarDialog =
                                    Dialog(activity, R.style.ProgressDialogStyle)
                                progressBarDialog.setContentView(progressBarView)
                                // The loading dialog can't be cancelled and fills the screen, so
                                // the user can't act during the 500 ms before the ad appears.
                                progressBarDialog.setCancelable(false)
                                progressBarDialog.show()
                                progressBarDialog.window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )

                                Handler(Looper.getMainLooper()).postDelayed({
                                    // The ad is shown only if the dialog is still up when the
                                    // delay ends, so a dialog already dismissed by something else
                                    // suppresses the show.
                                    if (progressBarDialog.isShowing){
                                        progressBarDialog.dismiss()
                                        Splash_Screen_Activity.homeInterstitial!!.show(activity)
                                    }
                                }, 500)

                                // The content callback is attached right after the delayed task is
                                // posted and before the delay ends, so it is in place when show()
                                // runs.
                                Splash_Screen_Activity.homeInterstitial
                                    ?.setFullScreenContentCallback(
                                        AdShowCallback(
                                            activity
                                        )
                                    )
                            } else {
                                // No cached ad. A fresh interstitial is loaded only when the
                                // device is online, ads are "on" and an ad unit id is stored;
                                // otherwise the editor opens through AdsConstant.openActivity.
                                if (AdsConstant.isNetworkConnected(activity)) {
                                    if (AdsConstant.getAdsStatus(activity)
                                            .equals("on", ignoreCase = true)
                                    ) {
                                        if (!AdsConstant.getOtherInterStatus(activity).equals("")) {
                                            val progressBarView: View =
                                                LayoutInflater.from(activity)
                                                    .inflate(R.layout.progress_dialog_ads, null)
                                            val progressBarDialog = Dialog(
                                                activity,
                                                R.style.ProgressDialogStyle
                                            )
                                            progressBarDialog.setContentView(progressBarView)
                                            progressBarDialog.setCancelable(false)
                                            progressBarDialog.show()
                                            // Unlike the cached-ad dialog above, this one gets a
                                            // transparent window background.
                                            progressBarDialog.window?.setBackgroundDrawable(
                                                ColorDrawable(
                                                    Color.TRANSPARENT
                                                )
                                            )
                                            progressBarDialog.window?.setLayout(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )
                                            val request = AdRequest.Builder().build()
                                            // The load gets the still-open dialog through
                                            // AdLoadCallback; it is skipped when the stored id is
                                            // null.
                                            AdsConstant.getOtherInterStatus(activity)?.let {
                                                InterstitialAd.load(
                                                    activity,
                                                    it,
                                                    request,
                                                    AdLoadCallback(progressBarDialog, activity)
                                                )
                                            }
                                        } else {
                                            AdsConstant.openActivity(
                                                activity,
                                                Edit_Mail_Activity::class.java
                                            )
                                        }
                                    } else {
                                        AdsConstant.openActivity(
                                            activity,
                                            Edit_Mail_Activity::class.java
                                        )
                                    }
                                } else {
                                    AdsConstant.openActivity(
                                        activity,
                                        Edit_Mail_Activity::class.java
                                    )
                                }
                            }
                        } else {
                            // Counter still below the threshold: the editor is started directly,
                            // without AdsConstant.openActivity.
                            activity.startActivity(Intent(activity, Edit_Mail_Activity::class.java))
                        }
                    } else {
                        activity.startActivity(Intent(activity, Edit_Mail_Activity::class.java))
                    }
                } else {
                    activity.startActivity(Intent(activity, Edit_Mail_Activity::class.java))
                }

            }

            // Asks for ad consent again. The stored consent is reset first, so the request starts
            // from a cleared state rather than the earlier answer.
            3-> {
                activity.drawerLayout.closeDrawers()
                activity.consentInformation =
                    UserMessagingPlatform.getConsentInformation(activity)
                activity.consentInformation.reset()
                ConsentDebugSettings.Builder(activity).build()

                // Marks the user as not under the age of consent for this request.
                val params =
                    ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
                // The third and fourth arguments are the success and failure listeners of the
                // consent update.
                activity.consentInformation.requestConsentInfoUpdate(
                    activity,
                    params,
                    androidx.core.view.inputmethod.AppCallbackDispatcher(activity, 4),
                    NativeAdLoadedListener(7)
                )
                // requestConsentInfoUpdate runs asynchronously, so this check reads the consent
                // state as it stands right after the reset, before either listener has run.
                if (activity.consentInformation.canRequestAds()) {
                    Log.d("BHUMSSSS", "requestConsent:====111111111=====> ")
                    activity.initializeMobileAds()
                }
            }

            // Business tab: the same steps as branch 0, with the two tabs and fragments swapped.
            4-> {
                Log.d("NIRAVVV", "onCreate: business =====")
                activity.ll_Business_List.apply {
                    setBackgroundResource(R.drawable.selected_tab_bg)
                    findViewById<TextView>(R.id.tvBusinessList)
                        .setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.tab_selected_text
                            )
                        )
                }
                activity.ll_Email_List.apply {
                    setBackgroundResource(android.R.color.transparent) // Remove highlight
                    findViewById<TextView>(R.id.tvEmailList)
                        .setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.tab_unselected_text
                            )
                        )
                }

                // businessListFragment has to be set before this click, or the !! throws
                // NullPointerException.
                activity.replaceFragment(activity.businessListFragment!!)
                activity.businessListFragment?.filterBusiness(Main_Email_Activity.searchQuery)
            }

            5-> {
                // Throws IllegalArgumentException when no start drawer exists
                activity.drawerLayout.openDrawer(GravityCompat.START)
            }

            6-> {
                // Starts another Main_Email_Activity with default intent flags, on top of the
                // current one.
                activity.startActivity(Intent(activity, Main_Email_Activity::class.java))
            }

            7-> {
                // Opens the editor directly, with none of branch 2's ad gating.
                activity.startActivity(Intent(activity, Edit_Mail_Activity::class.java))
            }

            8-> {
                activity.drawerLayout.closeDrawers()
                // An ACTION_VIEW on the contacts content URI lets the system pick the contacts
                // app.
                activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = ContactsContract.Contacts.CONTENT_URI
                })
            }

            9-> {
                activity.drawerLayout.closeDrawers()
                activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("content://call_log/calls") // Opens default call log
                })
            }

            10-> {
                activity.startActivity(Intent(activity, Language_Activity::class.java))
            }

            11-> {
                activity.drawerLayout.closeDrawers()

                // rateSharedPreference has to be non-null here. Any exception while reading
                // IS_RATE counts as not yet rated, so the rating dialog is shown.
                val sharedPreference = activity.rateSharedPreference!!
                val isRateClick: Boolean = try {
                    sharedPreference.preferences.getBoolean("IS_RATE", false)
                } catch (e: java.lang.Exception) {
                    false
                }

                // Once IS_RATE is true, every later tap only shows the toast.
                if (isRateClick) {
                    Toast.makeText(activity, "You have already given review to this app..", Toast.LENGTH_SHORT).show()
                } else {
                    activity.showRatingDialog()
                }
            }

            12-> {
                MyApplication.launchFlag = 1
                activity.drawerLayout.closeDrawers()
                // Builds a plain-text share through a chooser; any exception is swallowed, so a
                // failed share leaves the user on this screen with no message.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.app_name)
                    )
                    // The link text ends with activity.packageName, so it points at whatever
                    // package is installed.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\n Draft, optimize and send professional emails in any web mail with this app and you can also take help of AI email writer. Now... \nhttps://play.google.com/store/apps/details?id=" + activity.packageName + "\n\n")
                    activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: java.lang.Exception) {
                }
            }

            13-> {
                // Enters search mode: the main bar is swapped for the search bar, and Plus is
                // disabled until the else branch turns it back on.
                activity.mainLinear.visibility = View.GONE
                activity.searchLinear.visibility = View.VISIBLE
                activity.Plus.setClickable(false)
                activity.Plus.setEnabled(false)

            }

            else-> {
                // Leaves search mode and undoes branch 13: the bars are swapped back, the typed
                // text is cleared, and the query is emptied so later tab switches filter with
                // nothing.
                activity.mainLinear.visibility = View.VISIBLE
                activity.searchLinear.visibility = View.GONE
                activity.searchEditText.text.clear()
                Main_Email_Activity.searchQuery = ""

                activity.emailListFragment?.let { fragment ->
                    val currentSelectedEmails = Main_Email_Activity.selectedEmails
                    val adapterEmail = fragment.adapter
                    // The visible emails are replaced with the shared selectedEmails list, and the
                    // adapter is told to redraw.
                    adapterEmail.visibleEmails = currentSelectedEmails
                    Log.d("NIRAV", "New Filtered Email List Size: ${adapterEmail.visibleEmails.size}")
                    adapterEmail.notifyDataSetChanged()
                }

                activity.businessListFragment?.let { fragment ->
                    val currentSelectedBusinesses = Main_Email_Activity.selectedBusinesses
                    // The business adapter may be null; in that case, the list reset and notify
                    // are skipped.
                    fragment.adapter?.let { adapter ->
                        adapter.visibleBusinesses = currentSelectedBusinesses
                        Log.d("NIRAV", "New Filtered Business List Size: ${adapter.visibleBusinesses.size}")
                        adapter.notifyDataSetChanged()
                    }
                    fragment.adapter?.notifyDataSetChanged()
                }
                // Turns Plus back on after branch 13 disabled it.
                activity.Plus.setClickable(true)
                activity.Plus.setEnabled(true)
            }
        }
    }
}
