/*
 * Shows one resignation or farewell email form, chosen by two intent extras, and hands its
 * submission to a listener. onCreate binds every input and every section. It then makes visible
 * only the section that matches both the "with_promotion" text and the "layout_type" key. The
 * views are lateinit fields that are filled in onCreate, so they must not be read before it has
 * run. The back arrow and the two date fields get coded click listeners, and showDatePicker opens
 * a dialog that starts at today for the date listener.
 */
package com.elnelin.login.allemailaccess.Templates

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import java.util.Calendar
import unnamed.DatePickerListener
import unnamed.ResignationClickListener
import unnamed.TemplateSubmitListener

class B_Resignation : AppCompatActivity() {
    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout

    lateinit var farewellColleagueName: EditText
    lateinit var farewellColleagueYourName: EditText

    lateinit var farewellTeamName: EditText
    lateinit var farewellTeamYourName: EditText

    lateinit var resignationBossCompanyName: EditText
    lateinit var Edit_Resignationannounce_boss_date: EditText
    lateinit var resignationBossName: EditText
    lateinit var resignationBossPosition: EditText
    lateinit var resignationBossYourName: EditText

    lateinit var resignationTeamCompanyName: EditText
    lateinit var Edit_Resignationannounce_team_date: EditText
    lateinit var resignationTeamYourName: EditText

    lateinit var Rl_Farewell_Team: RelativeLayout
    lateinit var Rl_Farewell_Colleague: RelativeLayout
    lateinit var Rl_Resignationannounce_Boss: RelativeLayout
    lateinit var Rl_Resignationannounce_Team: RelativeLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so any locale it applies is already in effect when the
        // layout inflates and when the getString comparisons below resolve their text.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())

        setContentView(R.layout.activity_b_resignation)

        // Either extra may be null when absent; Kotlin's == compares null without throwing, so a
        // null value just matches no branch below.
        val optionName = intent.getStringExtra("with_promotion")
        val layoutType = intent.getStringExtra("layout_type") // Retrieving layout type

        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        farewellTeamName = findViewById(R.id.edit_farewell_team_name)
        farewellTeamYourName = findViewById(R.id.edit_farewell_team_yourname)

        farewellColleagueName = findViewById(R.id.edit_farewell_colleague_name)
        farewellColleagueYourName = findViewById(R.id.edit_farewell_colleague_yourname)

        resignationBossName = findViewById(R.id.edit_resignationannounce_boss_name)
        Edit_Resignationannounce_boss_date = findViewById(R.id.edit_resignationannounce_boss_date)
        resignationBossPosition = findViewById(R.id.edit_resignationannounce_boss_position)
        resignationBossCompanyName = findViewById(R.id.edit_resignationannounce_boss_companyname)
        resignationBossYourName = findViewById(R.id.edit_resignationannounce_boss_yourname)

        resignationTeamCompanyName = findViewById(R.id.edit_resignationannounce_team_companyname)
        Edit_Resignationannounce_team_date = findViewById(R.id.edit_resignationannounce_team_date)
        resignationTeamYourName = findViewById(R.id.edit_resignationannounce_team_yourname)

        Rl_Farewell_Team = findViewById(R.id.rl_farewell_team)
        Rl_Farewell_Colleague = findViewById(R.id.rl_farewell_colleague)
        Rl_Resignationannounce_Boss = findViewById(R.id.rl_resignationannounce_boss)
        Rl_Resignationannounce_Team = findViewById(R.id.rl_resignationannounce_team)

        // optionName is compared with the localized resource text, so the sender must pass exactly
        // that string in the current language. Each option accepts only certain layout keys. For
        // example, leaving_company with "R_Announce_Team" shows the team announcement, but the
        // same option with "R_Announce_Boss" matches nothing and leaves every section as the
        // layout declared it.
        if (optionName == getString(R.string.leaving_company)) {
            when (layoutType) {
                "R_Farewell_Team" -> Rl_Farewell_Team.visibility = View.VISIBLE
                "R_Announce_Team" -> Rl_Resignationannounce_Team.visibility = View.VISIBLE
            }
        } else if (optionName == getString(R.string.farewell_your_colleage)) {
            when (layoutType) {
                "R_Farewell_Colleague" -> Rl_Farewell_Colleague.visibility = View.VISIBLE
            }
        } else if (optionName == getString(R.string.announce_to_the_boss)) {
            when {
                layoutType == "R_Announce_Boss" -> Rl_Resignationannounce_Boss.visibility = View.VISIBLE
            }
        } else {
            // Reached when optionName is null or matches none of the three strings; no section is
            // made visible, but the listeners below are still attached.
            Log.d("NEMIII", "onCreate: elsss")
        }

        // Each clickable view gets its own listener instance, built with this activity and a
        // distinct code: 0 for the back arrow, and 1 and 2 for the two date fields.
        Back.setOnClickListener(ResignationClickListener(this, 0))
        Edit_Resignationannounce_boss_date.setOnClickListener(ResignationClickListener(this, 1))
        Edit_Resignationannounce_team_date.setOnClickListener(ResignationClickListener(this, 2))

        // Receives both selection values, the same ones that picked the visible section, together
        // with its own code 3.
        nextLinear.setOnClickListener(TemplateSubmitListener(this, optionName, 3, layoutType))
    }

    /**
     * Starts the dialog at the device's current date. Calendar.MONTH is zero-based and
     * DatePickerDialog expects the same, so in March the value 2 passes through unchanged.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The chosen date goes to DatePickerListener with code 6; D_Meeting and D_Reminder pass 7
        // and 8 to the same class.
        val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, DatePickerListener(this, 6), year, month, day)
        datePickerDialog.show()
    }

    /**
     * Finishes the activity directly instead of calling super, so back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
