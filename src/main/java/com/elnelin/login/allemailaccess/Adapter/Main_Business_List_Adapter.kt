/*
 * Lists businesses as rows with a colored initial badge and opens a business screen, sometimes
 * after an interstitial ad. Rows are bound from visibleBusinesses, a copy of the given list, and
 * clicks go to ActionClickListener with this adapter. The nested callbacks share state through the
 * static Splash_Screen_Activity.homeInterstitial. AdLoadCallback stores the loaded ad, closes the
 * progress dialog, shows the ad while the activity is started and attaches LoadedAdCallback; a
 * failed load or a failed show falls back to openBusiness. Dismissing a shown ad runs
 * BusinessAdRunnable on the UI thread, and showing it clears the stored ad.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.elnelin.login.allemailaccess.Business
import com.elnelin.login.allemailaccess.BusinessUriProvider
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.colorPairs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import unnamed.ActionClickListener
import unnamed.BusinessAdRunnable

class Main_Business_List_Adapter(
    val context: Context,
    activity: FragmentActivity,
    val businessList: List<Business>
) : RecyclerView.Adapter<Main_Business_List_Adapter.BusinessViewHolder>() {


    class BusinessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconContainer: RelativeLayout = itemView.findViewById(R.id.icon_email)
        val initialLetter: TextView = itemView.findViewById(R.id.initial_letter)
         val emailText: TextView = itemView.findViewById(R.id.txt_email)
    }

    /**
     * Kept so AdLoadCallback can check whether the activity is at least started before showing an
     * ad.
     */
    val lifecycleOwner: LifecycleOwner = activity

    internal var visibleBusinesses: MutableList<Business>

    init {
        // A separate ArrayList copy, so changes to visibleBusinesses leave businessList untouched;
        // every bound position and the item count come from this copy.
        visibleBusinesses = ArrayList(businessList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessViewHolder {
        return BusinessViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BusinessViewHolder,
        position: Int
    ) {
        val business = visibleBusinesses[position]
        holder.emailText.text = business.name

        val colors = colorPairs
        // Colors cycle by position, e.g. with five pairs position 7 uses index 2; colorPairs must
        // not be empty, since the remainder by zero throws.
        val colorIndex: Int = position % colors.size
        // Takes the first character of the name as the initial; an empty name throws here.
        val initial = business.name[0].toString()
        holder.initialLetter.text = initial
        // Color.parseColor throws IllegalArgumentException if a stored color string cannot be
        // parsed.
        val state = ColorStateList.valueOf(Color.parseColor(colors[colorIndex].bgColor))
        ViewCompat.setBackgroundTintList(holder.iconContainer, state)
        holder.initialLetter.setTextColor(Color.parseColor(colors[colorIndex].textColor))
        holder.initialLetter.setTypeface(null, Typeface.BOLD)
        holder.itemView.setOnClickListener(
            ActionClickListener(
                7,
                business,
                this
            )
        )
    }

    /**
     * Opens the business screen and passes its name, icon and URI. The URI extra is null when the
     * name has no entry in BusinessUriProvider.uris.
     */
    fun openBusiness(
        iconResId: Int,
        businessName: String
    ) {
        val intent = Intent(context, Business_Full_open_Activity::class.java)
        intent.putExtra("BUSINESS_NAME", businessName)
        intent.putExtra("BUSINESS_ICON", iconResId)
        intent.putExtra(
            "BUSINESS_URI",
            BusinessUriProvider.uris[businessName]
        )
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return visibleBusinesses.size
    }

    /**
     * Handles the interstitial load started for one business click, carrying the icon and name so
     * either outcome can still open that business.
     */
    class AdLoadCallback(
        private val businessIcon: Int,
        private val progressDialog: Dialog,
        private val adapter: Main_Business_List_Adapter,
        private val businessName: String
    ) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Splash_Screen_Activity.homeInterstitial = interstitialAd
            AppConstant.adLoaded = true
            progressDialog.dismiss()
            // If the activity is below STARTED, the ad is stored but not shown, and the dialog is
            // still dismissed.
            if (adapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (Splash_Screen_Activity.homeInterstitial != null) {
                    Splash_Screen_Activity.homeInterstitial!!.show(adapter.context as Activity)
                }
            }


            if (Splash_Screen_Activity.homeInterstitial != null) {
                // Attached whenever an ad is stored, so dismissing or failing to show it later
                // continues to the business screen.
                Splash_Screen_Activity.homeInterstitial!!.fullScreenContentCallback = LoadedAdCallback(
                    businessIcon,
                    progressDialog,
                    adapter,
                    businessName
                )
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)

            // Clears any earlier stored ad so a stale one cannot be shown later, then opens the
            // business without an ad.
            Splash_Screen_Activity.homeInterstitial = null
            progressDialog.dismiss()
            adapter.openBusiness(businessIcon, businessName)
        }
    }


    /**
     * Follows the ad loaded by AdLoadCallback; it reaches the business screen through
     * BusinessAdRunnable after dismissal, or directly via openBusiness when showing fails.
     */
    class LoadedAdCallback(
        private val businessIcon: Int,
        private val progressDialog: Dialog,
        private val adapter: Main_Business_List_Adapter,
        private val businessName: String
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d("TAG", "The ad was dismissed.")
            (adapter.context as Activity).runOnUiThread(
                BusinessAdRunnable(
                    adapter,
                    businessName,
                    businessIcon,
                    0
                )
            )
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d("TAG", "The ad failed to show.")
            progressDialog.dismiss()
            adapter.openBusiness(businessIcon, businessName)
        }

        override fun onAdShowedFullScreenContent() {
            // An interstitial can be shown only once, so the shared reference is cleared as soon
            // as it appears.
            Splash_Screen_Activity.homeInterstitial = null
            Log.d("TAG", "The ad was shown.")
        }
    }

    /**
     * Same flow as LoadedAdCallback but without a progress dialog, passing 1 instead of 0 to
     * BusinessAdRunnable.
     */
    class ShowAdCallback(
        private val adapter: Main_Business_List_Adapter,
        private val businessName: String,
        private val businessIcon: Int
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            (adapter.context as Activity).runOnUiThread(
                BusinessAdRunnable(
                    adapter,
                    businessName,
                    businessIcon,
                    1
                )
            )
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            adapter.openBusiness(businessIcon, businessName)
        }

        override fun onAdShowedFullScreenContent() {
            // Clears the shared ad for the same single-use reason.
            Splash_Screen_Activity.homeInterstitial = null
        }
    }
}
