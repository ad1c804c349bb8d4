/*
 * Shows the fixed list of services in a RecyclerView and narrows it by a text query. On view
 * creation it picks one of two adapters based on the first-launch flag in SharedPreference. It
 * then applies any search text already held in the two activities' static fields, so a view
 * created after the user typed opens already filtered. The two filter methods run the same logic
 * on different adapters: each rebuilds the displayed list from the adapter's full businessList and
 * redraws it.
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

public final class Business_Fragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var sharedPreference: SharedPreference
    /**
     * Each view creation sets only one of these; the filter methods do nothing while theirs is
     * null.
     */
    var editAdapter: Business_Edit_Frag_Adapter? = null
    var adapter: Business_Frag_Adapter? = null

    companion object {
        /**
         * Shared by every instance; both adapters start from this list, and its names are the keys
         * of BusinessUriProvider.uris.
         */
        @JvmField
        val businesses: List<Business> = listOf(Business(bicon = 2131231353, bname = "Facebook", bIcon = 2131231270), Business(bicon = 2131231360, bname = "Instagram", bIcon = 2131231277), Business(bicon = 2131231361, bname = "Linkedin", bIcon = 2131231278), Business(bicon = 2131231371, bname = "Skype", bIcon = 2131231288), Business(bicon = 2131231372, bname = "Slack", bIcon = 2131231289), Business(bicon = 2131231373, bname = "Snapchat", bIcon = 2131231290), Business(bicon = 2131231375, bname = "Telegram", bIcon = 2131231292), Business(bicon = 2131231377, bname = "Twitter", bIcon = 2131231294), Business(bicon = 2131231378, bname = "VKontakte", bIcon = 2131231295), Business(bicon = 2131231380, bname = "Weibo", bIcon = 2131231297), Business(bicon = 2131231381, bname = "Whatsapp", bIcon = 2131231298), Business(bicon = 2131231385, bname = "Zoom", bIcon = 2131231302))
    }


    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the framework adds a Fragment's
        // view itself.
        val root: View = inflater.inflate(2131558629, container, false)
        Log.d("BusinessFragment", "onCreateView: hello business fragmnet")
        val context: Context = requireContext()
        this.sharedPreference = SharedPreference(context)
        val findViewById: View = root.findViewById(R.id.business_recycler_view)
        this.recyclerView = findViewById as RecyclerView
        this.recyclerView.setLayoutManager(LinearLayoutManager(this.context))
        // A first launch gets the plain adapter and any later launch gets the edit adapter, which
        // decides which filter method below can act.
        val isFirstLaunch: Boolean = this.sharedPreference.isFirstLaunch()
        if (isFirstLaunch) {
            this.adapter = Business_Frag_Adapter(businesses)
            this.recyclerView.setAdapter(this.adapter)
        } else {
            this.editAdapter = Business_Edit_Frag_Adapter(businesses)
            this.recyclerView.setAdapter(this.editAdapter)
        }
        // Both stored searches are checked separately; on a fresh fragment only one adapter
        // exists, so the other call returns at its null check.
        if (Edit_Mail_Activity.searchText.length > 0) {
            this.filterEditBusinesses(Edit_Mail_Activity.searchText)
        }
        if (Main_Email_Select_Activity.searchQuery.length > 0) {
            this.filterBusinesses(Main_Email_Select_Activity.searchQuery)
        }
        return root
    }

    /**
     * Keeps entries whose bname contains the query, ignoring case. Over the twelve built-in
     * entries, "sn" keeps only Snapchat and an empty query restores all twelve.
     */
    fun filterEditBusinesses(query: String) {
        if (this.editAdapter != null) {
            val isEmpty: Boolean
            if (query.length == 0) {
                isEmpty = true
            } else {
                isEmpty = false
            }
            // Filtering always starts from the full list rather than the displayed one, so
            // shortening the query widens the result again.
            val originalList: List<Business> = this.editAdapter!!.businessList
            val filteredList: ArrayList<Business>
            if (isEmpty) {
                Log.d("BusinessFilter", "filter: ifff ===")
                filteredList = ArrayList(originalList)
            } else {
                Log.d("BusinessFilter", "filter: elseeee ===")
                filteredList = ArrayList()
                Log.d("BusinessFilter", "filter: listttt  ===$filteredList")
                val iterator: Iterator<*> = originalList.iterator()
                while (iterator.hasNext()) {
                    val email = iterator.next() as Business
                    if (email.bname.contains(query, true)) {
                        filteredList.add(email)
                        Log.d("BusinessFilter", "filter: addd ===$filteredList")
                    }
                }
            }
            // Only the displayed list is replaced; the full list stays intact for the next query.
            this.editAdapter!!.displayedList = filteredList
            Log.d("BusinessFilter", "Filtered Email List Size: " + this.editAdapter!!.displayedList.size)
            this.editAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same steps as filterEditBusinesses, aimed at the plain adapter used on first launch.
     */
    fun filterBusinesses(query: String) {
        if (this.adapter != null) {
            val isEmpty: Boolean
            if (query.length == 0) {
                isEmpty = true
            } else {
                isEmpty = false
            }
            val originalList: List<Business> = this.adapter!!.businessList
            val filteredList: ArrayList<Business>
            if (isEmpty) {
                Log.d("BusinessFilter", "filter: ifff ===")
                filteredList = ArrayList(originalList)
            } else {
                Log.d("BusinessFilter", "filter: elseeee ===")
                filteredList = ArrayList()
                Log.d("BusinessFilter", "filter: listttt  ===$filteredList")
                val iterator: Iterator<*> = originalList.iterator()
                while (iterator.hasNext()) {
                    val email = iterator.next() as Business
                    if (email.bname.contains(query, true)) {
                        filteredList.add(email)
                        Log.d("BusinessFilter", "filter: addd ===$filteredList")
                    }
                }
            }
            this.adapter!!.displayedList = filteredList
            Log.d("BusinessFilter", "Filtered Email List Size: " + this.adapter!!.displayedList.size)
            // Rebinds every row, since no per-item changes are tracked.
            this.adapter!!.notifyDataSetChanged()
        }
    }
}
