/*
 * Shows a screen of template rows and makes visible only the group that matches the text passed in
 * the "item_name" intent extra, leaving every other row at the visibility the layout gives it.
 * onCreate runs in a fixed order: it applies the stored language, inflates the layout, binds every
 * row and its text view, and wires the back arrow. It then picks the visible group through an
 * else-if chain of string comparisons and finally attaches a click handler to each of the 29 rows.
 * The index each row is handed is the only thing that tells those handlers apart.
 */
package com.elnelin.login.allemailaccess.Templates

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.TemplateSelectClickListener
import unnamed.setAnotherItemClickListener

/**
 * All view fields are lateinit, so reading any of them before onCreate has assigned it throws
 * UninitializedPropertyAccessException.
 */
class Templates_Select_Another : AppCompatActivity() {
    companion object{
        @JvmField
        val defaultIndex = 0
    }
    /**
     * Each template row appears as a LinearLayout field and a TextView field sharing a name
     * prefix; the LinearLayout field is the one whose visibility and click handling onCreate
     * changes.
     */
    lateinit var backArrow: ImageView
    lateinit var askHelpBossDoText: TextView
    lateinit var askHelpBossDoLayout: LinearLayout
    lateinit var askHelpColleagueInfoText: TextView
    lateinit var askHelpColleagueInfoLayout: LinearLayout
    lateinit var askHelpColleagueDoText: TextView
    lateinit var askHelpColleagueDoLayout: LinearLayout
    lateinit var askHelpColleagueTaskText: TextView
    lateinit var askHelpColleagueTaskLayout: LinearLayout
    lateinit var resignationAnnounceTeamText: TextView
    lateinit var resignationAnnounceTeamLayout: LinearLayout
    lateinit var resignationAnnounceBossText: TextView
    lateinit var resignationAnnounceBossLayout: LinearLayout
    lateinit var resignationFarewellColleagueText: TextView
    lateinit var resignationFarewellColleagueLayout: LinearLayout
    lateinit var resignationFarewellTeamText: TextView
    lateinit var resignationFarewellTeamLayout: LinearLayout
    lateinit var gratitudeMeetingPartnerText: TextView
    lateinit var gratitudeMeetingPartnerLayout: LinearLayout
    lateinit var gratitudeMeetingBossText: TextView
    lateinit var gratitudeMeetingBossLayout: LinearLayout
    lateinit var gratitudeMeetingColleagueText: TextView
    lateinit var gratitudeMeetingColleagueLayout: LinearLayout
    lateinit var gratitudePromotionBossText: TextView
    lateinit var gratitudePromotionBossLayout: LinearLayout
    lateinit var gratitudeHelpBossText: TextView
    lateinit var gratitudeHelpBossLayout: LinearLayout
    lateinit var gratitudeHelpColleagueText: TextView
    lateinit var gratitudeHelpColleagueLayout: LinearLayout
    lateinit var internshipCoverLetterText: TextView
    lateinit var internshipCoverLetterLayout: LinearLayout
    lateinit var jobPositionCoverLetterText: TextView
    lateinit var jobPositionCoverLetterLayout: LinearLayout
    lateinit var infoRequestTaskMoreInfoText: TextView
    lateinit var infoRequestTaskMoreInfoLayout: LinearLayout
    lateinit var infoRequestTaskDeadlineText: TextView
    lateinit var infoRequestTaskDeadlineLayout: LinearLayout
    lateinit var infoRequestTaskDoText: TextView
    lateinit var infoRequestTaskDoLayout: LinearLayout
    lateinit var infoRequestResultText: TextView
    lateinit var infoRequestResultLayout: LinearLayout
    lateinit var infoRequestReportText: TextView
    lateinit var infoRequestReportLayout: LinearLayout
    lateinit var infoRequestTaskCompleteText: TextView
    lateinit var infoRequestTaskCompleteLayout: LinearLayout
    lateinit var newYearLoveOnceCongratsText: TextView
    lateinit var newYearLoveOnceCongratsLayout: LinearLayout
    lateinit var newYearMomDadCongratsText: TextView
    lateinit var newYearMomDadCongratsLayout: LinearLayout
    lateinit var newYearFriendCongratsText: TextView
    lateinit var newYearFriendCongratsLayout: LinearLayout
    lateinit var birthdayLoveOnceCongratsText: TextView
    lateinit var birthdayLoveOnceCongratsLayout: LinearLayout
    lateinit var birthdayMomDadCongratsText: TextView
    lateinit var birthdayMomDadCongratsLayout: LinearLayout
    lateinit var birthdayFriendCongratsText: TextView
    lateinit var birthdayFriendCongratsLayout: LinearLayout
    lateinit var weddingFriendCongratsText: TextView
    lateinit var weddingFriendCongratsLayout: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language stored in SharedPreference is applied before setContentView and before any
        // getString call below. Whatever configuration setLocale sets up is therefore already in
        // place when the layout is inflated and the template names are read.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())

