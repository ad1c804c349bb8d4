/*
 * Hosts the home list of selected mail accounts, two action rows and an optional medium native ad,
 * and holds callbacks for a full-screen interstitial that leads to Template_Activity. onCreateView
 * wires the list to the activity's static selection and reapplies a pending search. It then walks
 * a chain of ad settings to decide whether the ad slot is shown and filled. The nested callbacks
 * share the static interstitial slot in Splash_Screen_Activity: loading fills it, showing clears
 * it, and dismissal or failure moves the user on to the target screen.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Adapter.Main_Email_And_Business_Adapter
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.FragmentClickListener
import unnamed.NavigateRunnable

class Email_List_Fragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: Main_Email_And_Business_Adapter
    lateinit var includenativeMedium: View
    /**
     * Ad slot views looked up in onCreateView; when no ad is requested, the container's layout
     * params and the shimmer's visibility are changed directly instead of being passed to the
     * loader.
     */
    private lateinit var native_detail1: FrameLayout
    private lateinit var banner_native1: LinearLayout
    private lateinit var addcontain1: RelativeLayout
    private lateinit var fl_shimemr1: FrameLayout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_email, container, false)

        val context = requireContext()

        SharedPreference(context)


        addcontain1 = view.findViewById(R.id.addcontain1)
        native_detail1 = view.findViewById(R.id.native_detail1)
        banner_native1 = view.findViewById(R.id.banner_native1)
        fl_shimemr1 = view.findViewById(R.id.fl_shimemr1)
        includenativeMedium = view.findViewById(R.id.includenativeMedium)

        recyclerView = view.findViewById(R.id.recyclerview)
        // A grid with one span lays the rows out as a single column.
        recyclerView!!.setLayoutManager(GridLayoutManager(context, 1))



        // The adapter is built on Main_Email_Activity.selectedEmails, so the list shows the
        // selection held in that activity's static field.
        adapter = Main_Email_And_Business_Adapter(requireContext(), requireActivity(), Main_Email_Activity.selectedEmails)
        recyclerView!!.setAdapter(adapter)



        val askRow = view.findViewById<RelativeLayout>(R.id.ask_linear)
        // Both rows use the same listener class with this fragment, told apart only by the index:
        // 0 for the ask row, 1 for the templates row.
        askRow.setOnClickListener(FragmentClickListener(this,0))


        val templatesRow = view.findViewById<LinearLayout>(R.id.temp_linear)
        templatesRow.setOnClickListener(FragmentClickListener(this,1))

        // A search query left in Main_Email_Activity is reapplied so the recreated list stays
        // filtered.
        if (Main_Email_Activity.searchQuery.length > 0) {
            filterEmails(Main_Email_Activity.searchQuery)

        }




        // The native slot is shown only when the device is online, the ads status equals "on" and
        // the home native medium flag equals "true", each compared ignoring case; if any check
        // fails, includenativeMedium is hidden entirely.
        if (AdsConstant.isNetworkConnected(requireContext())) {
            Log.d("NIMIIII12", "onlineeee: " + AdsConstant.isNetworkConnected(requireContext()))

            if (AdsConstant.getAdsStatus(requireContext()).equals("on", ignoreCase = true)) {
                Log.d(
                    "NIMIIII12",
                    "statussss: " + AdsConstant.getAdsStatus(requireContext())
                        .equals("on", ignoreCase = true)
                )

                if (AdsConstant.getHomeNativeMediumStatus(requireContext()).equals(
                        "true",
                        ignoreCase = true
                    )
                ) {
                    Log.d(
                        "NIMIIII12",
                        "nativeeeee: " + AdsConstant.getHomeNativeMediumStatus(requireContext())
                            .equals("true", ignoreCase = true)
                    )

                    includenativeMedium.visibility = View.VISIBLE
                    Log.d("BHUMII10", "mediumnative: ")
                    // The network and ads-status checks are repeated here; if either now fails,
                    // the slot stays visible but its container wraps its content and the shimmer
                    // placeholder is hidden.
                    if (AdsConstant.isNetworkConnected(requireContext())) {
                        Log.d("BHUMII10", "medisOnline: ")
                        if (AdsConstant.getAdsStatus(requireContext()).equals("on", ignoreCase = true)) {
                            Log.d("BHUMII10", "medgetAds_Status: ")
                            // When getHomeNativeStatus returns an empty string, no ad is
                            // requested; the container is set to wrap content and the shimmer is
                            // removed instead.
                            if (AdsConstant.getHomeNativeStatus(requireContext()) == "") {
                                Log.d("BHUMII10", "Mediumnative: elseee")

                                val params =
                                    RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                addcontain1.layoutParams = params
                                fl_shimemr1!!.visibility = View.GONE
                            } else {
                                Log.d(
                                    "BHUMII10",
                                    "meddBuildConfig: " + AdsConstant.getHomeNativeStatus(
                                        requireContext()
                                    )
                                )
                                // Any other value loads the ad into native_detail1 together with
                                // the shimmer, banner and container views; the context is cast to
                                // Activity, so the host must be one.
                                AdsConstant.loadHomeNativeAd(
                                    requireContext() as Activity,
                                    native_detail1,
                                    fl_shimemr1,
                                    banner_native1,
                                    addcontain1
                                )
                                Log.d("BHUMII10", "Mediumnativeeeeeee: ")
                            }
                        } else {
                            Log.d("BHUMII10", "Mediumnative: elseee-------")

                            val params =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            addcontain1.layoutParams = params
                            fl_shimemr1!!.visibility = View.GONE
                        }
                    } else {
                        Log.d("BHUMII10", "Mediumnative: elsee ++++++")
                        val params =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        addcontain1.layoutParams = params
                        fl_shimemr1!!.visibility = View.GONE
                    }
                } else {
                    includenativeMedium.visibility = View.GONE
                }
            } else {
                includenativeMedium.visibility = View.GONE
            }
        } else {
            includenativeMedium.visibility = View.GONE
        }


        return view
    }

    /**
     * Works like the filters in Email_Fragment: a case-insensitive name match over adp.emailList
     * (empty text copies the whole list) goes into visibleEmails, then every row is redrawn. Since
     * adapter is lateinit, this must run after onCreateView.
     */
    fun filterEmails(text: String) {
        adapter.let { adp ->
            val filteredList: MutableList<Email>

            if (text.isEmpty()) {
                Log.d("NIRAV", "filter: ifff ===")
                filteredList = ArrayList(adp.emailList)
            } else {
                Log.d("NIRAV", "filter: elseeee ===")
                val list = mutableListOf<Email>()
                Log.d("NIRAV", "filter: listttt  ===$list")
                for (email in adp.emailList) {
                    if (email.name.contains(text, ignoreCase = true)) {
                        list.add(email)
                        Log.d("NIRAV", "filter: addd ===$list")
                    }
                }
                filteredList = list
            }
            adp.visibleEmails = filteredList
            Log.d("NIRAV", "Filtered Email List Size: ${adp.visibleEmails.size}")
            adp.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Index given to NavigateRunnable when the loaded interstitial is dismissed;
         * ShowAdCallback passes 1 instead.
         */
        private const val defaultIndex = 0

    }


    /**
     * Load callback for the home interstitial; the dialog passed in is dismissed on both load
     * success and load failure, and the target screen is Template_Activity.
     */
    class InterstitialLoadCallback(
        private val dialog: Dialog,
        private val fragment: Email_List_Fragment
    ) :
        InterstitialAdLoadCallback() {
        private val targetClass: Class<*> = Template_Activity::class.java

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            // The ad is stored in the static slot and adLoaded is set before the lifecycle check,
            // so both reflect the load even when the ad is not shown here.
            Splash_Screen_Activity.homeInterstitial = interstitialAd
            AppConstant.adLoaded = true
            dialog.dismiss()
            // The ad is shown only while the fragment is at least STARTED; otherwise it remains
            // stored in the slot without being shown.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val fContext = fragment.requireContext() as Activity
                Splash_Screen_Activity.homeInterstitial?.show(fContext)
            }
            // Dismissal or a failure to show is handled by FullScreenCallback, which moves on to
            // the target screen.
            Splash_Screen_Activity.homeInterstitial?.fullScreenContentCallback =
                FullScreenCallback(fragment, targetClass, dialog)
        }

        private class FullScreenCallback(
            private val fragment: Email_List_Fragment,
            private val targetClass: Class<*>,
            private val dialog: Dialog
        ) : FullScreenContentCallback() {
            /**
             * Navigation runs through NavigateRunnable on the UI thread with defaultIndex;
             * requireActivity needs the fragment to still be attached at this point.
             */
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.")
                fragment.requireActivity()
                    .runOnUiThread(NavigateRunnable(fragment, targetClass, defaultIndex))
            }

            /**
             * If the ad cannot be shown, the dialog is dismissed and the target activity is opened
             * directly, without NavigateRunnable.
             */
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "The ad failed to show.")
                dialog.dismiss()
                AdsConstant.openActivity(fragment.requireContext(), targetClass)
            }

            override fun onAdShowedFullScreenContent() {
                // Clearing the slot once the ad is on screen keeps this instance from being shown
                // again through the static field.
                Splash_Screen_Activity.homeInterstitial = null
                Log.d("TAG", "The ad was shown.")
            }
        }

        /**
         * If loading fails, nothing is stored, and the user goes straight to the target while the
         * fragment is still attached.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            Splash_Screen_Activity.homeInterstitial = null
            dialog.dismiss()
            fragment.context?.let { AdsConstant.openActivity(it, targetClass) }
        }
    }

    /**
     * Full-screen callback without a dialog. It navigates with index 1 on dismissal, opens
     * Template_Activity directly if showing fails, and clears the static slot once the ad is
     * shown.
     */
    class ShowAdCallback(private val fragment: Email_List_Fragment) :
        FullScreenContentCallback() {
        private val targetClass: Class<*> = Template_Activity::class.java


        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            AdsConstant.openActivity(fragment.requireContext(), targetClass)
        }

        override fun onAdShowedFullScreenContent() {
            Splash_Screen_Activity.homeInterstitial = null
        }

        override fun onAdDismissedFullScreenContent() {
            fragment.requireActivity()
                .runOnUiThread(NavigateRunnable(fragment, targetClass, 1))
        }
    }


}
