/*
 * Shows the fixed catalogue of mail providers in a list and narrows it by a search term. On
 * creation the view picks one of two adapters from the first-launch flag, both built on the shared
 * companion list, and then reapplies any search text left in static fields of two activities. The
 * two filter methods differ only in the adapter they drive, and each does nothing while its
 * adapter is null. So only the filter matching the adapter chosen at creation has any effect.
 */
package com.elnelin.login.allemailaccess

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
import com.elnelin.login.allemailaccess.Adapter.Email_Edit_Frag_Adapter
import com.elnelin.login.allemailaccess.Adapter.Email_Frag_Adapter

class Email_Fragment : Fragment() {
    private var recyclerView: RecyclerView? = null
    /**
     * Exactly one of these two adapters is set in onCreateView; the other stays null for the life
     * of the view.
     */
    private var adapter: Email_Frag_Adapter? = null
    private var editAdapter: Email_Edit_Frag_Adapter? = null

    companion object {
        /**
         * Companion list shared by every instance of the fragment and passed directly to whichever
         * adapter is built; each entry holds an icon, a display name that the filters match
         * against, and a logo.
         */
        val emails: MutableList<Email> = mutableListOf(
            Email(R.drawable.ic_gmail, "Gmail", R.drawable.logo_gmail),
            Email(R.drawable.ic_email21, "Yahoo Mail", R.drawable.logo_yahoomail),
            Email(R.drawable.ic_email_22, "AOL Mail", R.drawable.logo_aol),
            Email(R.drawable.ic_email_24, "Zoho", R.drawable.logo_zoho),
            Email(R.drawable.ic_email_23, "Office 365", R.drawable.logo_office),
            Email(R.drawable.ic_email_18, "Hush Mail", R.drawable.logo_hush),
            Email(R.drawable.ic_email_27, "Outlook/Hotmail", R.drawable.logo_outlook),
            Email(R.drawable.ic_inbox, "Inbox Mail", R.drawable.logo_inbox),
            Email(R.drawable.ic_email_25, "Yandex Mail", R.drawable.logo_yandex),
            Email(R.drawable.ic_email_17, "GoDaddy", R.drawable.logo_godaddy),
            Email(R.drawable.ic_email_0, "iiNet Mail", R.drawable.logo_iinet),
            Email(R.drawable.ic_email_118, "Rackspace Mail", R.drawable.logo_rackspace),
            Email(R.drawable.ic_email_113, "BT Mail", R.drawable.logo_bt),
            Email(R.drawable.ic_email_28, "One Mail", R.drawable.logo_one),
            Email(R.drawable.ic_email_16, "Centrum Mail", R.drawable.logo_centrum),
            Email(R.drawable.ic_email_119, "Sapo Mail", R.drawable.logo_sapo_pt),
            Email(R.drawable.ic_email_38, "Online.nl.Mail", R.drawable.logo_online_nl),
            Email(R.drawable.ic_email_39, "OptusZoo Mail", R.drawable.logo_optuszoo),
            Email(R.drawable.ic_email_26, "au.com", R.drawable.logo_au),
            Email(R.drawable.ic_daum, "Daum Mail", R.drawable.logo_daum),
            Email(R.drawable.ic_email_40, "Protonmail", R.drawable.logo_protonmail),
            Email(R.drawable.ic_email_48, "Tutabota", R.drawable.logo_tutabota),
            Email(R.drawable.ic_email_37, "Lycos", R.drawable.logo_lycos),
            Email(R.drawable.ic_fastmail, "Fastmail", R.drawable.logo_fastmail),
            Email(R.drawable.ic_email_46, "T-Online DE", R.drawable.logo_tonline_de),
            Email(R.drawable.ic_email_14, "DSL mail", R.drawable.logo_dslmail),
            Email(R.drawable.ic_email_51, "vodafone.de", R.drawable.logo_vodafone)
        )
    }

    private lateinit var sharedPreference: SharedPreference

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_email_, container, false)

        var context = requireContext()

        sharedPreference = SharedPreference(context)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView!!.setLayoutManager(LinearLayoutManager(context))


        // A true flag selects the plain adapter and false selects the edit adapter; the choice is
        // made once per view creation and is not revisited.
        val firstTime = sharedPreference!!.isFirstLaunch()
        if (firstTime) {
            Log.d("MANNNN", "onCreateView: " + sharedPreference!!.isFirstLaunch())
            adapter = Email_Frag_Adapter(emails) // Pass the emails list
            recyclerView!!.setAdapter(adapter)
        } else {
            Log.d("MANNNN", "onCreateView: " + sharedPreference!!.isFirstLaunch())
            editAdapter = Email_Edit_Frag_Adapter(emails) // Pass the emails list
            recyclerView!!.setAdapter(editAdapter)
        }

        // Search text still held in the activities' static fields is reapplied so a recreated view
        // shows the same filtered list; both checks run, but the filter for the adapter not built
        // here does nothing.
        if (Edit_Mail_Activity.searchText.length > 0) {
            filterEditEmails(Edit_Mail_Activity.searchText)

        }

        if (Main_Email_Select_Activity.searchQuery.length > 0) {
            filterEmails(Main_Email_Select_Activity.searchQuery)

        }


        return view
    }

    fun filterEmails(text: String) {
        // Builds a fresh list from adp.emailList, assigns it to displayedList and redraws; this
        // method never changes emailList, so clearing the search brings back every entry.
        adapter?.let { adp ->
            val filteredList: MutableList<Email> = if (text.isEmpty()) {
                Log.d("NIRAV", "filter: ifff ===")
                // Empty text gives a copy of the full list rather than emailList itself, so
                // displayedList and emailList stay separate objects.
                ArrayList(adp.emailList)
            } else {
                Log.d("NIRAV", "filter: elseeee ===")
                val list = mutableListOf<Email>()

                Log.d("NIRAV", "filter: listttt  ===$list")
                for (email in adp.emailList) {
                    // Case-insensitive substring match on the name: "ya" keeps "Yahoo Mail" and
                    // "Yandex Mail" and drops every other entry.
                    if (email.name.contains(text, ignoreCase = true)) {
                        list.add(email)
                        Log.d("NIRAV", "filter: addd ===$list")
                    }
                }
                list
            }
            adp.displayedList = filteredList
            Log.d("NIRAV", "Filtered Email List Size: ${adp.displayedList.size}")
            // Every row is rebound, since the filtered list may be any size relative to the
            // previous one.
            adp.notifyDataSetChanged()
        }
    }


    /**
     * Same filtering as filterEmails, applied to the edit adapter that is built when the
     * first-launch flag is false.
     */
    fun filterEditEmails(text: String) {
        editAdapter?.let { adp ->
            val filteredList: MutableList<Email> = if (text.isEmpty()) {
                Log.d("NIRAV", "filter: ifff ===")
                ArrayList(adp.emailList)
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
                list
            }
            adp.displayedList = filteredList
            Log.d("NIRAV", "Filtered Email List Size: ${adp.displayedList.size}")
            adp.notifyDataSetChanged()
        }
    }


}