        // Every findViewById below depends on this layout. Each result is assigned to a non-null
        // lateinit field, so an id missing from the layout fails right here in onCreate rather
        // than at first use.
        setContentView(R.layout.activity_templates_select_another)

        // The type argument of each findViewById is inferred from the field it is assigned to, so
        // an id bound to a field of the wrong view type fails with a ClassCastException at the
        // assignment.
        backArrow = findViewById(R.id.back_arrow)
        jobPositionCoverLetterLayout = findViewById(R.id.b_coverletter_forjonposition_ll)
        jobPositionCoverLetterText = findViewById(R.id.b_coverletter_forjonposition_tv)
        internshipCoverLetterLayout = findViewById(R.id.b_coverletter_forinternship_ll)
        internshipCoverLetterText = findViewById(R.id.b_coverletter_forinternship_tv)
        gratitudeHelpColleagueLayout = findViewById(R.id.ll_Gratitude_help_colleague)
        gratitudeHelpColleagueText = findViewById(R.id.tv_Gratitude_help_colleague)
        gratitudeHelpBossLayout = findViewById(R.id.ll_Gratitude_help_boss)
        gratitudeHelpBossText = findViewById(R.id.tv_Gratitude_help_boss)
        gratitudePromotionBossLayout = findViewById(R.id.ll_Gratitude_promotion_boss)
        gratitudePromotionBossText = findViewById(R.id.tv_Gratitude_promotion_boss)
        gratitudeMeetingColleagueLayout = findViewById(R.id.ll_Gratitude_meeting_colleague)
        gratitudeMeetingColleagueText = findViewById(R.id.tv_Gratitude_meeting_colleague)
        gratitudeMeetingBossLayout = findViewById(R.id.ll_Gratitude_meeting_boss)
        gratitudeMeetingBossText = findViewById(R.id.tv_Gratitude_meeting_boss)
        gratitudeMeetingPartnerLayout = findViewById(R.id.ll_Gratitude_meeting_partner)
        gratitudeMeetingPartnerText = findViewById(R.id.tv_Gratitude_meeting_partner)
        resignationFarewellTeamLayout = findViewById(R.id.ll_Resignation_team)
        resignationFarewellTeamText = findViewById(R.id.tv_Resignation_team)
        resignationFarewellColleagueLayout = findViewById(R.id.ll_Resignation_colleague)
        resignationFarewellColleagueText = findViewById(R.id.tv_Resignation_colleague)
        resignationAnnounceBossLayout = findViewById(R.id.ll_Resignation_announce_boss)
        resignationAnnounceBossText = findViewById(R.id.tv_Resignation_announce_boss)
        resignationAnnounceTeamLayout = findViewById(R.id.ll_Resignation_announce_team)
        resignationAnnounceTeamText = findViewById(R.id.tv_Resignation_announce_team)
        askHelpColleagueTaskLayout = findViewById(R.id.ll_ASkHelp_Colleague_task)
        askHelpColleagueTaskText = findViewById(R.id.tv_ASkHelp_Colleague_task)
        askHelpColleagueDoLayout = findViewById(R.id.ll_ASkHelp_Colleague_do)
        askHelpColleagueDoText = findViewById(R.id.tv_ASkHelp_Colleague_do)
        askHelpColleagueInfoLayout = findViewById(R.id.ll_ASkHelp_Colleague_info)
        askHelpColleagueInfoText = findViewById(R.id.tv_ASkHelp_Colleague_info)
        askHelpBossDoLayout = findViewById(R.id.ll_ASkHelp_Boss_do)
        askHelpBossDoText = findViewById(R.id.tv_ASkHelp_Boss_do)
        infoRequestTaskDoLayout = findViewById(R.id.ll_Inforequest_task_do)
        infoRequestTaskDoText = findViewById(R.id.tv_Inforequest_task_do)
        infoRequestTaskDeadlineLayout = findViewById(R.id.ll_Inforequest_task_deadline)
        infoRequestTaskDeadlineText = findViewById(R.id.tv_Inforequest_task_deadline)
        infoRequestTaskMoreInfoLayout = findViewById(R.id.ll_Inforequest_task_moreinfo)
        infoRequestTaskMoreInfoText = findViewById(R.id.tv_Inforequest_task_moreinfo)
        infoRequestTaskCompleteLayout = findViewById(R.id.ll_Inforequest_task_complete)
        infoRequestTaskCompleteText = findViewById(R.id.tv_Inforequest_task_complete)
        infoRequestReportLayout = findViewById(R.id.ll_Inforequest_request_report)
        infoRequestReportText = findViewById(R.id.tv_Inforequest_request_report)
        infoRequestResultLayout = findViewById(R.id.ll_Inforequest_request_result)
        infoRequestResultText = findViewById(R.id.tv_Inforequest_request_result)
        birthdayFriendCongratsLayout = findViewById(R.id.ll_cong_birthday_friend)
        birthdayFriendCongratsText = findViewById(R.id.tv_cong_birthday_friend)
        birthdayMomDadCongratsLayout = findViewById(R.id.ll_cong_birthday_momdad)
        birthdayMomDadCongratsText = findViewById(R.id.tv_cong_birthday_momdad)
        birthdayLoveOnceCongratsLayout = findViewById(R.id.ll_cong_birthday_loveonce)
        birthdayLoveOnceCongratsText = findViewById(R.id.tv_cong_birthday_loveonce)
        newYearFriendCongratsLayout = findViewById(R.id.ll_cong_newyear_friend)
        newYearFriendCongratsText = findViewById(R.id.tv_cong_newyear_friend)
        newYearMomDadCongratsLayout = findViewById(R.id.ll_cong_newyear_momdad)
        newYearMomDadCongratsText = findViewById(R.id.tv_cong_newyear_momdad)
        newYearLoveOnceCongratsLayout = findViewById(R.id.ll_cong_newyear_loveonce)
        newYearLoveOnceCongratsText = findViewById(R.id.tv_cong_newyear_loveonce)
        weddingFriendCongratsLayout = findViewById(R.id.ll_cong_wedding_friend)
        weddingFriendCongratsText = findViewById(R.id.tv_cong_wedding_friend)

