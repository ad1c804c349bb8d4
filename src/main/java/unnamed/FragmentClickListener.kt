/*
 * Handles clicks from the email list fragment. A clickType of 0 logs an analytics event and opens
 * Email_Writer_Activity, and any other value leads to Template_Activity. The Template_Activity
 * path first passes gates in order: network connectivity, the getInterOtherStatus flag, then the
 * shared AdsConstant.clickCount threshold. Past those gates, it either uses the interstitial
 * already cached on Splash_Screen_Activity or loads a new one behind a full-screen progress
 * dialog. Each gate that fails opens Template_Activity with no ad.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elnelin.login.allemailaccess.Activity.Email_Writer_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Email_List_Fragment
import com.elnelin.login.allemailaccess.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

// Click handler for the email list fragment; clickType selects the action
class FragmentClickListener(
    val fragment: Email_List_Fragment,
    val clickType: Int
) : View.OnClickListener {

    /**
     * The action comes from clickType, fixed at construction, not from the view v, so v may be
     * null. Each fragment.requireContext() call throws IllegalStateException if the fragment is
     * detached when the click arrives.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The event is logged before the activity starts, so it is recorded even if the
                // launch throws.
                AdsConstant.logEvent2(
                    fragment.requireContext(),
                    "Email Writer",
                    "Email List Fragment",
                    "Email Writer Ask"
                )
                val intent = Intent(fragment.requireContext(), Email_Writer_Activity::class.java)
                fragment.requireContext().startActivity(intent)
            }

            else -> {
                if (AdsConstant.isNetworkConnected(fragment.requireContext())) {
                    if (AdsConstant.getInterOtherStatus(fragment.requireContext())
                            .equals("true", ignoreCase = true)
                    ) {
                        // clickCount is static state in AdsConstant, so every listener that uses
                        // it adds to one total, and this method increments it without resetting
                        // it. Example: with getAllClickCount returning 3, the first two clicks
                        // open Template_Activity through the else branch below, and the third
                        // reaches the ad code.
                        val clickCount = AdsConstant.clickCount
                        AdsConstant.clickCount = clickCount + 1
                        if (AdsConstant.clickCount >= AdsConstant.getAllClickCount(fragment.requireContext())) {
                            Log.d("TAVIRO", "onCreate: " + AdsConstant.clickCount.toString())
                            if (Splash_Screen_Activity.homeInterstitial != null) {
                                // The dialog is not cancelable and fills the screen, so the back
                                // key cannot dismiss it while the cached ad is handled.
                                val dialog = Dialog(fragment.requireContext(), R.style.ProgressDialogStyle)
                                dialog.setContentView(
                                    LayoutInflater.from(fragment.requireContext())
                                        .inflate(R.layout.progress_dialog_ads, null)
                                )
                                dialog.setCancelable(false)
                                dialog.show()
                                dialog.window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // The runnable, built with code 18 and holding the fragment and
                                // the dialog, runs on the main looper 500 ms later.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    DispatchRunnable(
                                        18,
                                        fragment,
                                        dialog
                                    ), 500L
                                )
                                // onClick runs on the main thread, so this callback is attached
                                // before the delayed runnable can run, even though it is set after
                                // the post.
                                Splash_Screen_Activity.homeInterstitial?.setFullScreenContentCallback(
                                    Email_List_Fragment.ShowAdCallback(fragment)
                                )
                            } else {
                                // With no cached ad, a new one is loaded only if the network is
                                // still up, getAdsStatus is "on" and getOtherInterStatus returns a
                                // non-empty string.
                                if (AdsConstant.isNetworkConnected(fragment.requireContext())) {
                                    if (AdsConstant.getAdsStatus(fragment.requireContext())
                                            .equals("on", ignoreCase = true)
                                    ) {
                                        if (!AdsConstant.getOtherInterStatus(fragment.requireContext())
                                                .equals("")
                                        ) {
                                            val dialog = Dialog(fragment.requireContext(), R.style.ProgressDialogStyle)
                                            dialog.setContentView(
                                                LayoutInflater.from(fragment.requireContext())
                                                    .inflate(R.layout.progress_dialog_ads, null)
                                            )
                                            dialog.setCancelable(false)
                                            dialog.show()
                                            // Unlike the cached-ad dialog, this one also gets a
                                            // transparent window background.
                                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            dialog.window?.setLayout(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )
                                            val adRequest = AdRequest.Builder().build()
                                            // The string from getOtherInterStatus is used as the
                                            // ad unit id. InterstitialAd.load finishes after
                                            // onClick returns, so the load callback is given the
                                            // dialog along with the fragment.
                                            InterstitialAd.load(
                                                fragment.requireContext(),
                                                AdsConstant.getOtherInterStatus(fragment.requireContext()),
                                                adRequest,
                                                Email_List_Fragment.InterstitialLoadCallback(dialog, fragment)
                                            )
                                        } else {
                                            // Fallbacks inside the ad code go through
                                            // AdsConstant.openActivity, while the outer gates
                                            // start Template_Activity with a plain Intent.
                                            AdsConstant.openActivity(
                                                fragment.requireContext(),
                                                Template_Activity::class.java
                                            )
                                        }
                                    } else {
                                        AdsConstant.openActivity(
                                            fragment.requireContext(),
                                            Template_Activity::class.java
                                        )
                                    }
                                } else {
                                    AdsConstant.openActivity(fragment.requireContext(), Template_Activity::class.java)
                                }
                            }
                        } else {
                            // The threshold has not been reached, so no ad is shown, but this
                            // click was still counted above.
                            val intent = Intent(fragment.requireContext(), Template_Activity::class.java)
                            fragment.requireContext().startActivity(intent)
                        }
                    } else {
                        // The ad flag is off, so clickCount is left unchanged.
                        val intent = Intent(fragment.requireContext(), Template_Activity::class.java)
                        fragment.requireContext().startActivity(intent)
                    }
                } else {
                    // Offline, neither the counter nor any ad code is touched.
                    val intent = Intent(fragment.requireContext(), Template_Activity::class.java)
                    fragment.requireContext().startActivity(intent)
                }
            }
        }
    }
}
