/*
 * Lists a fixed catalog of twelve services in a RecyclerView. It uses Business_Frag_Adapter when
 * SharedPreference reports a first launch, and Business_Edit_Frag_Adapter otherwise. Each filter
 * method narrows its own adapter's displayedList by a case-insensitive substring match on the
 * name. A filter does nothing unless its adapter was the one created. While the view is being
 * created, any search text already held in the static fields of Edit_Mail_Activity and
 * Main_Email_Select_Activity is applied right away.
 */
package com.elnelin.login.allemailaccess

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Edit_Mail_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Adapter.Business_Edit_Frag_Adapter
import com.elnelin.login.allemailaccess.Adapter.Business_Frag_Adapter

class Business_Fragment : Fragment() {
    /**
     * Both lateinit fields are assigned only in onCreateView, so reading them earlier throws.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var sharedPreference: SharedPreference
    /**
     * onCreateView assigns only one of these two adapters. The filter method for the other one
     * then returns without doing anything.
     */
    var editAdapter: Business_Edit_Frag_Adapter? = null
    var adapter: Business_Frag_Adapter? = null

    companion object {
        @JvmField
        val businesses: List<Business> = listOf(Business(bicon = R.drawable.ic_facebook, bname = "Facebook", bIcon = R.drawable.logo_facebook), Business(bicon = R.drawable.ic_instagram, bname = "Instagram", bIcon = R.drawable.logo_instagram), Business(bicon = R.drawable.ic_linkedin, bname = "Linkedin", bIcon = R.drawable.logo_linkedin), Business(bicon = R.drawable.ic_skype, bname = "Skype", bIcon = R.drawable.logo_skype), Business(bicon = R.drawable.ic_slack, bname = "Slack", bIcon = R.drawable.logo_slack), Business(bicon = R.drawable.ic_snapchat, bname = "Snapchat", bIcon = R.drawable.logo_snapchat), Business(bicon = R.drawable.ic_telegram, bname = "Telegram", bIcon = R.drawable.logo_telegram), Business(bicon = R.drawable.ic_twitter, bname = "Twitter", bIcon = R.drawable.logo_twitter), Business(bicon = R.drawable.ic_vkontakte, bname = "VKontakte", bIcon = R.drawable.logo_vkontakte), Business(bicon = R.drawable.ic_weibo, bname = "Weibo", bIcon = R.drawable.logo_weibo), Business(bicon = R.drawable.ic_whatsapp, bname = "Whatsapp", bIcon = R.drawable.logo_whatsapp), Business(bicon = R.drawable.ic_zoom, bname = "Zoom", bIcon = R.drawable.logo_zoom))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_business_, container, false)
        Log.d("BusinessFragment", "onCreateView: hello business fragmnet")
        val context: Context = requireContext()
        this.sharedPreference = SharedPreference(context)
        this.recyclerView = root.findViewById(R.id.business_recycler_view)
        this.recyclerView.setLayoutManager(LinearLayoutManager(this.context))
        // This flag alone decides which adapter is used, and therefore which filter method can
        // take effect.
        val isFirstLaunch: Boolean = this.sharedPreference.isFirstLaunch()
        if (isFirstLaunch) {
            this.adapter = Business_Frag_Adapter(businesses)
            this.recyclerView.setAdapter(this.adapter)
        } else {
            this.editAdapter = Business_Edit_Frag_Adapter(businesses)
            this.recyclerView.setAdapter(this.editAdapter)
        }
        // Both stored searches are checked separately. On a first launch only the
        // Main_Email_Select_Activity query can filter anything, and on later launches only the
        // Edit_Mail_Activity text can.
        if (Edit_Mail_Activity.searchText.length > 0) {
            this.filterEditBusinesses(Edit_Mail_Activity.searchText)
        }
        if (Main_Email_Select_Activity.searchQuery.length > 0) {
            this.filterBusinesses(Main_Email_Select_Activity.searchQuery)
        }
        return root
    }

    /**
     * Filters the edit adapter and redraws it. It returns silently if the edit adapter was never
     * created.
     */
    fun filterEditBusinesses(query: String) {
        if (this.editAdapter != null) {
            val isEmpty = query.isEmpty()
            // Matching always starts from the adapter's full businessList rather than from the
            // current displayedList, so one query never narrows the result of an earlier one. For
            // example, if businessList holds the catalog above, "in" keeps Instagram and Linkedin,
            // and a later "sk" yields Skype.
            val originalList: List<Business> = this.editAdapter!!.businessList
            val filteredList: ArrayList<Business>
            if (isEmpty) {
                Log.d("BusinessFilter", "filter: ifff ===")
                // An empty query shows a fresh copy of the full list.
                filteredList = ArrayList(originalList)
            } else {
                Log.d("BusinessFilter", "filter: elseeee ===")
                filteredList = ArrayList()
                Log.d("BusinessFilter", "filter: listttt  ===$filteredList")
                val iterator = originalList.iterator()
                while (iterator.hasNext()) {
                    val business = iterator.next()
                    // The true argument makes the match ignore case, so "IN" finds the same
                    // entries as "in".
                    if (business.bname.contains(query, true)) {
                        filteredList.add(business)
                        Log.d("BusinessFilter", "filter: addd ===$filteredList")
                    }
                }
            }
            // A new list is assigned and then every row is redrawn, because the whole content may
            // have changed.
            this.editAdapter!!.displayedList = filteredList
            Log.d("BusinessFilter", "Filtered Email List Size: " + this.editAdapter!!.displayedList.size)
            this.editAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same matching rules as filterEditBusinesses, applied to the first-launch adapter. It returns
     * silently if that adapter is null.
     */
    fun filterBusinesses(query: String) {
        if (this.adapter != null) {
            val isEmpty = query.isEmpty()
            // Starting from businessList means clearing the query restores every entry.
            val originalList: List<Business> = this.adapter!!.businessList
            val filteredList: ArrayList<Business>
            if (isEmpty) {
                Log.d("BusinessFilter", "filter: ifff ===")
                filteredList = ArrayList(originalList)
            } else {
                Log.d("BusinessFilter", "filter: elseeee ===")
                filteredList = ArrayList()
                Log.d("BusinessFilter", "filter: listttt  ===$filteredList")
                val iterator = originalList.iterator()
                while (iterator.hasNext()) {
                    val business = iterator.next()
                    if (business.bname.contains(query, true)) {
                        filteredList.add(business)
                        Log.d("BusinessFilter", "filter: addd ===$filteredList")
                    }
                }
            }
            // Replacing displayedList has no visible effect until notifyDataSetChanged runs on the
            // next line.
            this.adapter!!.displayedList = filteredList
            Log.d("BusinessFilter", "Filtered Email List Size: " + this.adapter!!.displayedList.size)
            this.adapter!!.notifyDataSetChanged()
        }
    }
}
