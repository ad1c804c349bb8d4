/*
 * Runs the app's main screen. onCreate applies the saved language, counts launches, rebuilds the
 * shared email and business selections from stored names, shows the email list in frame_2, and
 * gives its clickable views a MainClickListener carrying a numeric code. Text typed into the
 * search field is stored in the companion searchQuery and passed to both list fragments. Pressing
 * back uses stored preference flags, the network state and the launch count to decide whether to
 * close the whole task or to show the rating dialog first; the dialog's stars and rows get their
 * own listeners. Mobile Ads starts through a guard that lets it run once, and the consent flow
 * also reaches that guard.
 */
package com.elnelin.login.allemailaccess.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Business
import com.elnelin.login.allemailaccess.Business_Fragment
import com.elnelin.login.allemailaccess.Business_List_Fragment
import com.elnelin.login.allemailaccess.Email
import com.elnelin.login.allemailaccess.Email_Fragment
import com.elnelin.login.allemailaccess.Email_List_Fragment
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdInitCompleteListener
import unnamed.DialogCancelListener
import unnamed.MainClickListener
import unnamed.RatingDialogClickListener
import unnamed.RatingStarClickListener

class Main_Email_Activity : AppCompatActivity() {
    /**
     * onCreate binds every lateinit view below; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ll_Email_List: LinearLayout
    lateinit var ll_Business_List: LinearLayout
    /**
     * Set in onCreate. onBackPressed dereferences it with !!, while showRatingDialog writes
     * through it only when it is non-null.
     */
    var rateSharedPreference: SharedPreference? = null
    var thirdStarTaps = 0
    var firstStarTaps = 0
    var secondStarTaps = 0
    var fourthStarTaps = 0
    var fifthStarTaps = 0

    lateinit var frame2: FrameLayout
    lateinit var sharedPreference: SharedPreference
    /**
     * Kept in fields so the search watcher can call filterEmails and filterBusiness on them. Both
     * are null until onCreate builds them.
     */
    var emailListFragment: Email_List_Fragment? = null
    var businessListFragment: Business_List_Fragment? = null

    lateinit var drawerLayout: DrawerLayout
    lateinit var drawermenu: ImageView
    lateinit var Home: LinearLayout
    lateinit var edit_mail: LinearLayout
    lateinit var Contact: LinearLayout
    lateinit var Call_Log: LinearLayout
    lateinit var Languages: LinearLayout
    lateinit var Rate_Us: LinearLayout
    lateinit var ll_request_consent: LinearLayout
    lateinit var Share_App: LinearLayout
    lateinit var Privacy_Policy: LinearLayout

    lateinit var search: ImageView
    lateinit var closeSearch: ImageView
    lateinit var mainLinear: LinearLayout
    lateinit var searchLinear: LinearLayout
    lateinit var searchEditText: EditText
    lateinit var Plus: ImageView


    /**
     * These live in the companion, so every instance of this activity shares them and they outlive
     * any one instance. onCreate replaces both lists from preferences each time it runs.
     */
    companion object {
        var selectedEmails = mutableListOf<Email>()
        var selectedBusinesses = mutableListOf<Business>()
        var searchQuery = ""
    }

