/*
 * Shows the businesses held in Main_Email_Activity.selectedBusinesses as a one-column list and
 * decides whether a medium native ad block is shown. onCreateView inflates the layout, binds every
 * view field and attaches a Main_Business_List_Adapter. It then reapplies any search text already
 * in Main_Email_Activity.searchQuery and walks a chain of ad checks. filterBusiness narrows what
 * the adapter shows by replacing its visibleBusinesses list, so it has an effect only once
 * onCreateView has created the adapter.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Adapter.Main_Business_List_Adapter
import com.elnelin.login.allemailaccess.Ads.AdsConstant

class Business_List_Fragment : Fragment() {

    /**
     * Stays null until onCreateView runs; filterBusiness does nothing while it is null.
     */
    var adapter: Main_Business_List_Adapter?=null

    /**
     * Every lateinit view below is bound in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    lateinit var includeNativeMedium: View

    lateinit var nativeDetail: FrameLayout

    lateinit var bannerNative: LinearLayout

    lateinit var addContainer: RelativeLayout

    /**
     * Reached through getShimmerLayout; every branch that skips loading the home native ad hides
     * it.
     */
    private lateinit var shimmerLayout: FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activity_business_list_, container, false)
        Log.d("NIRU66", "onCreateView: ------- ")

        SharedPreference(requireContext())

        addContainer = view.findViewById(R.id.addcontain1)

        nativeDetail = view.findViewById(R.id.native_detail1)
        bannerNative = view.findViewById(R.id.banner_native1)
        shimmerLayout = view.findViewById(R.id.fl_shimemr1)

        includeNativeMedium = view.findViewById(R.id.includenativeMedium)
        recyclerView = view.findViewById(R.id.business_list_recyclerview)

        // A span count of 1 makes the grid lay out one item per row.
        recyclerView.layoutManager = GridLayoutManager(context,  1)

        // The adapter is built from whatever Main_Email_Activity.selectedBusinesses holds at the
        // moment this view is created.
        adapter = Main_Business_List_Adapter(
            requireContext(),
            requireActivity(),
            Main_Email_Activity.selectedBusinesses
        )

        recyclerView.adapter = adapter
        Log.d("NIRU66", "onCreateView: ---adapter----")

        // This must come after the adapter is attached, because filterBusiness works through the
        // adapter. A search entered before this view existed is applied here, while an empty query
        // leaves the adapter's list as built.
        if (Main_Email_Activity.searchQuery.isNotEmpty()) {
            filterBusiness(Main_Email_Activity.searchQuery)
        }

        Log.d("NIRU66", "mediumnative: ")
        // Four nested checks choose the ad path: network connected, ads status exactly "on"
        // (case-sensitive), home-native-medium status "true" in any case, and a non-empty home
        // native status. The ad is loaded only when all four pass; for example "ON" fails the
        // second check while "TRUE" passes the third.
        if (AdsConstant.isNetworkConnected(requireContext())) {
            Log.d("NIRU66", "medisOnline: ")
            if (AdsConstant.getAdsStatus(requireContext()).equals("on")) {
                Log.d("NIRU66", "medgetAds_Status: ")
                if (AdsConstant.getHomeNativeMediumStatus(requireContext())
                        .equals("true", ignoreCase = true)
                ) {
                    Log.d("NIRU66", "MediumHomenative: +++ifff homee___")

                    // Any text in the home native status counts as enabled; only an empty value
                    // takes the else path.
                    if (!AdsConstant.getHomeNativeStatus(requireContext()).equals("")) {

                        includeNativeMedium.visibility = View.VISIBLE
                        Log.d(
                            "NIRU66",
                            "meddBuildConfig: " + AdsConstant.getHomeNativeStatus(requireContext())
                        )
                        // Hands the ad frame, shimmer, banner and outer container to
                        // AdsConstant.loadHomeNativeAd; this path leaves the shimmer's visibility
                        // as it is.
                        AdsConstant.loadHomeNativeAd( requireContext() as Activity,
                            nativeDetail, getShimmerLayout(), bannerNative, addContainer
                        )

                        Log.d("NIRU66", "Mediumnativeeeeeee: ")

                    } else {

                        Log.d("NIRU66", "Mediumnative: elseee")
                        // Resets the container to full width and content height, then hides the
                        // shimmer and the included medium native view. This is the only fallback
                        // that also hides includeNativeMedium.
                        addContainer.setLayoutParams(
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )

                        getShimmerLayout().visibility = View.GONE
                        includeNativeMedium.visibility = View.GONE
                    }
                } else {
                    Log.d("NIRU66", "MediumHomenative:  ==++elsee___")
                    // Same reset, but includeNativeMedium keeps its inflated visibility.
                    addContainer.setLayoutParams(
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    getShimmerLayout().visibility = View.GONE
                }
            } else {

                Log.d("NIRU66", "Mediumnative: elseee-------")
                // Same reset when the ads status is not "on".
                addContainer.setLayoutParams(
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

                getShimmerLayout().visibility = View.GONE
            }
        } else {

            Log.d("NIRU66", "Mediumnative: elsee ++++++")
            // Same reset when there is no network.
            addContainer.setLayoutParams(
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            getShimmerLayout().visibility = View.GONE
        }

        return view
    }

    /**
     * Builds a fresh list from the adapter's full businessList on each call, so widening the query
     * brings back items that a narrower query removed. An empty query copies every business.
     * Otherwise a business is kept when its name contains the query ignoring case; for example,
     * "bank" keeps "City Bank" and "BANKING Co" but not "Credit Union". The result replaces
     * adp.visibleBusinesses and the adapter is told to redraw.
     */
    fun filterBusiness(query: String) {
        Log.d("Bhumii00", "filterBusiness: ")
        adapter?.let { adp ->
            val listToFilter = query.isEmpty()
                .also { if (it) {
                    Log.d("NIRAV", "bbbfilter: ifff==")
                } else {
                    Log.d("NIRAV", "bbbfilter: elseeee==")
                } }.let { isEmpty ->
                    if (isEmpty) ArrayList(adp.businessList) else ArrayList<Business>().apply {
                        adp.businessList.forEach { business ->
                            if (business.name.contains(query, ignoreCase = true)) {
                                add(business)
                                adp.notifyDataSetChanged()

                                Log.d("NIRAV", "bbbfilter: adddd==" + this)

                            }
                        }
                    }
                }

            // Update the adapter's visible business list
            adp.visibleBusinesses = listToFilter
            Log.d("NIRAV", "Filtered Business List Size: ${adp.visibleBusinesses.size}")
            adp.notifyDataSetChanged()
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the lateinit shimmerLayout, so it throws if called before onCreateView binds it.
     */
    fun getShimmerLayout(): FrameLayout {
        return shimmerLayout
    }

}
