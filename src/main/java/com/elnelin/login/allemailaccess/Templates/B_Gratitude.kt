/*
 * Builds the gratitude reply screen, which chooses among six form sections using two intent
 * extras. "with_promotion" carries the localized recipient title, and "layout_type" carries a
 * plain section key. onCreate applies the saved language, inflates the layout, stores every text
 * field and section container, and reveals at most one section. Back, date and time taps go to
 * GratitudeClickListener instances that differ only by an integer, and Next hands both extras to a
 * TemplateSubmitListener. showDatePicker opens a dialog preset to today, and its result goes to a
 * DatePickerListener bound to this activity.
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
import unnamed.GratitudeClickListener
import unnamed.TemplateSubmitListener

class B_Gratitude : AppCompatActivity() {
    /**
     * All of these are assigned in onCreate, whatever section is shown. Each id must exist in the
     * layout, because a null lookup fails the non-null assignment.
     */
    lateinit var meetingPartnerName: EditText
    lateinit var meetingPartnerDate: EditText
    lateinit var meetingPartnerTopic: EditText
    lateinit var meetingPartnerCompany: EditText
    lateinit var meetingPartnerYourName: EditText

    lateinit var rlHelpColleague: RelativeLayout
    lateinit var rlHelpBoss: RelativeLayout
    lateinit var rlPromotionBoss: RelativeLayout
    lateinit var rlMeetingColleague: RelativeLayout
    lateinit var rlMeetingBoss: RelativeLayout
    lateinit var rlMeetingPartner: RelativeLayout
    lateinit var backArrow: ImageView
    lateinit var nextLinear: LinearLayout
    lateinit var helpColleagueName: EditText
    lateinit var helpColleagueProjectName: EditText
    lateinit var helpColleagueTaken: EditText
    lateinit var helpColleagueResult: EditText
    lateinit var helpColleagueYourName: EditText
    lateinit var helpBossName: EditText
    lateinit var helpBossAction: EditText
    lateinit var helpBossImpact: EditText
    lateinit var helpBossYourName: EditText
    lateinit var helpBossWork: EditText
    lateinit var promotionBossName: EditText
    lateinit var promotionBossYourName: EditText
    lateinit var meetingColleagueName: EditText
    lateinit var meetingColleagueTopic: EditText
    lateinit var meetingColleagueProjectName: EditText
    lateinit var meetingColleagueYourName: EditText
    lateinit var meetingBossName: EditText
    lateinit var meetingBossDate: EditText
    lateinit var meetingBossTime: EditText
    lateinit var meetingBossTopic: EditText
    lateinit var meetingBossYourName: EditText




    /**
     * Reads today's year, month and day from the default Calendar and uses them as the dialog's
     * starting date. Calendar.MONTH is zero-based, and DatePickerDialog expects the same, so in
     * March the month is 2 and is passed on unchanged.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picked date is delivered to a DatePickerListener built with this activity and the
        // integer 4. The dialog is styled by DatePickerTheme.
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePickerTheme,
            DatePickerListener(this,4),
            year,
            month,
            day
        )
        datePickerDialog.show()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        val languageCode = sharedPreference.getLanguage()
        // Set before setContentView so that the inflated layout and the localized titles used in
        // the comparisons below share the saved language.
        SharedPreference.setLocale(this, languageCode)

        setContentView(R.layout.activity_b_gratitude)
        val itemNameClicked = intent.getStringExtra("with_promotion")

        // A plain key, not localized, compared against fixed strings below. It only affects the
        // colleague and boss titles.
        val layoutData = intent.getStringExtra("layout_type")
        backArrow = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        helpColleagueName = findViewById(R.id.edit_help_colleague_name)
        helpColleagueProjectName = findViewById(R.id.edit_help_colleague_projectname)
        helpColleagueTaken = findViewById(R.id.edit_help_colleague_taken)
        helpColleagueResult = findViewById(R.id.edit_help_colleague_result)
        helpColleagueYourName = findViewById(R.id.edit_help_colleague_yourname)

        helpBossName = findViewById(R.id.edit_help_boss_name)
        helpBossAction = findViewById(R.id.edit_help_boss_action)
        helpBossImpact = findViewById(R.id.edit_help_boss_impact)
        helpBossYourName = findViewById(R.id.edit_help_boss_yourname)
        helpBossWork = findViewById(R.id.edit_help_boss_work)

        promotionBossName = findViewById(R.id.edit_promotion_boss_name)
        promotionBossYourName = findViewById(R.id.edit_promotion_boss_yourname)

        meetingColleagueName = findViewById(R.id.edit_meeting_colleague_name)
        meetingColleagueTopic = findViewById(R.id.edit_meeting_colleague_topic)
        meetingColleagueProjectName = findViewById(R.id.edit_meeting_colleague_projectname)
        meetingColleagueYourName = findViewById(R.id.edit_meeting_colleague_yourname)

        meetingBossName = findViewById(R.id.edit_meeting_boss_name)
        meetingBossDate = findViewById(R.id.edit_meeting_boss_date)
        meetingBossTime = findViewById(R.id.edit_meeting_boss_time)
        meetingBossTopic = findViewById(R.id.edit_meeting_boss_topic)
        meetingBossYourName = findViewById(R.id.edit_meeting_boss_yourname)


        meetingPartnerName = findViewById(R.id.edit_meeting_partner_name)
        meetingPartnerDate = findViewById(R.id.edit_meeting_partner_date)
        meetingPartnerTopic = findViewById(R.id.edit_meeting_partner_topic)
        meetingPartnerCompany = findViewById(R.id.edit_meeting_partner_company)
        meetingPartnerYourName = findViewById(R.id.edit_meeting_partner_yourname)


        rlHelpColleague   = findViewById(R.id.rl_help_colleague)
        rlHelpBoss        = findViewById(R.id.rl_help_boss)
        rlPromotionBoss   = findViewById(R.id.rl_promotion_boss)
        rlMeetingColleague = findViewById(R.id.rl_meeting_colleague)
        rlMeetingBoss     = findViewById(R.id.rl_meeting_boss)
        rlMeetingPartner  = findViewById(R.id.rl_meeting_partner)


        // Recipient picks the group, layout_type picks the form inside it
        if (itemNameClicked == getString(R.string.item_name_colleague)) {
            // For a colleague, G_Help_Colleague or G_Meeting_Colleague picks the section. Any
            // other key, including null, shows nothing and is not logged.
            if (layoutData == "G_Help_Colleague") {
                rlHelpColleague.visibility = View.VISIBLE
            } else if (layoutData == "G_Meeting_Colleague") {
                rlMeetingColleague.visibility = View.VISIBLE
            }
        }else if (itemNameClicked == getString(R.string.item_name_boss)) {
            // The boss case follows the same pattern with three keys. For example, the boss title
            // with G_Meeting_Boss shows only rlMeetingBoss, and an unknown key shows nothing.
            when (layoutData) {
                "G_Help_Boss" -> {
                    rlHelpBoss.visibility = View.VISIBLE
                }
                "G_Meeting_Boss" -> {
                    rlMeetingBoss.visibility = View.VISIBLE
                }
                "G_Promotion_Boss" -> {
                    rlPromotionBoss.visibility = View.VISIBLE
                }
            }
        }else if (itemNameClicked == getString(R.string.item_name_partner)) {
            // The partner has a single section, so layout_type is ignored here.
            rlMeetingPartner.visibility = View.VISIBLE
        }else{
            // Reached when the recipient title is null or matches none of the three localized
            // titles.
            Log.d("TEMPLATE_LOG", "onCreate: No matching itemName found")

        }
        // Each control gets its own integer: 0 for the back arrow, 1 for the boss meeting date, 2
        // for the boss meeting time and 3 for the partner meeting date. A change to these numbers
        // must match what GratitudeClickListener does with each value. The date and time fields
        // get listeners even while their section is hidden.
        backArrow.setOnClickListener(GratitudeClickListener(this, 0))
        meetingBossDate.setOnClickListener(GratitudeClickListener(this, 1))
        meetingBossTime.setOnClickListener(GratitudeClickListener(this, 2))
        meetingPartnerDate.setOnClickListener(GratitudeClickListener(this, 3))
        // Both extras are passed exactly as read, either of which may be null, together with the
        // integer 2.
        nextLinear.setOnClickListener(TemplateSubmitListener(this ,itemNameClicked , 2, layoutData ))



    }


    /**
     * Closes the screen with finish() directly, skipping the superclass handler.
     */
    override fun onBackPressed() {
        finish()

    }
}