    fun showRatingDialog() {
        val dialog = Dialog(this@Main_Email_Activity, R.style.DialogTheme)
        dialog.setContentView(R.layout.custom_rateus_dialog)
        // The transparent window background means only the layout's own drawing shows. The window
        // spans the full width and is as tall as its content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Each lookup is nullable, so a view missing from the layout gets no listener. The nulls
        // are still passed into every star listener.
        val star1: ImageView? = dialog.findViewById(R.id.ivStar1)
        val star2: ImageView? = dialog.findViewById(R.id.ivStar2)
        val star3: ImageView? = dialog.findViewById(R.id.ivStar3)
        val star4: ImageView? = dialog.findViewById(R.id.ivStar4)
        val star5: ImageView? = dialog.findViewById(R.id.ivStar5)
        val llSatisfied: LinearLayout? = dialog.findViewById(R.id.llSatisfied)
        val llNewFeatures: LinearLayout? = dialog.findViewById(R.id.llNewFeatures)
        val tvRateNow: LinearLayout? = dialog.findViewById(R.id.tvRateNow)
        // The three action rows share RatingDialogClickListener, told apart by the codes 0, 1 and
        // 2. Each one receives the dialog itself.
        tvRateNow?.setOnClickListener(RatingDialogClickListener(this, dialog, 0))

        dialog.setOnCancelListener(DialogCancelListener(this, 0))


        // firsttrate is stored as true every time the dialog is built, before it is shown. The
        // write is skipped when rateSharedPreference is null.
        rateSharedPreference?.apply {
            preferences.edit().putBoolean("firsttrate", true).apply()
        }

        llSatisfied?.setOnClickListener(RatingDialogClickListener(this, dialog, 1))
        llNewFeatures?.setOnClickListener(RatingDialogClickListener(this, dialog, 2))

        // Every star listener receives all five stars and both rows plus its own zero-based index,
        // from star1 as 0 to star5 as 4.
        star1?.setOnClickListener(
            RatingStarClickListener(this, star1, star2, star3, star4, star5, llSatisfied, llNewFeatures,0)
        )
        star2?.setOnClickListener(
            RatingStarClickListener(this, star1, star2, star3, star4, star5, llSatisfied, llNewFeatures,1)
        )
        star3?.setOnClickListener(
            RatingStarClickListener(this, star1, star2, star3, star4, star5, llSatisfied, llNewFeatures,2)
        )
        star4?.setOnClickListener(
            RatingStarClickListener(this, star1, star2, star3, star4, star5, llSatisfied, llNewFeatures,3)
        )
        star5?.setOnClickListener(
            RatingStarClickListener(this, star1, star2, star3, star4, star5, llSatisfied, llNewFeatures,4)
        )

        dialog.show()
    }

    lateinit var consentInformation: ConsentInformation
    /**
     * This is a per-instance field, not a companion one, so a recreated activity starts again at
     * false.
     */
    val sdkInitialized = AtomicBoolean(false)

    fun initializeMobileAds() {
        Log.d("BHUMSSSS", "initializeMobileAdsSdk: ${sdkInitialized}")
        // getAndSet stores true and returns the old value in one atomic step. The first call sees
        // false and goes on to MobileAds.initialize; every later call on this instance sees true
        // and returns. The log line above reads the flag before it changes.
        if (sdkInitialized.getAndSet(true)) {
            Log.d("BHUMSSSS", "initializeMobileAdsSdk:ifffffffffffff ")
            return
        }
        MobileAds.initialize(this, AdInitCompleteListener(0))
    }

    // The consent form's dismissal (ConsentFormListener) ends like the consent branch of the drawer.
    fun onConsentFinished() = initializeMobileAds()