        // One listener built with defaultIndex is attached to the back arrow alone; the template
        // rows get separate handlers from setAnotherItemClickListener further down.
        val clickListener = TemplateSelectClickListener(this, defaultIndex)
        backArrow.setOnClickListener(clickListener)


        // getStringExtra returns null when the extra is absent. Null never equals a String in the
        // comparisons below, so in that case no branch runs and no row is made visible here.
        val name = intent.getStringExtra("item_name")
        // Each test is an exact, case-sensitive equality against a string resource, and the chain
        // stops at the first match, so one extra value turns on one group only. Example: a value
        // equal to R.string.asking_for_information shows the four info-request rows for task,
        // deadline, more info and complete, and nothing else changes.
        if (name == getString(R.string.initial_contact_new_industry)) {
            jobPositionCoverLetterLayout.visibility = View.VISIBLE
            internshipCoverLetterLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.gratitude_for_coworker_help)) {
            gratitudeHelpColleagueLayout.visibility = View.VISIBLE
            gratitudeHelpBossLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.congrats_for_promotion)) {
            gratitudePromotionBossLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.gratitude_for_meeting)) {
            gratitudeMeetingColleagueLayout.visibility = View.VISIBLE
            gratitudeMeetingBossLayout.visibility = View.VISIBLE
            gratitudeMeetingPartnerLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.farewell_to_team)) {
            resignationFarewellTeamLayout.visibility = View.VISIBLE
            resignationFarewellColleagueLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.announcing_resignation)) {
            resignationAnnounceBossLayout.visibility = View.VISIBLE
            resignationAnnounceTeamLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.offering_help_to_coworker)) {
            askHelpColleagueTaskLayout.visibility = View.VISIBLE
            askHelpColleagueDoLayout.visibility = View.VISIBLE
            askHelpColleagueInfoLayout.visibility = View.VISIBLE
        }  else if(name == getString(R.string.offering_help_to_supervisor)) {
            // The supervisor name likewise shows just one row.
            askHelpBossDoLayout.visibility = View.VISIBLE
        } else if(name == getString(R.string.asking_for_information)) {
            infoRequestTaskDoLayout.visibility = View.VISIBLE
            infoRequestTaskDeadlineLayout.visibility = View.VISIBLE
            infoRequestTaskMoreInfoLayout.visibility = View.VISIBLE
            infoRequestTaskCompleteLayout.visibility = View.VISIBLE
        } else if(name == getString(R.string.request_for_quarterly_reports)) {
            infoRequestReportLayout.visibility = View.VISIBLE
            infoRequestResultLayout.visibility = View.VISIBLE
        } else if(name == getString(R.string.birthday_congrats)) {
            birthdayFriendCongratsLayout.visibility = View.VISIBLE
            birthdayMomDadCongratsLayout.visibility = View.VISIBLE
            birthdayLoveOnceCongratsLayout.visibility = View.VISIBLE
        } else if(name == getString(R.string.new_year_congrats)) {
            newYearFriendCongratsLayout.visibility = View.VISIBLE
            newYearMomDadCongratsLayout.visibility = View.VISIBLE
            newYearLoveOnceCongratsLayout.visibility = View.VISIBLE
        } else if(name == getString(R.string.wedding_congrats)) {
            weddingFriendCongratsLayout.visibility = View.VISIBLE
        }




        // Each template row gets its own click action, chosen by the index
        setAnotherItemClickListener(this, 11, jobPositionCoverLetterLayout)
        // Indices do not follow the order of the rows. The job-position row takes 11, internship
        // 22, the gratitude rows 23 to 28, and resignationFarewellTeam 29. The rest run from 1 to
        // 21, with 11 skipped because the job-position row already holds it, so across all 29
        // calls each value from 1 to 29 is used once.
        setAnotherItemClickListener(this, 22, internshipCoverLetterLayout)
        setAnotherItemClickListener(this, 23, gratitudeHelpColleagueLayout)
        setAnotherItemClickListener(this, 24, gratitudeHelpBossLayout)
        setAnotherItemClickListener(this, 25, gratitudePromotionBossLayout)
        setAnotherItemClickListener(this, 26, gratitudeMeetingColleagueLayout)
        setAnotherItemClickListener(this, 27, gratitudeMeetingBossLayout)
        setAnotherItemClickListener(this, 28, gratitudeMeetingPartnerLayout)
        setAnotherItemClickListener(this, 29, resignationFarewellTeamLayout)
        // Handlers are attached to all 29 rows regardless of which branch ran above; the name only
        // affects visibility.
        setAnotherItemClickListener(this, 1, resignationFarewellColleagueLayout)
        setAnotherItemClickListener(this, 2, resignationAnnounceBossLayout)
        setAnotherItemClickListener(this, 3, resignationAnnounceTeamLayout)
        setAnotherItemClickListener(this, 4, askHelpColleagueTaskLayout)
        setAnotherItemClickListener(this, 5, askHelpColleagueDoLayout)
        setAnotherItemClickListener(this, 6, askHelpColleagueInfoLayout)
        setAnotherItemClickListener(this, 7, askHelpBossDoLayout)
        setAnotherItemClickListener(this, 8, infoRequestTaskDoLayout)
        setAnotherItemClickListener(this, 9, infoRequestTaskDeadlineLayout)
        setAnotherItemClickListener(this, 10, infoRequestTaskMoreInfoLayout)
        setAnotherItemClickListener(this, 12, infoRequestTaskCompleteLayout)
        setAnotherItemClickListener(this, 13, infoRequestReportLayout)
        setAnotherItemClickListener(this, 14, infoRequestResultLayout)
        setAnotherItemClickListener(this, 15, birthdayFriendCongratsLayout)
        setAnotherItemClickListener(this, 16, birthdayMomDadCongratsLayout)
        setAnotherItemClickListener(this, 17, birthdayLoveOnceCongratsLayout)
        setAnotherItemClickListener(this, 18, newYearFriendCongratsLayout)
        setAnotherItemClickListener(this, 19, newYearMomDadCongratsLayout)
        setAnotherItemClickListener(this, 20, newYearLoveOnceCongratsLayout)
        // A new row added here would need its own index; the values 1 to 29 are all taken, so 30
        // is the next free one.
        setAnotherItemClickListener(this, 21, weddingFriendCongratsLayout)

    }

    /**
     * Back press only finishes this activity and does not call super, so any other back handling
     * the base class would apply is skipped.
     */
    override fun onBackPressed() {
        finish()
    }
}
