/*
 * Shows the template category screen: it wires four category rows and a back arrow to click
 * listeners and fills three shared template lists. onCreate applies the stored language, inflates
 * the layout and hides the navigation bar. It then attaches a TemplateCategoryClickListener with
 * its own index to each view, and clears and refills mainTemplates, businessTemplates and
 * personalTemplates with drawable and title pairs. Because the lists live in the companion object,
 * any reader sees the contents from the most recent onCreate, with titles in the language that was
 * active then.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.TemplateCategoryClickListener

class Template_Activity : AppCompatActivity() {

    /**
     * The four category rows, assigned from the layout in onCreate; using them before that throws,
     * as for any lateinit property.
     */
    lateinit var Business: LinearLayout
    lateinit var Personal: LinearLayout
    lateinit var Daily_Use: LinearLayout
    lateinit var Inbox: LinearLayout

    /**
     * Starts Main_Email_Activity without calling super, so the default back handling that would
     * finish this activity does not run, and it stays on the back stack beneath the new one.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(
                this@Template_Activity,
                Main_Email_Activity::class.java
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPrefs = SharedPreference(this)
        // Runs before setContentView and the getString calls below, so whatever locale it applies
        // is already in place when the layout and the titles are resolved.
        SharedPreference.setLocale(this, sharedPrefs.getLanguage())
        setContentView(R.layout.activity_template)

        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        Business = findViewById(R.id.business_linear)
        Personal = findViewById(R.id.personal_linear)
        Daily_Use = findViewById(R.id.daily_use_linear)
        Inbox = findViewById(R.id.inbox_linear)

        // Each listener gets this activity and an index: 0 for the back arrow, then 1 to 4 for the
        // category rows in the order below. The index is the only argument that differs among the
        // five listeners.
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(
            TemplateCategoryClickListener(
                this,
                0
            )
        )
        Business.setOnClickListener(
            TemplateCategoryClickListener(
                this,
                1
            )
        )
        Personal.setOnClickListener(
            TemplateCategoryClickListener(
                this,
                2
            )
        )
        Daily_Use.setOnClickListener(
            TemplateCategoryClickListener(
                this,
                3
            )
        )
        Inbox.setOnClickListener(
            TemplateCategoryClickListener(
                this,
                4
            )
        )

        // Cleared before refilling because the list is static; without this, every recreation of
        // the activity, such as a configuration change or coming back to it, would append the same
        // ten entries again.
        mainTemplates.clear()

        // Each Pair holds a drawable resource id and a title resolved now through getString, so
        // titles stay as fixed text in the current language until the next onCreate refills the
        // list. Insertion order is kept, so position 0 is the attendance entry.
        mainTemplates.add(
            Pair(
                R.drawable.attendance,
                getString(R.string.AttendanceLeaveNotice)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.business_email,
                getString(R.string.BusinessEmail)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.casino_reguler_email,
                getString(R.string.CasinoRegularEmail)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.colleague_memo,
                getString(R.string.ColleagueMemo)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.customers_communication,
                getString(R.string.CustomersCommunication)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.delay_notice,
                getString(R.string.DelayNotice)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.employees_notice,
                getString(R.string.EmployeesNotice)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.financial_upload,
                getString(R.string.FinancialUpload)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.notice_of_termination,
                getString(R.string.NoticeOfTermination)
            )
        )
        mainTemplates.add(
            Pair(
                R.drawable.sports_communcation,
                getString(R.string.SportsCommunication)
            )
        )
        // Three entries, cleared and rebuilt for the same reason as mainTemplates.
        businessTemplates.clear()

        businessTemplates.add(
            Pair(
                R.drawable.business_email,
                getString(R.string.BusinessEmail)
            )
        )
        businessTemplates.add(
            Pair(
                R.drawable.casino_reguler_email,
                getString(R.string.AdmissionNo)
            )
        )
        businessTemplates.add(
            Pair(
                R.drawable.bank_reguler_mail,
                getString(R.string.BankIinternalEmail)
            )
        )
        // Eight entries, rebuilt on each onCreate like the others; with 10 in mainTemplates and 3
        // in businessTemplates, the valid indices differ from list to list.
        personalTemplates.clear()

        personalTemplates.add(
            Pair(
                R.drawable.birthday_invitation,
                getString(R.string.BirthdayInvitation)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.birthday_wishes,
                getString(R.string.BirthdayWishes)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.congratulations_letter,
                getString(R.string.CongratulationsLetter)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.leave_of_absence,
                getString(R.string.LeaveAbsenceRequest)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.farewell,
                getString(R.string.Farewell)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.sick_leave,
                getString(R.string.SickLeave)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.thank_you_letter,
                getString(R.string.ThankYouLetter)
            )
        )
        personalTemplates.add(
            Pair(
                R.drawable.memo_cold_email,
                getString(R.string.MemoColdInviation)
            )
        )
    }

    /**
     * Shared static lists of icon and title pairs, valid only after this activity's onCreate has
     * run.
     * Business shows mainTemplates, Personal businessTemplates and Daily use personalTemplates.
     */
    companion object {
        /**
         * Plain ArrayLists created when the companion is first accessed and kept for the life of
         * the process; every Template_Activity instance writes into the same three.
         */
        val mainTemplates = ArrayList<Pair<Int, String>>()
        val businessTemplates = ArrayList<Pair<Int, String>>()
        val personalTemplates = ArrayList<Pair<Int, String>>()
    }
}
