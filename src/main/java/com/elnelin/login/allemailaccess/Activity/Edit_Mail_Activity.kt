/*
 * Lets the user switch between an email list and a business list shown in one container, and
 * filters both with a shared search box. Both fragments are created once in onCreate and swapped
 * into frame_1 by showFragment, starting with the email list. Each text change is stored in the
 * companion searchText and passed to the filter methods of both fragments, whether or not they are
 * on screen. The confirm button and back both open Main_Email_Activity, and back also clears
 * searchText.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.elnelin.login.allemailaccess.Business_Fragment
import com.elnelin.login.allemailaccess.Email_Fragment
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference

class Edit_Mail_Activity : AppCompatActivity() {

    private lateinit var sharedPreference: SharedPreference
    private lateinit var ll_Email: LinearLayout
    private lateinit var ll_Business: LinearLayout
    private lateinit var fragmentContainer: FrameLayout
    private lateinit var trueNext: LinearLayout
    private lateinit var backarrow: ImageView
    /**
     * Kept as fields so that switching tabs reuses the same instances, and each one keeps
     * receiving the search text.
     */
    private var emailFragment: Email_Fragment? = null
    private var businessFragment: Business_Fragment? = null

    private lateinit var searchEditText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreference(this)
        SharedPreference.setLocale(this, sharedPreference.getLanguage())
        setContentView(R.layout.activity_edit_mail)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

        ll_Email = findViewById(R.id.ll_email)
        ll_Business = findViewById(R.id.ll_business)
        fragmentContainer = findViewById(R.id.frame_1)
        trueNext = findViewById(R.id.true_next)
        backarrow = findViewById(R.id.back_arrow)
        searchEditText = findViewById(R.id.search_edit_text)

        emailFragment = Email_Fragment()
        businessFragment = Business_Fragment()

        // The email list is the first tab; the !! holds because both fragments are assigned just
        // above.
        showFragment(emailFragment!!)
        Log.d("EditMail1", "onCreate: ===" + Main_Email_Select_Activity.selectedItems.size)

        ll_Email.setOnClickListener {
            showFragment(emailFragment!!)
        }

        ll_Business.setOnClickListener {
            showFragment(businessFragment!!)
        }

        trueNext.setOnClickListener {
            startActivity(Intent(this, Main_Email_Activity::class.java))
        }

        backarrow.setOnClickListener {
            onBackPressed()
        }


        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // Stored in the companion so the text outlives this activity instance until back
                // clears it.
                searchText = s.toString()
                emailFragment?.filterEditEmails(query)
                businessFragment?.filterEditBusinesses(query)
            }
        })

    }

    private fun showFragment(fragment: Fragment) {

        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment frame_1 holds, and commit is asynchronous, so the swap
        // happens on a later main-thread pass.
        transaction.replace(R.id.frame_1, fragment)
        transaction.commit()
        Log.d("EditMailFragment", "replaceFragment: $fragment")


    }

    companion object {

        /**
         * Last search text for the whole process, empty until the user types.
         */
        var searchText = ""
    }

    /**
     * super is not called, so this activity does not finish; it stays on the back stack under the
     * newly started Main_Email_Activity.
     */
    override fun onBackPressed() {
        searchText = ""
        startActivity(Intent(this, Main_Email_Activity::class.java))
    }


}
