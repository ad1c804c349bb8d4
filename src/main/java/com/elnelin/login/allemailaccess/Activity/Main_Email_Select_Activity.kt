/*
 * Hosts the e-mail and business site lists as two fragments swapped into frame_1, starting with
 * the e-mail one. The two tab rows and the done button pass their clicks to
 * EmailSelectClickListener with indexes 0, 1 and 2. Each edit to the search box stores the text in
 * searchQuery and filters both fragments. The selections and the query sit in the companion, so
 * they are shared across the process and outlast this activity.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elnelin.login.allemailaccess.Business
import com.elnelin.login.allemailaccess.Business_Fragment
import com.elnelin.login.allemailaccess.Email
import com.elnelin.login.allemailaccess.Email_Fragment
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.EmailSelectClickListener

/**
 * First-run selection of the e-mail and business sites, on two tabs with one search box. Done
 * saves both selections and moves on to the main screen.
 */
class Main_Email_Select_Activity : AppCompatActivity() {
    var sharedPreference: SharedPreference? = null
    lateinit var ll_Email: LinearLayout
    lateinit var ll_Business: LinearLayout
    lateinit var searchEditText: EditText
    lateinit var trueNext: LinearLayout
    var emailFragment: Email_Fragment? = null
    var businessFragment: Business_Fragment? = null

    companion object {
        /**
         * Process-wide lists that this activity never clears, so reopening it keeps the earlier
         * picks.
         */
        var selectedEmails = mutableListOf<Email>()
        var selectedBusinesses = mutableListOf<Business>()
        var selectedLabel = ""

        // The fragments re-apply it when their view is rebuilt.
        var searchQuery = ""
        /**
         * A new list is built on each read. For example, two e-mails and one business give a
         * three-item list with the e-mails first.
         */
        val selectedItems: List<Any> get() = selectedEmails + selectedBusinesses
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreference(this)
        SharedPreference.setLocale(this, sharedPreference!!.getLanguage())
        setContentView(R.layout.activity_main_email_select)

        ll_Email = findViewById(R.id.ll_email)
        ll_Business = findViewById(R.id.ll_business)
        searchEditText = findViewById(R.id.search_edit_text)
        trueNext = findViewById(R.id.true_next)

        emailFragment = Email_Fragment()
        businessFragment = Business_Fragment()
        // Each call replaces whatever is in frame_1. commit is asynchronous, so the fragment is
        // attached after onCreate returns.
        showFragment(emailFragment!!)

        ll_Email.setOnClickListener(EmailSelectClickListener(this, 0))
        ll_Business.setOnClickListener(EmailSelectClickListener(this, 1))
        trueNext.setOnClickListener(EmailSelectClickListener(this, 2))

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchQuery = s.toString()
                // Both fragments are filtered, including the one not on screen, so switching tabs
                // shows the same query already applied.
                emailFragment?.filterEmails(searchQuery)
                businessFragment?.filterBusinesses(searchQuery)
            }
        })
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame_1, fragment).commit()
    }

    fun navigateNext() {
        startActivity(Intent(this, Main_Email_Activity::class.java))
    }
}