    /**
     * Replaces whatever fragment is in frame_2 with the given one. commit() only schedules the
     * transaction, so the new fragment is not yet attached when this method returns.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_2, fragment)
        fragmentTransaction.commit()
        Log.d("NEMIII11", "replaceFragment: $fragment")

    }

    /**
     * super is never called. Every path ends either in finishAffinity, which closes this task's
     * activities, or in the rating dialog, which leaves the activity open.
     */
    @Deprecated("This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.")
    override fun onBackPressed() {
        // MyApplication.counter is reset to zero before any branch is chosen.
        MyApplication.counter=0
        val isFirstLaunch =
            sharedPreference.preferences.getBoolean("is_first_launch", true)
        // is_first_launch defaults to true and is cleared right here, so only the first back press
        // ever takes this branch, whatever launch_count holds.
        if (isFirstLaunch) {
            // Set the first launch status to false
            sharedPreference.preferences.edit()
                .putBoolean("is_first_launch", false).apply()
            when {
                // The rating gate has three conditions: a network connection, the Rating file's
                // rate string equal to true (a missing value counts as true), and IS_RATE false.
                // Only when all three hold does the dialog show; otherwise the task closes.
                AdsConstant.isNetworkConnected(this) -> {
                    when {
                        getSharedPreferences("Rating", MODE_PRIVATE).getString(
                            "rate",
                            "true"
                        ).equals("true", ignoreCase = true) -> {

                            val ratePreference = rateSharedPreference!!
                            // A failed read counts as not rated, which leads to the dialog.
                            val isRated = try {
                                ratePreference.preferences.getBoolean("IS_RATE", false)
                            } catch (e: Exception) {
                                false
                            }
                            when(isRated){
                                true -> {
                                    finishAffinity()}
                                false -> { showRatingDialog() }
                            }

                        }
                        else -> {
                            finishAffinity()
                        }
                    }

                }
                else -> {
                    finishAffinity()
                }
            }
        } else {
            when {
                // Only a count of exactly 3 reaches the rating gate. For example, onCreate has
                // raised launch_count to 3, so back runs the same checks as above and then stores
                // 0. Three more onCreate calls are then needed before the count matches again.
                sharedPreference.preferences.getInt(
                    "launch_count",
                    0
                ) == 3 -> {
                    when {
                        AdsConstant.isNetworkConnected(this) -> {
                            when {
                                getSharedPreferences("Rating", MODE_PRIVATE).getString(
                                    "rate",
                                    "true"
                                ).equals("true", ignoreCase = true) -> {
                                    val ratePreference = rateSharedPreference!!
                                    val isRated = try {
                                        ratePreference.preferences.getBoolean("IS_RATE", false)
                                    } catch (e: Exception) {
                                        false
                                    }
                                    when(isRated){
                                        true -> {
                                            finishAffinity()}
                                        false -> { showRatingDialog() }
                                    }
                                }
                                else -> {
                                    finishAffinity()
                                }
                            }

                        }
                        else -> {
                            finishAffinity()
                        }
                    }

                    // This runs after either outcome of the inner when, even after finishAffinity,
                    // because that call does not return from this method.
                    sharedPreference.preferences.edit()
                        .putInt("launch_count", 0).apply()
                }
                else -> {
                    finishAffinity()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This instance becomes rateSharedPreference. A second instance is built below for
        // sharedPreference; both are made on this activity.
        val sharedPref = SharedPreference(this)
        rateSharedPreference = sharedPref
        // Load existing language preference
        SharedPreference.setLocale(this, sharedPref.getLanguage())

        // Inflated after setLocale, so any locale change made there is already in place for this
        // layout.
        setContentView(R.layout.activity_main)


        // Hides only the navigation bar; the status bar is shown.
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            show(WindowInsetsCompat.Type.statusBars())
        }


        sharedPreference = SharedPreference(this@Main_Email_Activity)
        sharedPreference.preferences.run {
            // launch_count goes up by one on every onCreate, including recreation. A stored 2
            // becomes 3, the value onBackPressed checks for. The write uses apply, so it is saved
            // asynchronously.
            edit().putInt("launch_count", getInt("launch_count", 0) + 1).apply()
        }

        ll_Email_List=findViewById(R.id.ll_email_list)
        ll_Business_List=findViewById(R.id.ll_business_list)
        frame2 = findViewById(R.id.frame_2)

        drawerLayout = findViewById(R.id.drawerlayout)
        drawermenu = findViewById(R.id.drawermenu)
        Home = findViewById(R.id.ll_home)
        edit_mail = findViewById(R.id.ll_edit_mail_)
        Contact = findViewById(R.id.ll_contacts)
        Call_Log = findViewById(R.id.ll_call_log)
        Languages = findViewById(R.id.ll_language)
        Rate_Us = findViewById(R.id.ll_rate_us)
        ll_request_consent = findViewById(R.id.ll_request_consent)
        Share_App = findViewById(R.id.ll_share_app)
        Privacy_Policy = findViewById(R.id.ll_privacy_policy)

        search = findViewById(R.id.search)
        searchLinear = findViewById(R.id.searchlinear)
        closeSearch = findViewById(R.id.close_search)
        searchEditText = findViewById(R.id.search_edit_text)
        mainLinear = findViewById(R.id.mainlinear)

        Plus = findViewById(R.id.plus_imageview)


        val savedSelectedEmails = sharedPreference.preferences.getStringSet("selected_emails", emptySet())
        // The cast assumes mapNotNull returns a mutable list, which it does at runtime; names not
        // found in Email_Fragment.emails are dropped, and a missing or empty set yields an empty
        // list.
        selectedEmails = (
            savedSelectedEmails?.mapNotNull { emailId ->
                Email_Fragment.emails.find { it.name == emailId }
            } ?: emptyList()
        ) as MutableList<Email>

        val savedSelectedBusinesses = sharedPreference.preferences.getStringSet("selected_business", emptySet())
        // Same rule as for emails: unknown names vanish, and the result is cast to a mutable list so
        // later additions can be made to it.
        selectedBusinesses = (
            savedSelectedBusinesses?.mapNotNull { emailId ->
                Business_Fragment.businesses.find { it.name == emailId }
            } ?: emptyList()
        ) as MutableList<Business>


        // Both fragments are built and kept, but only the email list is placed into frame_2 here.
        // The watcher still sends filterBusiness to the business fragment even though this method
        // has not placed it.
        emailListFragment = Email_List_Fragment()
        businessListFragment = Business_List_Fragment()
        replaceFragment(emailListFragment!!)

        // Log a separate analytics event for the very first home launch
        val isHomeFirstEventDone = try {
            // A failed read counts as first time, so the first-time event is logged and the flag
            // is written again.
            getSharedPreferences("HomeFirstEvent", MODE_PRIVATE).getBoolean("Home_FirstEvent", false)
        } catch (e: Exception) {
            false
        }
        if (isHomeFirstEventDone) {
            AdsConstant.logEvent2(this, "Home onCreate everytime", "HomeActivity", "Home EveryTime")
        } else {
            getSharedPreferences("HomeFirstEvent", MODE_PRIVATE).edit()
                .putBoolean("Home_FirstEvent", true).apply()
            AdsConstant.logEvent2(this, "Home onCreate firsttime", "HomeActivity", "Home First")
        }
        //for clickListener
        ll_Email_List.setOnClickListener(MainClickListener(this,0))
        // Like the email row above, each clickable view gets a MainClickListener with this
        // activity and its own code. Across onCreate, the codes 0 to 14 are each used once.
        ll_Business_List.setOnClickListener(MainClickListener(this,4))
       //for drawerMenu
        drawermenu.setOnClickListener(MainClickListener(this,5))
        Home.setOnClickListener(MainClickListener(this,6))
        edit_mail.setOnClickListener(MainClickListener(this,7))
        Contact.setOnClickListener(MainClickListener(this,8))
        Call_Log.setOnClickListener(MainClickListener(this,9))

        // The language row shows only when AdsConstant reports the string true, in any letter
        // case. Its click listener is set either way.
        if (AdsConstant.getLanguageStatus(this).equals("true", ignoreCase = true)) {
            Languages.visibility = View.VISIBLE
        } else {
            Languages.visibility = View.GONE
        }
        Languages.setOnClickListener(MainClickListener(this,10))

        // This reads the same Rating/rate string that gates the back-press dialog; when it is
        // missing, the row is shown.
        if (getSharedPreferences("Rating", MODE_PRIVATE).getString("rate", "true")
                .equals("true", ignoreCase = true)
        ) {
            Rate_Us.visibility = View.VISIBLE
        } else {
            Rate_Us.visibility = View.GONE
        }
        Rate_Us.setOnClickListener(MainClickListener(this,11))


        Share_App.setOnClickListener(MainClickListener(this,12))


        Privacy_Policy.setOnClickListener(MainClickListener(this,1))
        //for main click
        Plus.setOnClickListener(MainClickListener(this,2))

        search.setOnClickListener(MainClickListener(this,13))
        closeSearch.setOnClickListener(MainClickListener(this,14))


        // Initialize search listener

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // searchQuery is set before filtering, so anything reading the companion sees the same
            // text the fragments filter by. Either filter call is skipped when its fragment is
            // null.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                searchQuery = query
                emailListFragment?.filterEmails(query)
                businessListFragment?.filterBusiness(query)
            }
        })


        // The consent row gets code 3 and is the last listener set, after the search watcher is
        // attached.
        ll_request_consent.setOnClickListener(
            MainClickListener(
                this,
                3
            )
        )

    }

}
