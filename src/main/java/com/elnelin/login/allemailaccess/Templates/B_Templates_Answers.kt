/*
 * Builds two ready-to-copy message texts from one chosen template item and the form values passed
 * in the launching Intent, shows them in two editable fields, and hands them with a timestamp to
 * the history helper. onCreate applies the saved language, inflates the layout, reads every known
 * extra, then picks a branch by comparing the item-name extra with localized string resources.
 * Items that share one label (colleague, boss, team, friend, mom/dad, loved one) branch again on a
 * layout-type extra. Each branch fills bracketed tokens with String.replace and sets the shared
 * title, template and image fields, which must all be set before the history insert and the copy
 * listeners that follow.
 */
package com.elnelin.login.allemailaccess.Templates

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.DBHelperHistory
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AnswerClickListener

/**
 * Single screen whose state lives in public and private fields filled during onCreate. historyId,
 * edit1, edit2, maintitle, subtitle, template11 and template22 are public, so any object handed
 * this activity, such as the three AnswerClickListener instances created in onCreate, can read
 * them. Nothing here recomputes the texts after onCreate; every later interaction works on what
 * that one pass left behind.
 */
class B_Templates_Answers : AppCompatActivity() {

    /**
     * Back arrow view. It is looked up and bound once in onCreate and is not touched again
     * anywhere in this class.
     */
    private lateinit var Back: ImageView
    // The history row written for these texts; its draft badge clears once a text is copied.
    var historyId = 0L
    /**
     * First text field. Every branch of the item switch that completes puts its first generated
     * text here. It is public, so a holder of this activity can read what the user has since
     * edited, which may differ from the unedited copy kept in template11.
     */
    lateinit var edit1: EditText
    /**
     * Second text field. Most branches fill it; the research-result and client-meeting branches
     * instead hide it with View.GONE and never call setText on it, so it keeps whatever text the
     * layout gives it.
     */
    lateinit var edit2: EditText
    /**
     * Copy control for the first text. Its listener, carrying code 1, is attached only at the end
     * of onCreate, after historyId has been assigned.
     */
    private lateinit var Copy1: ImageView
    /**
     * Copy control for the second text. Single-text branches hide it along with edit2, so it
     * cannot be tapped there, although its listener with code 2 is still attached after the
     * switch.
     */
    private lateinit var Copy2: ImageView
    /**
     * Heading of the second text section. It is only ever changed to GONE, by the two single-text
     * branches.
     */
    private lateinit var temp2: TextView
    /**
     * Container of the second section. Setting it to GONE removes it from layout measurement too,
     * so the hidden section leaves no blank space rather than just becoming invisible.
     */
    private lateinit var temp2linear: LinearLayout
    /**
     * Drawable id that travels only to insertHistory; no view in this activity is given it. It
     * starts at NO_ID and each branch of the switch replaces it. When no branch matches, maintitle
     * is read first among insertHistory's arguments and throws, so NO_ID never reaches the helper
     * through this code.
     */
    private var imageResId = NO_ID
    /**
     * History helper. It is created in onCreate and used exactly once there, for the single
     * insertHistory call after the item switch.
     */
    private lateinit var dbHelperHistory: DBHelperHistory
    /**
     * Category heading written with the history row. Being lateinit, it has no value until a
     * branch assigns it; if the switch ends without assigning it, reading it for insertHistory
     * throws UninitializedPropertyAccessException.
     */
    lateinit var maintitle: String
    /**
     * Item label written with the history row. Every branch sets it from the same string resource
     * that its case compared against, so after a match it equals itemName, including in the
     * grouped cases where layoutType picked the inner branch.
     */
    lateinit var subtitle: String
    /**
     * First text exactly as generated. Strings are immutable and setText does not tie this field
     * to edit1, so later edits in the field leave this value as it was when the history row was
     * written.
     */
    lateinit var template11: String
    /**
     * Second text as generated. In the client-meeting branch it is assigned the same text as
     * template11, so that item stores one message in both template slots.
     */
    lateinit var template22: String

    /**
     * Holds the empty-image constant and the date formatter so both are usable without an activity
     * instance.
     */
    companion object {
        /**
         * Android resource ids are never zero, so zero unambiguously means that no drawable was
         * chosen.
         */
        const val NO_ID = 0

        /**
         * Turns epoch milliseconds into the text stored as the history timestamp. A new
         * SimpleDateFormat is built on every call, so no formatter instance and its internal
         * calendar state are shared between calls or threads. Any Long is accepted, including zero
         * or negative values, since Date takes them as-is.
         */
        fun formatDate(timestamp: Long): String {
            // The pattern yields a two-digit day, a month abbreviation spelled in the device's
            // current default locale, a four-digit year and a 24-hour clock from 00 to 23. No time
            // zone is set, so the device's default zone decides the hour shown.
            val formatter = SimpleDateFormat("dd MMM, yyyy HH:mm", Locale.getDefault()) // This formats the date in a readable way
            val date = Date(timestamp) // Convert timestamp to Date object
            return formatter.format(date) // Return formatted date
        }
    }

    /**
     * Performs the entire setup in one pass, in this order: language, layout, view lookups,
     * extras, item switch, history insert, copy listeners. Nothing is deferred or cached, so every
     * time the system creates this activity again, for example after a configuration change, all
     * steps repeat, including another insertHistory call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language is read and applied before setContentView and before any getString call, so
        // whatever setLocale changes is already in place when the layout inflates and when the
        // branch labels below are resolved for comparison.
        val sharedPreference = SharedPreference(this)
        val language = sharedPreference.getLanguage()
        SharedPreference.setLocale(this, language)

        // Must come before the findViewById calls that follow; until a content view is set there
        // is no view tree to search and those lookups would find nothing.
        setContentView(R.layout.a_activity_b_templates_answers)

        // Created before the switch so it exists for the single insert that follows it; it is not
        // used for reading anywhere in this class.
        dbHelperHistory = DBHelperHistory(this)
        // These lookups depend on the ids existing in a_activity_b_templates_answers; each result
        // is assigned to a non-null lateinit field, so a missing id would fail here instead of
        // later.
        Back = findViewById(R.id.back_arrow)
        edit1 = findViewById(R.id.edit_1)
        edit2 = findViewById(R.id.edit_2)
        Copy1 = findViewById(R.id.copy_1)
        Copy2 = findViewById(R.id.copy_2)
        temp2 = findViewById(R.id.temp2)
        temp2linear = findViewById(R.id.temp2_linear)

        // The back arrow's listener receives only this activity and its code; it is attached
        // before any extra is read, so it is in place regardless of which template branch runs
        // next.
        Back.setOnClickListener(AnswerClickListener(this, 0)) // 0 = Back Arrow

        // Item label picked on the previous screen. It is matched by exact, case-sensitive string
        // equality against localized resources, so it must have been produced in the same language
        // that getString returns here. A null value equals no label and falls to the else branch.
        val itemName = intent.getStringExtra("item_namee")
        // Read only by the grouped items (colleague, boss, team, friend, mom/dad, loved one),
        // where several templates share one label. There it selects the inner case; a null or
        // unknown value matches no inner case, and those inner switches have no fallback.
        val layoutType = intent.getStringExtra("layout_type")

        // Every key is fetched up front whatever the item, so most of these locals stay unused for
        // any one screen. getStringExtra returns null for a key the sender did not put, and the
        // later toString() call turns such a null into the four letters null inside the message
        // text.
        val B_PROMOTION_QUE_1 = intent.getStringExtra("B_PROMOTION_QUE_1")
        val B_PROMOTION_QUE_2 = intent.getStringExtra("B_PROMOTION_QUE_2")
        val B_PROMOTION_QUE_3 = intent.getStringExtra("B_PROMOTION_QUE_3")
        val B_NEWPOSITION_QUE_1 = intent.getStringExtra("B_NEWPOSITION_QUE_1")
        val B_NEWPOSITION_QUE_2 = intent.getStringExtra("B_NEWPOSITION_QUE_2")
        val B_NEWPOSITION_QUE_3 = intent.getStringExtra("B_NEWPOSITION_QUE_3")
        val B_NEWPOSITION_QUE_4 = intent.getStringExtra("B_NEWPOSITION_QUE_4")
        val B_NEWJOB_QUE_1 = intent.getStringExtra("B_NEWJOB_QUE_1")
        val B_NEWJOB_QUE_2 = intent.getStringExtra("B_NEWJOB_QUE_2")
        val B_MISTAKE_RECIPIENTNAME = intent.getStringExtra("B_MISTAKE_RECIPIENTNAME")
        val B_MISTAKE_DATE = intent.getStringExtra("B_MISTAKE_DATE")
        val B_MISTAKE = intent.getStringExtra("B_MISTAKE")
        val B_MISTAKE_SOLUTION = intent.getStringExtra("B_MISTAKE_SOLUTION")
        val B_MISTAKE_YOURNAME = intent.getStringExtra("B_MISTAKE_YOURNAME")
        val B_BEHAVIOR_RECIPIENTNAME = intent.getStringExtra("B_BEHAVIOR_RECIPIENTNAME")
        val B_BEHAVIOR_PERSONNAME = intent.getStringExtra("B_BEHAVIOR_PERSONNAME")
        val B_SPECIFIC_BEHAVIOR = intent.getStringExtra("B_SPECIFIC_BEHAVIOR")
        val B_BEHAVIOR_YOURNAME = intent.getStringExtra("B_BEHAVIOR_YOURNAME")
        val B_POSITIVE_RECOMMEND_RECIPIENTNAME = intent.getStringExtra("B_POSITIVE_RECOMMEND_RECIPIENTNAME")
        // Debug output of one recommendation value. String concatenation prints null for a missing
        // extra, so the log shows whether that key arrived at all.
        Log.d("ANSWERS_A", "onCreate: "+B_POSITIVE_RECOMMEND_RECIPIENTNAME)
        val B_POSITIVE_RECOMMEND_PERSONNAME = intent.getStringExtra("B_POSITIVE_RECOMMEND_PERSONNAME")
        val B_POSITIVE_RECOMMEND_QUALITY = intent.getStringExtra("B_POSITIVE_RECOMMEND_QUALITY")
        val B_POSITIVE_RECOMMEND_PROJECTNAME = intent.getStringExtra("B_POSITIVE_RECOMMEND_PROJECTNAME")
        val B_POSITIVE_RECOMMEND_YOURNAME = intent.getStringExtra("B_POSITIVE_RECOMMEND_YOURNAME")
        val B_MEETING_RECIPIENTNAME = intent.getStringExtra("B_MEETING_RECIPIENTNAME")
        val B_MEETING_DATE = intent.getStringExtra("B_MEETING_DATE")
        val B_MEETING_TIME = intent.getStringExtra("B_MEETING_TIME")
        val B_MEETING_LOCATION = intent.getStringExtra("B_MEETING_LOCATION")
        val B_MEETING_TOPIC = intent.getStringExtra("B_MEETING_TOPIC")
        val B_MEETING_YOURNAME = intent.getStringExtra("B_MEETING_YOURNAME")
        val B_JOBOFFER_EMPLOYENAME = intent.getStringExtra("B_JOBOFFER_EMPLOYENAME")
        val B_JOBOFFER_DATE = intent.getStringExtra("B_JOBOFFER_DATE")
        val B_JOBOFFER_POSITION = intent.getStringExtra("B_JOBOFFER_POSITION")
        val B_JOBOFFER_COMPANYNAME = intent.getStringExtra("B_JOBOFFER_COMPANYNAME")
        val B_JOBOFFER_NAME = intent.getStringExtra("B_JOBOFFER_NAME")
        // Same kind of debug check for the job-offer sender name, which later fills the [Your
        // Name] token of both job-offer texts.
        Log.d("ANSWERS_B1", "onCreate: ========+++++" + B_JOBOFFER_NAME)
        val B_INTERVIEW_NAME = intent.getStringExtra("B_INTERVIEW_NAME")
        val B_INTERVIEW_DATE = intent.getStringExtra("B_INTERVIEW_DATE")
        val B_INTERVIEW_TIME = intent.getStringExtra("B_INTERVIEW_TIME")
        val B_INTERVIEW_POSITION = intent.getStringExtra("B_INTERVIEW_POSITION")
        val B_INTERVIEW_COMPANYNAME = intent.getStringExtra("B_INTERVIEW_COMPANYNAME")
        val B_INTERVIEW_ADDRESS = intent.getStringExtra("B_INTERVIEW_ADDRESS")
        val B_INTERVIEW_PHONENO = intent.getStringExtra("B_INTERVIEW_PHONENO")
        val B_INTERVIEW_YOURNAME = intent.getStringExtra("B_INTERVIEW_YOURNAME")
        val B_TASK_ASSIGNERNAME = intent.getStringExtra("B_TASK_ASSIGNERNAME")
        val B_TASK_UNDERSTAND = intent.getStringExtra("B_TASK_UNDERSTAND")
        val B_TASK_YOURNAME = intent.getStringExtra("B_TASK_YOURNAME")
        val B_PARTY_RECIPIENTNAME = intent.getStringExtra("B_PARTY_RECIPIENTNAME")
        val B_PARTY_DATE = intent.getStringExtra("B_PARTY_DATE")
        val B_PARTY_TIME = intent.getStringExtra("B_PARTY_TIME")
        val B_PARTY_LOCATION = intent.getStringExtra("B_PARTY_LOCATION")
        val B_PARTY_DRESSCODE = intent.getStringExtra("B_PARTY_DRESSCODE")
        val B_PARTY_ACTIVITY = intent.getStringExtra("B_PARTY_ACTIVITY")
        val B_PARTY_RSVP = intent.getStringExtra("B_PARTY_RSVP")
        val B_PARTY_YOURNAME = intent.getStringExtra("B_PARTY_YOURNAME")
        val B_GIFT_RECIPIENTNAME = intent.getStringExtra("B_GIFT_RECIPIENTNAME")
        val B_GIFT_DATE = intent.getStringExtra("B_GIFT_DATE")
        val B_GIFT = intent.getStringExtra("B_GIFT")
        val B_GIFT_YOURNAME = intent.getStringExtra("B_GIFT_YOURNAME")
        val B_GIFT_COMPANYNAME = intent.getStringExtra("B_GIFT_COMPANYNAME")
        val B_PARTNERSHIP_RECIPIENTNAME = intent.getStringExtra("B_PARTNERSHIP_RECIPIENTNAME")
        val B_PARTNERSHIP_PARTNERCOMPANYNAME = intent.getStringExtra("B_PARTNERSHIP_PARTNERCOMPANYNAME")
        val B_PARTNERSHIP_TITLE = intent.getStringExtra("B_PARTNERSHIP_TITLE")
        val B_PARTNERSHIP_YOURNAME = intent.getStringExtra("B_PARTNERSHIP_YOURNAME")
        val B_PARTNERSHIP_COMAPNYNAME = intent.getStringExtra("B_PARTNERSHIP_COMAPNYNAME")
        val B_FORJOBPOSITION_COMPANYNAME = intent.getStringExtra("B_FORJOBPOSITION_COMPANYNAME")
        val B_FORJOBPOSITION_POSITION = intent.getStringExtra("B_FORJOBPOSITION_POSITION")
        val B_FORJOBPOSITION_SKILLS = intent.getStringExtra("B_FORJOBPOSITION_SKILLS")
        val B_FORJOBPOSITION_CURRENTCOMPANYNAME = intent.getStringExtra("B_FORJOBPOSITION_CURRENTCOMPANYNAME")
        val B_FORJOBPOSITION_RESPONSIBILITY = intent.getStringExtra("B_FORJOBPOSITION_RESPONSIBILITY")
        val B_FORJOBPOSITION_YOURNAME = intent.getStringExtra("B_FORJOBPOSITION_YOURNAME")
        val B_FORJOBPOSITION_HIRINGMANAGERNAME = intent.getStringExtra("B_FORJOBPOSITION_HIRINGMANAGERNAME")
        val B_FORJOBPOSITION_ACHIEVEMENT = intent.getStringExtra("B_FORJOBPOSITION_ACHIEVEMENT")
        val B_FORINTERNSHIP_COMPANYNAME = intent.getStringExtra("B_FORINTERNSHIP_COMPANYNAME")
        val B_FORINTERNSHIP_UNIVERSITY = intent.getStringExtra("B_FORINTERNSHIP_UNIVERSITY")
        val B_FORINTERNSHIP_INDUSTRY = intent.getStringExtra("B_FORINTERNSHIP_INDUSTRY")
        val B_FORINTERNSHIP_PROJECTNAME = intent.getStringExtra("B_FORINTERNSHIP_PROJECTNAME")
        val B_FORINTERNSHIP_SKILLS = intent.getStringExtra("B_FORINTERNSHIP_SKILLS")
        val B_FORINTERNSHIP_YOURNAME = intent.getStringExtra("B_FORINTERNSHIP_YOURNAME")
        val B_FORINTERNSHIP_HIRINGMANAGER = intent.getStringExtra("B_FORINTERNSHIP_HIRINGMANAGER")
        val B_MOTIVATIONLETTER_COMPANYANME = intent.getStringExtra("B_MOTIVATIONLETTER_COMPANYANME")
        val B_MOTIVATIONLETTER_POSITION = intent.getStringExtra("B_MOTIVATIONLETTER_POSITION")
        val B_MOTIVATIONLETTER_HIRINGMANAGER = intent.getStringExtra("B_MOTIVATIONLETTER_HIRINGMANAGER")
        val B_MOTIVATIONLETTER_EXPERIENCE = intent.getStringExtra("B_MOTIVATIONLETTER_EXPERIENCE")
        val B_MOTIVATIONLETTER_ACCOMPLISH = intent.getStringExtra("B_MOTIVATIONLETTER_ACCOMPLISH")
        val B_MOTIVATIONLETTER_PASSION = intent.getStringExtra("B_MOTIVATIONLETTER_PASSION")
        val B_HELP_COLLEAGUE_NAME = intent.getStringExtra("B_HELP_COLLEAGUE_NAME")
        val B_HELP_COLLEAGUE_PROJECT = intent.getStringExtra("B_HELP_COLLEAGUE_PROJECT")
        val B_HELP_COLLEAGUE_TAKEN = intent.getStringExtra("B_HELP_COLLEAGUE_TAKEN")
        val B_HELP_COLLEAGUE_RESULT = intent.getStringExtra("B_HELP_COLLEAGUE_RESULT")
        val B_HELP_COLLEAGUE_YOURNAME = intent.getStringExtra("B_HELP_COLLEAGUE_YOURNAME")
        val B_HELP_BOSS_NAME = intent.getStringExtra("B_HELP_BOSS_NAME")
        val B_HELP_BOSS_ACTION = intent.getStringExtra("B_HELP_BOSS_ACTION")
        val B_HELP_BOSS_IMPACT = intent.getStringExtra("B_HELP_BOSS_IMPACT")
        val B_HELP_BOSS_YOURNAME = intent.getStringExtra("B_HELP_BOSS_YOURNAME")
        val B_HELP_BOSS_WORK = intent.getStringExtra("B_HELP_BOSS_WORK")
        val B_PROMOTION_BOSS_NAME = intent.getStringExtra("B_PROMOTION_BOSS_NAME")
        val B_PROMOTION_BOSS_YOURNAME = intent.getStringExtra("B_PROMOTION_BOSS_YOURNAME")
        val B_MEETING_COLLEAGUE_NAME = intent.getStringExtra("B_MEETING_COLLEAGUE_NAME")
        val B_MEETING_COLLEAGUE_TOPIC = intent.getStringExtra("B_MEETING_COLLEAGUE_TOPIC")
        val B_MEETING_COLLEAGUE_PROJECTNAME = intent.getStringExtra("B_MEETING_COLLEAGUE_PROJECTNAME")
        val B_MEETING_COLLEAGUE_YOURNAME = intent.getStringExtra("B_MEETING_COLLEAGUE_YOURNAME")
        val B_MEETING_BOSS_NAME = intent.getStringExtra("B_MEETING_BOSS_NAME")
        val B_MEETING_BOSS_DATE = intent.getStringExtra("B_MEETING_BOSS_DATE")
        val B_MEETING_BOSS_TIME = intent.getStringExtra("B_MEETING_BOSS_TIME")
        val B_MEETING_BOSS_TOPIC = intent.getStringExtra("B_MEETING_BOSS_TOPIC")
        val B_MEETING_BOSS_YOURNAME = intent.getStringExtra("B_MEETING_BOSS_YOURNAME")
        val B_MEETING_PARTNER_NAME = intent.getStringExtra("B_MEETING_PARTNER_NAME")
        val B_MEETING_PARTNER_DATE = intent.getStringExtra("B_MEETING_PARTNER_DATE")
        val B_MEETING_PARTNER_TOPIC = intent.getStringExtra("B_MEETING_PARTNER_TOPIC")
        val B_MEETING_PARTNER_COMPANY = intent.getStringExtra("B_MEETING_PARTNER_COMPANY")
        val B_MEETING_PARTNER_YOURNAME = intent.getStringExtra("B_MEETING_PARTNER_YOURNAME")
        val B_FAREWELL_TEAM_NAME = intent.getStringExtra("B_FAREWELL_TEAM_NAME")
        val B_FAREWELL_TEAM_YOURNAME = intent.getStringExtra("B_FAREWELL_TEAM_YOURNAME")
        val B_FAREWELL_COLLEAGUE_NAME = intent.getStringExtra("B_FAREWELL_COLLEAGUE_NAME")
        val B_FAREWELL_COLLEAGUE_YOURNAME = intent.getStringExtra("B_FAREWELL_COLLEAGUE_YOURNAME")
        val B_RESIGNATIONANNOUNCE_BOSS_NAME = intent.getStringExtra("B_RESIGNATIONANNOUNCE_BOSS_NAME")
        val B_RESIGNATIONANNOUNCE_BOSS_DATE = intent.getStringExtra("B_RESIGNATIONANNOUNCE_BOSS_DATE")
        val B_RESIGNATIONANNOUNCE_BOSS_POSITION = intent.getStringExtra("B_RESIGNATIONANNOUNCE_BOSS_POSITION")
        val B_RESIGNATIONANNOUNCE_BOSS_COMPANYNAM = intent.getStringExtra("B_RESIGNATIONANNOUNCE_BOSS_COMPANYNAM")
        val B_RESIGNATIONANNOUNCE_BOSS_YOURNAME = intent.getStringExtra("B_RESIGNATIONANNOUNCE_BOSS_YOURNAME")
        val B_RESIGNATIONANNOUNCE_TEAM_COMPANYNAM = intent.getStringExtra("B_RESIGNATIONANNOUNCE_TEAM_COMPANYNAM")
        val B_RESIGNATIONANNOUNCE_TEAM_DATE = intent.getStringExtra("B_RESIGNATIONANNOUNCE_TEAM_DATE")
        val B_RESIGNATIONANNOUNCE_TEAM_YOURNAME = intent.getStringExtra("B_RESIGNATIONANNOUNCE_TEAM_YOURNAME")
        val B_COLLEAGUE_TASK_NAME = intent.getStringExtra("B_COLLEAGUE_TASK_NAME")
        val B_COLLEAGUE_TASK_DESCRIBE = intent.getStringExtra("B_COLLEAGUE_TASK_DESCRIBE")
        val B_COLLEAGUE_TASK_DEADLINE = intent.getStringExtra("B_COLLEAGUE_TASK_DEADLINE")
        val B_COLLEAGUE_TASK_YOURNAME = intent.getStringExtra("B_COLLEAGUE_TASK_YOURNAME")
        val B_COLLEAGUE_DO_NAME = intent.getStringExtra("B_COLLEAGUE_DO_NAME")
        val B_COLLEAGUE_DO_TASK = intent.getStringExtra("B_COLLEAGUE_DO_TASK")
        val B_COLLEAGUE_DO_STEPS = intent.getStringExtra("B_COLLEAGUE_DO_STEPS")
        val B_COLLEAGUE_DO_YOURNAME = intent.getStringExtra("B_COLLEAGUE_DO_YOURNAME")
        val B_COLLEAGUE_INFO_NAME = intent.getStringExtra("B_COLLEAGUE_INFO_NAME")
        val B_COLLEAGUE_INFO_TASK = intent.getStringExtra("B_COLLEAGUE_INFO_TASK")
        val B_COLLEAGUE_INFO_YOURNAME = intent.getStringExtra("B_COLLEAGUE_INFO_YOURNAME")
        val B_BOSS_DO_NAME = intent.getStringExtra("B_BOSS_DO_NAME")
        val B_BOSS_DO_TASK = intent.getStringExtra("B_BOSS_DO_TASK")
        val B_BOSS_DO_YOURNAME = intent.getStringExtra("B_BOSS_DO_YOURNAME")
        val B_TASK_DO_RECIPIENTNAME = intent.getStringExtra("B_TASK_DO_RECIPIENTNAME")
        val B_TASK_DO_PROJECT = intent.getStringExtra("B_TASK_DO_PROJECT")
        val B_TASK_DO_QUESTION = intent.getStringExtra("B_TASK_DO_QUESTION")
        val B_TASK_DO_YOURNAME = intent.getStringExtra("B_TASK_DO_YOURNAME")
        val B_TASK_DEADLINE_RECIPIENTNAME = intent.getStringExtra("B_TASK_DEADLINE_RECIPIENTNAME")
        val B_TASK_DEADLINE_DATE = intent.getStringExtra("B_TASK_DEADLINE_DATE")
        val B_TASK_DEADLINE_PROJECT = intent.getStringExtra("B_TASK_DEADLINE_PROJECT")
        val B_TASK_DEADLINE_YOURNAME = intent.getStringExtra("B_TASK_DEADLINE_YOURNAME")
        val B_TASK_MOREINFO_RECIPIENTNAME = intent.getStringExtra("B_TASK_MOREINFO_RECIPIENTNAME")
        val B_TASK_MOREINFO_YOURNAME = intent.getStringExtra("B_TASK_MOREINFO_YOURNAME")
        val B_TASK_COMPLETE_RECIPIENTNAME = intent.getStringExtra("B_TASK_COMPLETE_RECIPIENTNAME")
        val B_TASK_COMPLETE_PROJECT = intent.getStringExtra("B_TASK_COMPLETE_PROJECT")
        val B_TASK_COMPLETE_YOURNAME = intent.getStringExtra("B_TASK_COMPLETE_YOURNAME")
        val B_REQUEST_REPORT_RECIPIENTNAME = intent.getStringExtra("B_REQUEST_REPORT_RECIPIENTNAME")
        val B_REQUEST_REPORT_TIME = intent.getStringExtra("B_REQUEST_REPORT_TIME")
        val B_REQUEST_REPORT_PROJECT = intent.getStringExtra("B_REQUEST_REPORT_PROJECT")
        val B_REQUEST_REPORT_YOURNAME = intent.getStringExtra("B_REQUEST_REPORT_YOURNAME")
        val B_REQUEST_RESULT_RECIPIENTNAME = intent.getStringExtra("B_REQUEST_RESULT_RECIPIENTNAME")
        val B_REQUEST_RESULT_PROJECT = intent.getStringExtra("B_REQUEST_RESULT_PROJECT")
        val B_REQUEST_RESULT_YOURNAME = intent.getStringExtra("B_REQUEST_RESULT_YOURNAME")
        // Keys from here on start with P_ or D_ rather than B_; each key string must match the
        // sender's exactly, character for character, because getStringExtra does no fuzzy or
        // case-insensitive lookup.
        val P_BIRTHDAY_FRIEND_NAME = intent.getStringExtra("P_BIRTHDAY_FRIEND_NAME")
        val P_BIRTHDAY_FRIEND_YOURNAME = intent.getStringExtra("P_BIRTHDAY_FRIEND_YOURNAME")
        // Logs both birthday-for-friend values; each line shows null when its key was absent from
        // the Intent.
        Log.d("ANSWERS_C", "onCreate: +++++++++++++++++" + P_BIRTHDAY_FRIEND_NAME)
        Log.d("ANSWERS_C", "onCreate: +++++++++++++++++" + P_BIRTHDAY_FRIEND_YOURNAME)
        val P_BIRTHDAY_MOMDAD_YOURNAME = intent.getStringExtra("P_BIRTHDAY_MOMDAD_YOURNAME")
        val P_BIRTHDAY_LOVEONCE_RECIPIENTNAME = intent.getStringExtra("P_BIRTHDAY_LOVEONCE_RECIPIENTNAME")
        val P_BIRTHDAY_LOVEONCE_YOURNAME = intent.getStringExtra("P_BIRTHDAY_LOVEONCE_YOURNAME")
        val P_NEWYEAR_FRIEND_NAME = intent.getStringExtra("P_NEWYEAR_FRIEND_NAME")
        val P_NEWYEAR_FRIEND_YOURNAME = intent.getStringExtra("P_NEWYEAR_FRIEND_YOURNAME")
        val P_NEWYEAR_MOMDAD_YOURNAME = intent.getStringExtra("P_NEWYEAR_MOMDAD_YOURNAME")
        val P_NEWYEAR_LOVEONCE_NAME = intent.getStringExtra("P_NEWYEAR_LOVEONCE_NAME")
        val P_NEWYEAR_LOVEONCE_YOURNAME = intent.getStringExtra("P_NEWYEAR_LOVEONCE_YOURNAME")
        val P_WEDDING_FRIEND_NAME = intent.getStringExtra("P_WEDDING_FRIEND_NAME")
        val P_WEDDING_FRIEND_SPOUSENAME = intent.getStringExtra("P_WEDDING_FRIEND_SPOUSENAME")
        val P_WEDDING_FRIEND_YOURNAME = intent.getStringExtra("P_WEDDING_FRIEND_YOURNAME")
        val P_HRW_FRIEND_NAME = intent.getStringExtra("P_HRW_FRIEND_NAME")
        val P_HRW_FRIEND_YOURNAME = intent.getStringExtra("P_HRW_FRIEND_YOURNAME")
        val P_HRW_MOMDAD_YOURNAME = intent.getStringExtra("P_HRW_MOMDAD_YOURNAME")
        val P_DATE_RECIPIENTNAME = intent.getStringExtra("P_DATE_RECIPIENTNAME")
        val P_DATE_YOURNAME = intent.getStringExtra("P_DATE_YOURNAME")
        val P_LOVE_RECIPIENTAME = intent.getStringExtra("P_LOVE_RECIPIENTAME")
        val P_LOVE_QUALITY = intent.getStringExtra("P_LOVE_QUALITY")
        val P_LOVE_YOURNAME = intent.getStringExtra("P_LOVE_YOURNAME")
        // The thank-you keys below are read under D_ names, so the thank-you cases in the friend,
        // mom/dad and loved-one groups use these values rather than the P_ ones fetched above.
        val D_MOMDAD_YOURNAME = intent.getStringExtra("D_MOMDAD_YOURNAME")
        val D_FRIEND_NAME = intent.getStringExtra("D_FRIEND_NAME")
        val D_FRIEND_YOURNAME = intent.getStringExtra("D_FRIEND_YOURNAME")
        val D_LOVEONCE_RECIPIENTNAME = intent.getStringExtra("D_LOVEONCE_RECIPIENTNAME")
        val D_LOVEONCE_YOURNAME = intent.getStringExtra("D_LOVEONCE_YOURNAME")
        val D_SICKLEAVE_MANAGERNAME = intent.getStringExtra("D_SICKLEAVE_MANAGERNAME")
        val D_SICKLEAVE_DATE = intent.getStringExtra("D_SICKLEAVE_DATE")
        val D_SICKLEAVE_BACKDATE = intent.getStringExtra("D_SICKLEAVE_BACKDATE")
        val D_SICKLEAVE_SYMPTOMS = intent.getStringExtra("D_SICKLEAVE_SYMPTOMS")
        val D_SICKLEAVE_YOURNAME = intent.getStringExtra("D_SICKLEAVE_YOURNAME")
        val D_CLIENT_NAME = intent.getStringExtra("D_CLIENT_NAME")
        val D_CLIENT_DATE = intent.getStringExtra("D_CLIENT_DATE")
        val D_CLIENT_TIME = intent.getStringExtra("D_CLIENT_TIME")
        val D_CLIENT_YOURNAME = intent.getStringExtra("D_CLIENT_YOURNAME")
        val D_PROJECT_ITEMS = intent.getStringExtra("D_PROJECT_ITEMS")
        val D_PROJECT_DATE = intent.getStringExtra("D_PROJECT_DATE")
        val D_PROJECT_TIME = intent.getStringExtra("D_PROJECT_TIME")
        val D_PROJECT_DECISION = intent.getStringExtra("D_PROJECT_DECISION")
        val D_PROJECT_ACTION = intent.getStringExtra("D_PROJECT_ACTION")
        val D_PROJECT_STEPS = intent.getStringExtra("D_PROJECT_STEPS")
        val D_PROJECT_NOTES = intent.getStringExtra("D_PROJECT_NOTES")
        val D_PROJECT_YOURNAME = intent.getStringExtra("D_PROJECT_YOURNAME")
        val D_PROJECT_POSITION = intent.getStringExtra("D_PROJECT_POSITION")
        val D_PROJECT_LOCATION = intent.getStringExtra("D_PROJECT_LOCATION")
        val D_INTERVIEW_NAME = intent.getStringExtra("D_INTERVIEW_NAME")
        val D_INTERVIEW_DATE = intent.getStringExtra("D_INTERVIEW_DATE")
        val D_INTERVIEW_TIME = intent.getStringExtra("D_INTERVIEW_TIME")
        val D_INTERVIEW_COMPANYNAME = intent.getStringExtra("D_INTERVIEW_COMPANYNAME")
        val D_INTERVIEW_POSITION = intent.getStringExtra("D_INTERVIEW_POSITION")
        val D_INTERVIEW_LOCATION = intent.getStringExtra("D_INTERVIEW_LOCATION")
        val D_INTERVIEW_YOURNAME = intent.getStringExtra("D_INTERVIEW_YOURNAME")
        val D_PROJECTDEADLINE_RECIPIENTNAME = intent.getStringExtra("D_PROJECTDEADLINE_RECIPIENTNAME")
        val D_PROJECTDEADLINE_DATE = intent.getStringExtra("D_PROJECTDEADLINE_DATE")
        val D_PROJECTDEADLINE_PROJECTNAME = intent.getStringExtra("D_PROJECTDEADLINE_PROJECTNAME")
        val D_PROJECTDEADLINE_YOURNAME = intent.getStringExtra("D_PROJECTDEADLINE_YOURNAME")
        val D_PROJECTDEADLINE_POSITION = intent.getStringExtra("D_PROJECTDEADLINE_POSITION")
        val D_PROJECTDEADLINE_CONTACT = intent.getStringExtra("D_PROJECTDEADLINE_CONTACT")
        val D_PROJECTDEADLINE_DAYS = intent.getStringExtra("D_PROJECTDEADLINE_DAYS")
        val D_JOBRESUME_MANAGERNAME = intent.getStringExtra("D_JOBRESUME_MANAGERNAME")
        val D_JOBRESUME_YOURNAME = intent.getStringExtra("D_JOBRESUME_YOURNAME")
        val D_JOBRESUME_POSITION = intent.getStringExtra("D_JOBRESUME_POSITION")
        val D_JOBRESUME_COMPANYNAME = intent.getStringExtra("D_JOBRESUME_COMPANYNAME")
        val D_JOBRESUME_CONTACT = intent.getStringExtra("D_JOBRESUME_CONTACT")
        val D_SALARYSLIP_MANAGERNAME = intent.getStringExtra("D_SALARYSLIP_MANAGERNAME")
        val D_SALARYSLIP_MONTH = intent.getStringExtra("D_SALARYSLIP_MONTH")
        val D_SALARYSLIP_YOURNAME = intent.getStringExtra("D_SALARYSLIP_YOURNAME")
        val D_SALARYSLIP_DEPT = intent.getStringExtra("D_SALARYSLIP_DEPT")
        val D_SALARYSLIP_CONTACT = intent.getStringExtra("D_SALARYSLIP_CONTACT")
        val D_DOCUMENT_LIST = intent.getStringExtra("D_DOCUMENT_LIST")
        val D_DOCUMENT_TIME = intent.getStringExtra("D_DOCUMENT_TIME")
        val D_DOCUMENT_DAY = intent.getStringExtra("D_DOCUMENT_DAY")
        val D_DOCUMENT_NEED = intent.getStringExtra("D_DOCUMENT_NEED")
        val D_DOCUMENT_PURPOSE = intent.getStringExtra("D_DOCUMENT_PURPOSE")
        val D_DOCUMENT_CONTACT = intent.getStringExtra("D_DOCUMENT_CONTACT")
        val D_DOCUMENT_YOURNAME = intent.getStringExtra("D_DOCUMENT_YOURNAME")
        val D_APPOINTMENT_RECIPIENTNAME = intent.getStringExtra("D_APPOINTMENT_RECIPIENTNAME")
        val D_APPOINTMENT_DATE = intent.getStringExtra("D_APPOINTMENT_DATE")
        val D_APPOINTMENT_TIME = intent.getStringExtra("D_APPOINTMENT_TIME")
        val D_APPOINTMENT_TOPIC = intent.getStringExtra("D_APPOINTMENT_TOPIC")
        val D_APPOINTMENT_YOURNAME = intent.getStringExtra("D_APPOINTMENT_YOURNAME")
        val D_APPOINTMENT_POSITION = intent.getStringExtra("D_APPOINTMENT_POSITION")
        val D_APPOINTMENT_CONTACT = intent.getStringExtra("D_APPOINTMENT_CONTACT")
        val D_JOININGCOMPANY_EMPNAME = intent.getStringExtra("D_JOININGCOMPANY_EMPNAME")
        val D_JOININGCOMPANY_COMPANYNAME = intent.getStringExtra("D_JOININGCOMPANY_COMPANYNAME")
        val D_JOININGCOMPANY_POSITION = intent.getStringExtra("D_JOININGCOMPANY_POSITION")
        val D_JOININGCOMPANY_YOURNAME = intent.getStringExtra("D_JOININGCOMPANY_YOURNAME")
        val D_JOININGCOMPANY_YOURPOSITION = intent.getStringExtra("D_JOININGCOMPANY_YOURPOSITION")
        val D_CUSTOMER_NAME = intent.getStringExtra("D_CUSTOMER_NAME")
        val D_CUSTOMER_FOUNDATION = intent.getStringExtra("D_CUSTOMER_FOUNDATION")
        val D_CUSTOMER_PRODUCT = intent.getStringExtra("D_CUSTOMER_PRODUCT")
        val D_CUSTOMER_VALUES = intent.getStringExtra("D_CUSTOMER_VALUES")
        val D_CUSTOMER_CONTACT = intent.getStringExtra("D_CUSTOMER_CONTACT")
        val D_OUTOFOFFICE_DATE = intent.getStringExtra("D_OUTOFOFFICE_DATE")
        val D_OUTOFOFFICE_NAME = intent.getStringExtra("D_OUTOFOFFICE_NAME")
        val D_OUTOFOFFICE_RECIPIENTNAME = intent.getStringExtra("D_OUTOFOFFICE_RECIPIENTNAME")
        val D_OUTOFOFFICE_ASSISTANT = intent.getStringExtra("D_OUTOFOFFICE_ASSISTANT")
        val D_OUTOFOFFICE_PHONENUMBER = intent.getStringExtra("D_OUTOFOFFICE_PHONENUMBER")
        val D_OUTOFOFFICE_YOURNAME = intent.getStringExtra("D_OUTOFOFFICE_YOURNAME")

        // Choose the templates based on the selected item (and, for shared items, the layout type)
        when (itemName) {
            // Branch conditions are evaluated top to bottom, each calling getString until one
            // equals itemName; if two resources resolved to the same text in some language, the
            // earlier branch would always win. This branch puts recipient, position and sender
            // name into both promotion texts from the three B_PROMOTION_QUE extras.
            getString(R.string.with_promotion) -> {
                // Each replace swaps every occurrence of its token, literally and
                // case-sensitively, and returns the text unchanged if the token is absent. Tokens
                // are applied in chain order, so a recipient typed as [Your Name] would itself be
                // replaced by the sender name one step later.
                val answer1 = getString(R.string.with_promotion_1)
                    .replace("[Recipient Name]", B_PROMOTION_QUE_1.toString())
                    .replace("[Your Position]", B_PROMOTION_QUE_2.toString())
                    .replace("[Your Name]", B_PROMOTION_QUE_3.toString())

                // getString returns a fresh String each time and replace never alters it in place,
                // so the second text starts from its own unfilled resource rather than from
                // answer1.
                val finalMessage =
                    getString(R.string.with_promotion_2)
                        .replace("[Recipient Name]", B_PROMOTION_QUE_1.toString())
                        .replace("[Your Position]", B_PROMOTION_QUE_2.toString())
                        .replace("[Your Name]", B_PROMOTION_QUE_3.toString())

                // These four assignments are exactly what insertHistory reads after the switch;
                // every branch repeats them, since none of these lateinit fields has a default to
                // fall back on.
                maintitle = getString(R.string.congratulation)
                subtitle = getString(R.string.with_promotion)
                template11 = answer1
                template22 = finalMessage

                // The chosen image id is stored only with the history entry; this activity does
                // not show it on any view.
                imageResId = R.drawable.img_birthday
                // setText only seeds the editable fields; what the user types afterwards lives in
                // edit1 and edit2, while template11 and template22 keep the generated text.
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // New-position item: both texts take the same four values, including the [Your Team]
            // token, so the two results differ only in the wording of their resources.
            getString(R.string.with_new_position) -> {
                val answer1 = getString(R.string.with_new_position_1).replace("[Recipient Name]", B_NEWPOSITION_QUE_1.toString())
                    .replace("[Your Position]", B_NEWPOSITION_QUE_2.toString())
                    .replace("[Your Team]", B_NEWPOSITION_QUE_3.toString())
                    .replace("[Your Name]", B_NEWPOSITION_QUE_4.toString())

                // Same four replacements as the first text, in the same order, so a token shared
                // by both resources gets the same value in each.
                val finalMessage = getString(R.string.with_new_position_2).replace("[Recipient Name]", B_NEWPOSITION_QUE_1.toString())
                    .replace("[Your Position]", B_NEWPOSITION_QUE_2.toString())
                    .replace("[Your Team]", B_NEWPOSITION_QUE_3.toString())
                    .replace("[Your Name]", B_NEWPOSITION_QUE_4.toString())

                maintitle = getString(R.string.congratulation)
                subtitle = getString(R.string.with_new_position)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_birthday
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // New-job item: only the recipient's and the sender's names are filled, in both texts.
            getString(R.string.with_new_job) -> {
                val answer1 = getString(R.string.with_new_job_1).replace("[Recipient Name]", B_NEWJOB_QUE_1.toString())
                    .replace("[Your Name]", B_NEWJOB_QUE_2.toString())

                val finalMessage = getString(R.string.with_new_job_2).replace("[Recipient Name]", B_NEWJOB_QUE_1.toString())
                    .replace("[Your Name]", B_NEWJOB_QUE_2.toString())

                maintitle = getString(R.string.congratulation)
                subtitle = getString(R.string.with_new_job)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_birthday
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Mistake apology: the first text also fills [Date] and [Solution], while the second
            // fills only recipient, mistake and name. If the second resource contained [Date] or
            // [Solution], those tokens would stay as literal bracketed text.
            getString(R.string.for_mistake) -> {
                val answer1 = getString(R.string.for_mistake_1).replace("[Recipient Name]", B_MISTAKE_RECIPIENTNAME.toString())
                    .replace("[Date]", B_MISTAKE_DATE.toString()).replace("[Mistake]", B_MISTAKE.toString())
                    .replace("[Solution]", B_MISTAKE_SOLUTION.toString()).replace("[Your Name]", B_MISTAKE_YOURNAME.toString())

                // Three replacements only; the date and solution extras fetched earlier play no
                // part in this second text.
                val finalMessage = getString(R.string.for_mistake_2).replace("[Recipient Name]", B_MISTAKE_RECIPIENTNAME.toString())
                    .replace("[Mistake]", B_MISTAKE.toString()).replace("[Your Name]", B_MISTAKE_YOURNAME.toString())

                maintitle = getString(R.string.apology)
                subtitle = getString(R.string.for_mistake)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_apology
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Behavior apology: the first text also names the person involved through [Person
            // Name], a token the second text's chain does not replace.
            getString(R.string.for_behavior) -> {
                val answer1 = getString(R.string.for_behavior_1).replace("[Recipient Name]", B_BEHAVIOR_RECIPIENTNAME.toString())
                    .replace("[Person Name]", B_BEHAVIOR_PERSONNAME.toString())
                    .replace("[Behavior]", B_SPECIFIC_BEHAVIOR.toString())
                    .replace("[Your Name]", B_BEHAVIOR_YOURNAME.toString())

                // Built as one chain on a single line, filling recipient, behavior and sender name
                // in that order.
                val answer2 = getString(R.string.for_behavior_2).replace("[Recipient Name]", B_BEHAVIOR_RECIPIENTNAME.toString()).replace("[Behavior]", B_SPECIFIC_BEHAVIOR.toString()).replace("[Your Name]", B_BEHAVIOR_YOURNAME.toString())

                maintitle = getString(R.string.apology)
                subtitle = getString(R.string.for_behavior)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_apology
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Recommendation item: [Project Name] is filled only in the first text; quality,
            // person and both names go into both texts.
            getString(R.string.positive_recommendation) -> {
                val answer1 = getString(R.string.positive_recommendation_1).replace("[Recipient Name]", B_POSITIVE_RECOMMEND_RECIPIENTNAME.toString())
                    .replace("[Person Name]", B_POSITIVE_RECOMMEND_PERSONNAME.toString())
                    .replace("[Quality]", B_POSITIVE_RECOMMEND_QUALITY.toString())
                    .replace("[Project Name]", B_POSITIVE_RECOMMEND_PROJECTNAME.toString())
                    .replace("[Your Name]", B_POSITIVE_RECOMMEND_YOURNAME.toString())

                val finalMessage = getString(R.string.positive_recommendation_2).replace("[Recipient Name]", B_POSITIVE_RECOMMEND_RECIPIENTNAME.toString())
                    .replace("[Person Name]", B_POSITIVE_RECOMMEND_PERSONNAME.toString())
                    .replace("[Quality]", B_POSITIVE_RECOMMEND_QUALITY.toString())
                    .replace("[Your Name]", B_POSITIVE_RECOMMEND_YOURNAME.toString())

                maintitle = getString(R.string.recommend)
                subtitle = getString(R.string.positive_recommendation)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_positive_recommendation
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Meeting acceptance: [Topic] is filled only in the first text, while date, time,
            // location and both names go into both.
            getString(R.string.accept_meeting) -> {
                val answer1 = getString(R.string.accept_meeting_1).replace("[Recipient Name]", B_MEETING_RECIPIENTNAME.toString())
                    .replace("[Date]", B_MEETING_DATE.toString()).replace("[Time]", B_MEETING_TIME.toString())
                    .replace("[Location]", B_MEETING_LOCATION.toString())
                    .replace("[Topic]", B_MEETING_TOPIC.toString())
                    .replace("[Your Name]", B_MEETING_YOURNAME.toString())

                val answer2 = getString(R.string.accept_meeting_2)
                    .replace("[Recipient Name]", B_MEETING_RECIPIENTNAME.toString())
                    .replace("[Date]", B_MEETING_DATE.toString())
                    .replace("[Time]", B_MEETING_TIME.toString())
                    .replace("[Location]", B_MEETING_LOCATION.toString())
                    .replace("[Your Name]", B_MEETING_YOURNAME.toString())

                maintitle = getString(R.string.acceptance)
                subtitle = getString(R.string.accept_meeting)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_acceptance
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Job-offer acceptance: [Date] is filled only in the first text, and the sender's name
            // comes from the B_JOBOFFER_NAME extra logged above.
            getString(R.string.accept_job_offer) -> {
                val answer1 = getString(R.string.accept_job_offer_1).replace("[Employee Name]", B_JOBOFFER_EMPLOYENAME.toString())
                    .replace("[Date]", B_JOBOFFER_DATE.toString())
                    .replace("[Position]", B_JOBOFFER_POSITION.toString())
                    .replace("[Company Name]", B_JOBOFFER_COMPANYNAME.toString())
                    .replace("[Your Name]", B_JOBOFFER_NAME.toString())

                val finalMessage = getString(R.string.accept_job_offer_2).replace("[Employee Name]", B_JOBOFFER_EMPLOYENAME.toString())
                    .replace("[Position]", B_JOBOFFER_POSITION.toString())
                    .replace("[Company Name]", B_JOBOFFER_COMPANYNAME.toString())
                    .replace("[Your Name]", B_JOBOFFER_NAME.toString())

                maintitle = getString(R.string.acceptance)
                subtitle = getString(R.string.accept_job_offer)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_acceptance
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Interview acceptance: the first text fills eight tokens; the second skips [Address]
            // and [Phone Number], so those two values appear only in the first message.
            getString(R.string.accept_interview) -> {
                val answer1 = getString(R.string.accept_interview_1).replace("[Interview Name]", B_INTERVIEW_NAME.toString())
                    .replace("[Date]", B_INTERVIEW_DATE.toString())
                    .replace("[Time]", B_INTERVIEW_TIME.toString())
                    .replace("[Position]", B_INTERVIEW_POSITION.toString())
                    .replace("[Company Name]", B_INTERVIEW_COMPANYNAME.toString())
                    .replace("[Address]", B_INTERVIEW_ADDRESS.toString())
                    .replace("[Phone Number]", B_INTERVIEW_PHONENO.toString())
                    .replace("[Your Name]", B_INTERVIEW_YOURNAME.toString())

                val finalMessage = getString(R.string.accept_interview_2).replace("[Interview Name]", B_INTERVIEW_NAME.toString())
                    .replace("[Date]", B_INTERVIEW_DATE.toString())
                    .replace("[Time]", B_INTERVIEW_TIME.toString())
                    .replace("[Position]", B_INTERVIEW_POSITION.toString())
                    .replace("[Company Name]", B_INTERVIEW_COMPANYNAME.toString())
                    .replace("[Your Name]", B_INTERVIEW_YOURNAME.toString())

                maintitle = getString(R.string.acceptance)
                subtitle = getString(R.string.accept_interview)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_acceptance
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Task acceptance: [Understand] is filled only in the first text, so the second uses
            // just the assigner's and the sender's names.
            getString(R.string.accept_task) -> {
                val answer1 = getString(R.string.accept_task_1).replace("[Assigner Name]", B_TASK_ASSIGNERNAME.toString())
                    .replace("[Understand]", B_TASK_UNDERSTAND.toString())
                    .replace("[Your Name]", B_TASK_YOURNAME.toString())

                val finalMessage = getString(R.string.accept_task_2).replace("[Assigner Name]", B_TASK_ASSIGNERNAME.toString())
                    .replace("[Your Name]", B_TASK_YOURNAME.toString())

                maintitle = getString(R.string.acceptance)
                subtitle = getString(R.string.accept_task)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_acceptance
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Party announcement matches the recipient token spelled exactly [Recipientt Name]; a
            // resource that writes the token any other way keeps it unfilled. Dress code, activity
            // and RSVP go only into the first text.
            getString(R.string.party_announcement) -> {
                val answer1 = getString(R.string.party_announcement_1).replace("[Recipientt Name]", B_PARTY_RECIPIENTNAME.toString())
                    .replace("[Date]", B_PARTY_DATE.toString())
                    .replace("[Time]", B_PARTY_TIME.toString())
                    .replace("[Location]", B_PARTY_LOCATION.toString())
                    .replace("[Dress Code]", B_PARTY_DRESSCODE.toString())
                    .replace("[Activity]", B_PARTY_ACTIVITY.toString())
                    .replace("[RSVP]", B_PARTY_RSVP.toString())
                    .replace("[Your Name]", B_PARTY_YOURNAME.toString())

                val finalMessage = getString(R.string.party_announcement_2).replace("[Recipientt Name]", B_PARTY_RECIPIENTNAME.toString())
                    .replace("[Date]", B_PARTY_DATE.toString())
                    .replace("[Time]", B_PARTY_TIME.toString())
                    .replace("[Location]", B_PARTY_LOCATION.toString())
                    .replace("[Your Name]", B_PARTY_YOURNAME.toString())

                maintitle = getString(R.string.announce)
                subtitle = getString(R.string.party_announcement)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_announce
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Holiday-gift announcement: [Date] is filled only in the first text; recipient, gift,
            // sender and company go into both.
            getString(R.string.holiday_gift_announcement) -> {
                val answer1 = getString(R.string.holiday_gift_announcement_1).replace("[Recipient Name]", B_GIFT_RECIPIENTNAME.toString())
                    .replace("[Date]", B_GIFT_DATE.toString())
                    .replace("[Gift]", B_GIFT.toString())
                    .replace("[Your Name]", B_GIFT_YOURNAME.toString())
                    .replace("[Company Name]", B_GIFT_COMPANYNAME.toString())

                val finalMessage = getString(R.string.holiday_gift_announcement_2).replace("[Recipient Name]", B_GIFT_RECIPIENTNAME.toString())
                    .replace("[Gift]", B_GIFT.toString())
                    .replace("[Your Name]", B_GIFT_YOURNAME.toString())
                    .replace("[Company Name]", B_GIFT_COMPANYNAME.toString())

                maintitle = getString(R.string.announce)
                subtitle = getString(R.string.holiday_gift_announcement)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_announce
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Partnership announcement: [Recipient Name] is filled only in the second text. [Your
            // Name] does not occur inside [Your Company Name], so replacing it first leaves the
            // company token whole for its own step.
            getString(R.string.partnership_announcement) -> {
                val answer1 = getString(R.string.partnership_announcement_1).replace("[Partner Company Name]", B_PARTNERSHIP_PARTNERCOMPANYNAME.toString())
                    .replace("[Your Title]", B_PARTNERSHIP_TITLE.toString())
                    .replace("[Your Name]", B_PARTNERSHIP_YOURNAME.toString())
                    .replace("[Your Company Name]", B_PARTNERSHIP_COMAPNYNAME.toString())

                val finalMessage = getString(R.string.partnership_announcement_2).replace("[Recipient Name]", B_PARTNERSHIP_RECIPIENTNAME.toString())
                    .replace("[Partner Company Name]", B_PARTNERSHIP_PARTNERCOMPANYNAME.toString())
                    .replace("[Your Title]", B_PARTNERSHIP_TITLE.toString())
                    .replace("[Your Name]", B_PARTNERSHIP_YOURNAME.toString())
                    .replace("[Your Company Name]", B_PARTNERSHIP_COMAPNYNAME.toString())

                maintitle = getString(R.string.announce)
                subtitle = getString(R.string.partnership_announcement)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_announce
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Job application: the second text adds hiring manager and achievement. [Company Name]
            // is replaced before [Current Company Name] without touching it, because the longer
            // token, with its opening bracket, does not contain the shorter one.
            getString(R.string.for_job_position) -> {
                val answer1 = getString(R.string.for_job_position_1).replace("[Company Name]", B_FORJOBPOSITION_COMPANYNAME.toString())
                    .replace("[Position]", B_FORJOBPOSITION_POSITION.toString())
                    .replace("[Skills]", B_FORJOBPOSITION_SKILLS.toString())
                    .replace("[Current Company Name]", B_FORJOBPOSITION_CURRENTCOMPANYNAME.toString())
                    .replace("[Responsibility]", B_FORJOBPOSITION_RESPONSIBILITY.toString())
                    .replace("[Your Name]", B_FORJOBPOSITION_YOURNAME.toString())

                val finalMessage = getString(R.string.for_job_position_2).replace("[Company Name]", B_FORJOBPOSITION_COMPANYNAME.toString())
                    .replace("[Position]", B_FORJOBPOSITION_POSITION.toString())
                    .replace("[Skills]", B_FORJOBPOSITION_SKILLS.toString())
                    .replace("[Current Company Name]", B_FORJOBPOSITION_CURRENTCOMPANYNAME.toString())
                    .replace("[Responsibility]", B_FORJOBPOSITION_RESPONSIBILITY.toString())
                    .replace("[Your Name]", B_FORJOBPOSITION_YOURNAME.toString())
                    .replace("[HiringManager Name]", B_FORJOBPOSITION_HIRINGMANAGERNAME.toString())
                    .replace("[Achievement]", B_FORJOBPOSITION_ACHIEVEMENT.toString())

                maintitle = getString(R.string.job_application)
                subtitle = getString(R.string.for_job_position)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_announce
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Internship application: [Skills] is filled only in the first text and [HiringManager
            // Name] only in the second; company, university, industry, project and name go into
            // both.
            getString(R.string.for_internship) -> {
                val answer1 = getString(R.string.for_internship_1).replace("[Company Name]", B_FORINTERNSHIP_COMPANYNAME.toString())
                    .replace("[University]", B_FORINTERNSHIP_UNIVERSITY.toString())
                    .replace("[Industry]", B_FORINTERNSHIP_INDUSTRY.toString())
                    .replace("[Project Name]", B_FORINTERNSHIP_PROJECTNAME.toString())
                    .replace("[Skills]", B_FORINTERNSHIP_SKILLS.toString())
                    .replace("[Your Name]", B_FORINTERNSHIP_YOURNAME.toString())

                val finalMessage = getString(R.string.for_internship_2).replace("[Company Name]", B_FORINTERNSHIP_COMPANYNAME.toString())
                    .replace("[University]", B_FORINTERNSHIP_UNIVERSITY.toString())
                    .replace("[Industry]", B_FORINTERNSHIP_INDUSTRY.toString())
                    .replace("[Project Name]", B_FORINTERNSHIP_PROJECTNAME.toString())
                    .replace("[Your Name]", B_FORINTERNSHIP_YOURNAME.toString())
                    .replace("[HiringManager Name]", B_FORINTERNSHIP_HIRINGMANAGER.toString())

                maintitle = getString(R.string.job_application)
                subtitle = getString(R.string.for_internship)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_for_job_position
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            getString(R.string.motivational_letter) -> {
                // The first motivation letter template has no placeholders
                val answer1 = getString(R.string.motivation_letter_1)

                // Only the second letter is personalised. Its hiring-manager token is written
                // [Hiringmanager Name], and since replace is case-sensitive it matches only that
                // exact casing in the resource.
                val finalMessage = getString(R.string.motivation_letter_2).replace("[Company Name]", B_MOTIVATIONLETTER_COMPANYANME.toString())
                    .replace("[Position]", B_MOTIVATIONLETTER_POSITION.toString())
                    .replace("[Hiringmanager Name]", B_MOTIVATIONLETTER_HIRINGMANAGER.toString())
                    .replace("[Experience]", B_MOTIVATIONLETTER_EXPERIENCE.toString())
                    .replace("[Accomplish]", B_MOTIVATIONLETTER_ACCOMPLISH.toString())
                    .replace("[Passion]", B_MOTIVATIONLETTER_PASSION.toString())

                maintitle = getString(R.string.job_application)
                subtitle = getString(R.string.motivational_letter)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_for_job_position
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // All colleague items share one label, so layoutType picks among help, meeting and
            // farewell texts. The farewell case files itself under the resignation heading and
            // image instead of gratitude.
            getString(R.string.for_colleague) -> {
                // This inner switch has no fallback: an unexpected layoutType assigns none of the
                // four fields, and the later read of maintitle for insertHistory throws
                // UninitializedPropertyAccessException. The same holds for the other grouped items
                // below.
                when (layoutType) {
                    "G_Help_Colleague" -> {
                        // Help-for-colleague: both texts take the same five values: colleague,
                        // project, action taken, result and sender name.
                        val answer1 = getString(R.string.help_for_colleague_1).replace("[Colleague Name]", B_HELP_COLLEAGUE_NAME.toString())
                            .replace("[Project Name]", B_HELP_COLLEAGUE_PROJECT.toString())
                            .replace("[Taken]", B_HELP_COLLEAGUE_TAKEN.toString())
                            .replace("[Result]", B_HELP_COLLEAGUE_RESULT.toString())
                            .replace("[Your Name]", B_HELP_COLLEAGUE_YOURNAME.toString())

                        val finalMessage = getString(R.string.help_for_colleague_2).replace("[Colleague Name]", B_HELP_COLLEAGUE_NAME.toString())
                            .replace("[Project Name]", B_HELP_COLLEAGUE_PROJECT.toString())
                            .replace("[Taken]", B_HELP_COLLEAGUE_TAKEN.toString())
                            .replace("[Result]", B_HELP_COLLEAGUE_RESULT.toString())
                            .replace("[Your Name]", B_HELP_COLLEAGUE_YOURNAME.toString())

                        maintitle = getString(R.string.gratitude)
                        subtitle = getString(R.string.for_colleague)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }

                    "G_Meeting_Colleague" -> {
                        // Meeting thanks to a colleague: topic, project and both names go into
                        // both texts.
                        val answer1 = getString(R.string.meeting_for_colleague_1).replace("[Colleague Name]", B_MEETING_COLLEAGUE_NAME.toString())
                            .replace("[Topic]", B_MEETING_COLLEAGUE_TOPIC.toString())
                            .replace("[Project Name]", B_MEETING_COLLEAGUE_PROJECTNAME.toString())
                            .replace("[Your Name]", B_MEETING_COLLEAGUE_YOURNAME.toString())

                        val finalMessage = getString(R.string.meeting_for_colleague_2).replace("[Colleague Name]", B_MEETING_COLLEAGUE_NAME.toString())
                            .replace("[Topic]", B_MEETING_COLLEAGUE_TOPIC.toString())
                            .replace("[Project Name]", B_MEETING_COLLEAGUE_PROJECTNAME.toString())
                            .replace("[Your Name]", B_MEETING_COLLEAGUE_YOURNAME.toString())

                        maintitle = getString(R.string.gratitude)
                        subtitle = getString(R.string.for_colleague)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }

                    "R_Farewell_Colleague" -> {
                        // Farewell to a colleague: only the colleague's and the sender's names are
                        // filled, in both texts.
                        val answer1 = getString(R.string.farewell_letter_for_colleague_1).replace("[Colleague Name]", B_FAREWELL_COLLEAGUE_NAME.toString())
                            .replace("[Your Name]", B_FAREWELL_COLLEAGUE_YOURNAME.toString())

                        val finalMessage = getString(R.string.farewell_letter_for_colleague_2).replace("[Colleague Name]", B_FAREWELL_COLLEAGUE_NAME.toString())
                            .replace("[Your Name]", B_FAREWELL_COLLEAGUE_YOURNAME.toString())

                        // The heading comes from the resignation category even though the label is
                        // the colleague one it shares with the gratitude items above.
                        maintitle = getString(R.string.resignation)
                        subtitle = getString(R.string.for_colleague)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.img_resignation_announcement
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }
                }
            }

            // Boss items: layoutType chooses help, meeting, promotion or resignation texts; as
            // with the colleague group, no inner case handles an unknown value.
            getString(R.string.for_boss) -> {
                when (layoutType) {
                    "G_Help_Boss" -> {
                        // Help-for-boss: [Work] is filled only in the second text; name, action,
                        // impact and sender go into both.
                        val answer1 = getString(R.string.help_for_boss_1).replace("[Boss Name]", B_HELP_BOSS_NAME.toString())
                            .replace("[Action]", B_HELP_BOSS_ACTION.toString())
                            .replace("[Impact]", B_HELP_BOSS_IMPACT.toString())
                            .replace("[Your Name]", B_HELP_BOSS_YOURNAME.toString())

                        val finalMessage = getString(R.string.help_for_boss_2).replace("[Boss Name]", B_HELP_BOSS_NAME.toString())
                            .replace("[Action]", B_HELP_BOSS_ACTION.toString())
                            .replace("[Impact]", B_HELP_BOSS_IMPACT.toString())
                            .replace("[Your Name]", B_HELP_BOSS_YOURNAME.toString())
                            .replace("[Work]", B_HELP_BOSS_WORK.toString())

                        maintitle = getString(R.string.gratitude)
                        subtitle = getString(R.string.for_boss)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }

                    "G_Meeting_Boss" -> {
                        // Meeting request to a boss: [Date] and [Time] are filled only in the
                        // second text, topic and names in both.
                        val answer1 = getString(R.string.meeting_for_boss_1).replace("[Boss Name]", B_MEETING_BOSS_NAME.toString())
                            .replace("[Topic]", B_MEETING_BOSS_TOPIC.toString())
                            .replace("[Your Name]", B_MEETING_BOSS_YOURNAME.toString())

                        val finalMessage = getString(R.string.meeting_for_boss_2).replace("[Boss Name]", B_MEETING_BOSS_NAME.toString())
                            .replace("[Date]", B_MEETING_BOSS_DATE.toString())
                            .replace("[Time]", B_MEETING_BOSS_TIME.toString())
                            .replace("[Topic]", B_MEETING_BOSS_TOPIC.toString())
                            .replace("[Your Name]", B_MEETING_BOSS_YOURNAME.toString())

                        maintitle = getString(R.string.gratitude)
                        subtitle = getString(R.string.for_boss)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }

                    "G_Promotion_Boss" -> {
                        // Promotion thanks to a boss: only the boss's and the sender's names are
                        // filled.
                        val answer1 = getString(R.string.promotion_for_boss_1).replace("[Boss Name]", B_PROMOTION_BOSS_NAME.toString())
                            .replace("[Your Name]", B_PROMOTION_BOSS_YOURNAME.toString())

                        val finalMessage = getString(R.string.promotion_for_boss_2).replace("[Boss Name]", B_PROMOTION_BOSS_NAME.toString())
                            .replace("[Your Name]", B_PROMOTION_BOSS_YOURNAME.toString())

                        maintitle = getString(R.string.gratitude)
                        subtitle = getString(R.string.for_boss)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }

                    "R_Announce_Boss" -> {
                        // Resignation to a boss: both texts take date, position, company and both
                        // names; the company value is read from the key spelled with COMPANYNAM.
                        val answer1 = getString(R.string.resignation_announcement_for_boss_1).replace("[Boss Name]", B_RESIGNATIONANNOUNCE_BOSS_NAME.toString())
                            .replace("[Date]", B_RESIGNATIONANNOUNCE_BOSS_DATE.toString())
                            .replace("[Position]", B_RESIGNATIONANNOUNCE_BOSS_POSITION.toString())
                            .replace("[Company Name]", B_RESIGNATIONANNOUNCE_BOSS_COMPANYNAM.toString())
                            .replace("[Your Name]", B_RESIGNATIONANNOUNCE_BOSS_YOURNAME.toString())

                        val finalMessage =
                            getString(R.string.resignation_announcement_for_boss_2).replace("[Boss Name]", B_RESIGNATIONANNOUNCE_BOSS_NAME.toString())
                                .replace("[Date]", B_RESIGNATIONANNOUNCE_BOSS_DATE.toString())
                                .replace("[Position]", B_RESIGNATIONANNOUNCE_BOSS_POSITION.toString())
                                .replace("[Company Name]", B_RESIGNATIONANNOUNCE_BOSS_COMPANYNAM.toString())
                                .replace("[Your Name]", B_RESIGNATIONANNOUNCE_BOSS_YOURNAME.toString())

                        maintitle = getString(R.string.resignation)
                        subtitle = getString(R.string.for_boss)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.img_resignation_announcement
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }
                }
            }

            // Partner item has one layout, so layoutType is not consulted. [Topic] and [Company]
            // are filled only in the first text.
            getString(R.string.for_partner) -> {
                val answer1 = getString(R.string.meeting_for_partner_1).replace("[Partner Name]", B_MEETING_PARTNER_NAME.toString())
                    .replace("[Date]", B_MEETING_PARTNER_DATE.toString())
                    .replace("[Topic]", B_MEETING_PARTNER_TOPIC.toString())
                    .replace("[Company]", B_MEETING_PARTNER_COMPANY.toString())
                    .replace("[Your Name]", B_MEETING_PARTNER_YOURNAME.toString())

                val finalMessage = getString(R.string.meeting_for_partner_2).replace("[Partner Name]", B_MEETING_PARTNER_NAME.toString())
                    .replace("[Date]", B_MEETING_PARTNER_DATE.toString())
                    .replace("[Your Name]", B_MEETING_PARTNER_YOURNAME.toString())

                maintitle = getString(R.string.gratitude)
                subtitle = getString(R.string.for_partner)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.hrw
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Team items: farewell or resignation announcement, both filed under the resignation
            // heading and its image.
            getString(R.string.for_team) -> {
                when (layoutType) {
                    "R_Farewell_Team" -> {
                        val answer1 = getString(R.string.farewell_letter_for_team_1).replace("[Team Name]", B_FAREWELL_TEAM_NAME.toString())
                            .replace("[Your Name]", B_FAREWELL_TEAM_YOURNAME.toString())

                        // The second farewell text fills only [Your Name], so the team name
                        // appears only in the first text.
                        val finalMessage = getString(R.string.farewell_letter_for_team_2).replace("[Your Name]", B_FAREWELL_TEAM_YOURNAME.toString())

                        maintitle = getString(R.string.resignation)
                        subtitle = getString(R.string.for_team)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.img_resignation_announcement
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }

                    "R_Announce_Team" -> {
                        // Team resignation: company, date and sender name go into both texts.
                        val answer1 = getString(R.string.resignation_announcement_for_team_1).replace("[Company Name]", B_RESIGNATIONANNOUNCE_TEAM_COMPANYNAM.toString())
                            .replace("[Date]", B_RESIGNATIONANNOUNCE_TEAM_DATE.toString())
                            .replace("[Your Name]", B_RESIGNATIONANNOUNCE_TEAM_YOURNAME.toString())

                        val finalMessage =
                            getString(R.string.resignation_announcement_for_team_2).replace("[Company Name]", B_RESIGNATIONANNOUNCE_TEAM_COMPANYNAM.toString())
                                .replace("[Date]", B_RESIGNATIONANNOUNCE_TEAM_DATE.toString())
                                .replace("[Your Name]", B_RESIGNATIONANNOUNCE_TEAM_YOURNAME.toString())

                        maintitle = getString(R.string.resignation)
                        subtitle = getString(R.string.for_team)
                        template11 = answer1
                        template22 = finalMessage

                        imageResId = R.drawable.img_resignation_announcement
                        edit1.setText(answer1)
                        edit2.setText(finalMessage)
                    }
                }
            }

            // Task request to a colleague: description, deadline and both names go into both
            // texts.
            getString(R.string.ask_to_do_task) -> {
                val answer1 = getString(R.string.from_colleague_ask_to_do_task_1).replace("[Colleague Name]", B_COLLEAGUE_TASK_NAME.toString())
                    .replace("[Describe]", B_COLLEAGUE_TASK_DESCRIBE.toString())
                    .replace("[Deadline]", B_COLLEAGUE_TASK_DEADLINE.toString())
                    .replace("[Your Name]", B_COLLEAGUE_TASK_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.from_colleague_ask_to_do_task_2).replace("[Colleague Name]", B_COLLEAGUE_TASK_NAME.toString())
                        .replace("[Describe]", B_COLLEAGUE_TASK_DESCRIBE.toString())
                        .replace("[Deadline]", B_COLLEAGUE_TASK_DEADLINE.toString())
                        .replace("[Your Name]", B_COLLEAGUE_TASK_YOURNAME.toString())

                maintitle = getString(R.string.ask_for_Help)
                subtitle = getString(R.string.ask_to_do_task)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_ask_for_help
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // How-to question to a colleague: task and steps, plus both names, fill both texts.
            getString(R.string.ask_how_to_do) -> {
                val answer1 = getString(R.string.from_colleague_ask_how_to_do_1).replace("[Colleague Name]", B_COLLEAGUE_DO_NAME.toString())
                    .replace("[Task]", B_COLLEAGUE_DO_TASK.toString())
                    .replace("[Steps]", B_COLLEAGUE_DO_STEPS.toString())
                    .replace("[Your Name]", B_COLLEAGUE_DO_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.from_colleague_ask_how_to_do_2).replace("[Colleague Name]", B_COLLEAGUE_DO_NAME.toString())
                        .replace("[Task]", B_COLLEAGUE_DO_TASK.toString())
                        .replace("[Steps]", B_COLLEAGUE_DO_STEPS.toString())
                        .replace("[Your Name]", B_COLLEAGUE_DO_YOURNAME.toString())

                maintitle = getString(R.string.ask_for_Help)
                subtitle = getString(R.string.ask_how_to_do)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_ask_for_help
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Question about where to find information: task and both names go into both texts.
            getString(R.string.ask_where_to_get_info) -> {
                val answer1 = getString(R.string.from_colleague_ask_where_to_getInfo_1).replace("[Colleague Name]", B_COLLEAGUE_INFO_NAME.toString())
                    .replace("[Task]", B_COLLEAGUE_INFO_TASK.toString())
                    .replace("[Your Name]", B_COLLEAGUE_INFO_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.from_colleague_ask_where_to_getInfo_2).replace("[Colleague Name]", B_COLLEAGUE_INFO_NAME.toString())
                        .replace("[Task]", B_COLLEAGUE_INFO_TASK.toString())
                        .replace("[Your Name]", B_COLLEAGUE_INFO_YOURNAME.toString())

                maintitle = getString(R.string.ask_for_Help)
                subtitle = getString(R.string.ask_where_to_get_info)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_ask_for_help
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // How-to question for a boss has its own label resource and reads the B_BOSS_DO keys
            // for its three values.
            getString(R.string.help_boss_ask_how_to_do) -> {
                val answer1 = getString(R.string.from_boss_ask_how_to_do_1).replace("[Boss Name]", B_BOSS_DO_NAME.toString())
                    .replace("[Task]", B_BOSS_DO_TASK.toString())
                    .replace("[Your Name]", B_BOSS_DO_YOURNAME.toString())

                val finalMessage = getString(R.string.from_boss_ask_how_to_do_2).replace("[Boss Name]", B_BOSS_DO_NAME.toString())
                    .replace("[Task]", B_BOSS_DO_TASK.toString())
                    .replace("[Your Name]", B_BOSS_DO_YOURNAME.toString())

                maintitle = getString(R.string.ask_for_Help)
                subtitle = getString(R.string.help_boss_ask_how_to_do)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_ask_for_help
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // What-to-do question: [Question] is filled only in the first text; recipient, project
            // and sender go into both.
            getString(R.string.ask_what_to_do) -> {
                val answer1 = getString(R.string.ask_task_details_ask_what_to_do_1).replace("[Recipient Name]", B_TASK_DO_RECIPIENTNAME.toString())
                    .replace("[Project]", B_TASK_DO_PROJECT.toString())
                    .replace("[Question]", B_TASK_DO_QUESTION.toString())
                    .replace("[Your Name]", B_TASK_DO_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.ask_task_details_ask_what_to_do_2).replace("[Recipient Name]", B_TASK_DO_RECIPIENTNAME.toString())
                        .replace("[Project]", B_TASK_DO_PROJECT.toString())
                        .replace("[Your Name]", B_TASK_DO_YOURNAME.toString())

                maintitle = getString(R.string.info_Request)
                subtitle = getString(R.string.ask_what_to_do)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_info_Request
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Deadline clarification: [Date] is filled only in the first text.
            getString(R.string.clarify_a_deadline) -> {
                val answer1 = getString(R.string.ask_task_details_clarify_a_deadine_1).replace("[Recipient Name]", B_TASK_DEADLINE_RECIPIENTNAME.toString())
                    .replace("[Date]", B_TASK_DEADLINE_DATE.toString())
                    .replace("[Project]", B_TASK_DEADLINE_PROJECT.toString())
                    .replace("[Your Name]", B_TASK_DEADLINE_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.ask_task_details_clarify_a_deadine_2).replace("[Recipient Name]", B_TASK_DEADLINE_RECIPIENTNAME.toString())
                        .replace("[Project]", B_TASK_DEADLINE_PROJECT.toString())
                        .replace("[Your Name]", B_TASK_DEADLINE_YOURNAME.toString())

                maintitle = getString(R.string.info_Request)
                subtitle = getString(R.string.clarify_a_deadline)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_info_Request
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // More-info request: only the recipient's and the sender's names are filled, in both
            // texts.
            getString(R.string.request_more_info) -> {
                val answer1 = getString(R.string.ask_task_details_request_more_info_1).replace("[Recipient Name]", B_TASK_MOREINFO_RECIPIENTNAME.toString())
                    .replace("[Your Name]", B_TASK_MOREINFO_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.ask_task_details_request_more_info_2).replace("[Recipient Name]", B_TASK_MOREINFO_RECIPIENTNAME.toString())
                        .replace("[Your Name]", B_TASK_MOREINFO_YOURNAME.toString())

                maintitle = getString(R.string.info_Request)
                subtitle = getString(R.string.request_more_info)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_info_Request
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Completion question: project and both names go into both texts.
            getString(R.string.ask_when_it_will_be_completed) -> {
                val answer1 = getString(R.string.ask_task_details_ask_whenIt_will_be_completed_1).replace("[Recipient Name]", B_TASK_COMPLETE_RECIPIENTNAME.toString())
                    .replace("[Project]", B_TASK_COMPLETE_PROJECT.toString())
                    .replace("[Your Name]", B_TASK_COMPLETE_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.ask_task_details_ask_whenIt_will_be_completed_2).replace("[Recipient Name]", B_TASK_COMPLETE_RECIPIENTNAME.toString())
                        .replace("[Project]", B_TASK_COMPLETE_PROJECT.toString())
                        .replace("[Your Name]", B_TASK_COMPLETE_YOURNAME.toString())

                maintitle = getString(R.string.info_Request)
                subtitle = getString(R.string.ask_when_it_will_be_completed)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_info_Request
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Report request: time, project and both names go into both texts.
            getString(R.string.request_report) -> {
                val answer1 = getString(R.string.requestInfo_request_report_1).replace("[Recipient Name]", B_REQUEST_REPORT_RECIPIENTNAME.toString())
                    .replace("[Time]", B_REQUEST_REPORT_TIME.toString())
                    .replace("[Project]", B_REQUEST_REPORT_PROJECT.toString())
                    .replace("[Your Name]", B_REQUEST_REPORT_YOURNAME.toString())

                val finalMessage =
                    getString(R.string.requestInfo_request_report_2).replace("[Recipient Name]", B_REQUEST_REPORT_RECIPIENTNAME.toString())
                        .replace("[Time]", B_REQUEST_REPORT_TIME.toString())
                        .replace("[Project]", B_REQUEST_REPORT_PROJECT.toString())
                        .replace("[Your Name]", B_REQUEST_REPORT_YOURNAME.toString())

                maintitle = getString(R.string.info_Request)
                subtitle = getString(R.string.request_report)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_info_Request
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Research-result request shows only one text; the second section is hidden below
            // instead of filled.
            getString(R.string.request_research_result) -> {
                val answer1 = getString(R.string.request_info_request_research_result_1).replace("[Recipient Name]", B_REQUEST_RESULT_RECIPIENTNAME.toString())
                    .replace("[Project]", B_REQUEST_RESULT_PROJECT.toString())
                    .replace("[Your Name]", B_REQUEST_RESULT_YOURNAME.toString())

                val answer2 = getString(R.string.request_info_request_research_result_1).replace("[Recipient Name]", B_REQUEST_RESULT_RECIPIENTNAME.toString())
                    .replace("[Project]", B_REQUEST_RESULT_PROJECT.toString())
                    .replace("[Your Name]", B_REQUEST_RESULT_YOURNAME.toString())

                maintitle = getString(R.string.info_Request)
                subtitle = getString(R.string.request_research_result)
                template11 = answer1
                template22 = answer2

                // Only one template exists here, so the second section is hidden
                imageResId = R.drawable.img_info_Request
                edit1.setText(answer1)
                // GONE is applied to the field, its heading, its container and its copy control,
                // removing the whole second section from the layout; the views still exist, and
                // Copy2 still receives its listener after the switch.
                edit2.visibility = View.GONE
                temp2.visibility = View.GONE
                temp2linear.visibility = View.GONE
                Copy2.visibility = View.GONE
            }

            // Friend items: layoutType selects how-are-you, thank-you, new-year, birthday or
            // wedding, each reading its own group of keys, so a value sent under another case's
            // key is ignored.
            getString(R.string.for_friend) -> {
                when (layoutType) {
                    "Hru_forfriend" -> {
                        // How-are-you for a friend: friend and sender names fill both texts from
                        // the P_HRW_FRIEND keys.
                        val answer1 = getString(R.string.how_are_you_for_friend_1).replace("[Friend Name]", P_HRW_FRIEND_NAME.toString())
                            .replace("[Your Name]", P_HRW_FRIEND_YOURNAME.toString())

                        val answer2 = getString(R.string.how_are_you_for_friend_2).replace("[Friend Name]", P_HRW_FRIEND_NAME.toString())
                            .replace("[Your Name]", P_HRW_FRIEND_YOURNAME.toString())

                        maintitle = getString(R.string.how_Are_You)
                        subtitle = getString(R.string.for_friend)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "D_Thankyou_Forfriend" -> {
                        // Thank-you for a friend reads the D_FRIEND keys, not the P_ keys used by
                        // the other friend cases.
                        val answer1 = getString(R.string.daily_use_for_friends_1)
                            .replace("[Friend Name]", D_FRIEND_NAME.toString())
                            .replace("[Your Name]", D_FRIEND_YOURNAME.toString())

                        val answer2 = getString(R.string.daily_use_for_friends_2)
                            .replace("[Friend Name]", D_FRIEND_NAME.toString())
                            .replace("[Your Name]", D_FRIEND_YOURNAME.toString())

                        maintitle = getString(R.string.thank_You)
                        subtitle = getString(R.string.for_friend)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_dailyuse
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "newyear_friend" -> {
                        // New year for a friend: friend and sender names from the P_NEWYEAR_FRIEND
                        // keys fill both texts.
                        val answer1 = getString(R.string.new_year_for_friend_1).replace("[Friend Name]", P_NEWYEAR_FRIEND_NAME.toString())
                            .replace("[Your Name]", P_NEWYEAR_FRIEND_YOURNAME.toString())

                        val answer2 = getString(R.string.new_year_for_friend_2).replace("[Friend Name]", P_NEWYEAR_FRIEND_NAME.toString())
                            .replace("[Your Name]", P_NEWYEAR_FRIEND_YOURNAME.toString())

                        maintitle = getString(R.string.new_year)
                        subtitle = getString(R.string.for_friend)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "birthday_friend" -> {
                        // Birthday for a friend: uses the two values logged earlier, filling both
                        // texts.
                        val answer1 = getString(R.string.birthday_for_friend_1).replace("[Friend Name]", P_BIRTHDAY_FRIEND_NAME.toString())
                            .replace("[Your Name]", P_BIRTHDAY_FRIEND_YOURNAME.toString())

                        val answer2 = getString(R.string.birthday_for_friend_2).replace("[Friend Name]", P_BIRTHDAY_FRIEND_NAME.toString())
                            .replace("[Your Name]", P_BIRTHDAY_FRIEND_YOURNAME.toString())

                        maintitle = getString(R.string.birthday)
                        subtitle = getString(R.string.for_friend)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "wedding_friend" -> {
                        // Wedding for a friend: adds [Spouse Name] to the friend and sender names
                        // in both texts.
                        val answer1 = getString(R.string.wedding_for_friend_1).replace("[Friend Name]", P_WEDDING_FRIEND_NAME.toString())
                            .replace("[Spouse Name]", P_WEDDING_FRIEND_SPOUSENAME.toString())
                            .replace("[Your Name]", P_WEDDING_FRIEND_YOURNAME.toString())

                        val answer2 = getString(R.string.wedding_for_friend_2).replace("[Friend Name]", P_WEDDING_FRIEND_NAME.toString())
                            .replace("[Spouse Name]", P_WEDDING_FRIEND_SPOUSENAME.toString())
                            .replace("[Your Name]", P_WEDDING_FRIEND_YOURNAME.toString())

                        maintitle = getString(R.string.wedding)
                        subtitle = getString(R.string.for_friend)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }
                }
            }

            // Mom/dad items fill only the sender's name; none of these four cases names the
            // recipient.
            getString(R.string.for_mom_dad) -> {
                when (layoutType) {
                    "Hru_momdad" -> {
                        // How-are-you for parents: P_HRW_MOMDAD_YOURNAME fills [Your Name] in both
                        // texts.
                        val answer1 = getString(R.string.how_are_you_for_mom_dad_1).replace("[Your Name]", P_HRW_MOMDAD_YOURNAME.toString())

                        val answer2 = getString(R.string.how_are_you_for_mom_dad_2).replace("[Your Name]", P_HRW_MOMDAD_YOURNAME.toString())

                        maintitle = getString(R.string.how_Are_You)
                        subtitle = getString(R.string.for_mom_dad)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.hrw
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "D_Thankyou_Formomdad" -> {
                        // Thank-you for parents reads D_MOMDAD_YOURNAME.
                        val answer1 = getString(R.string.dailyuse_for_mom_dad_1)
                            .replace("[Your Name]", D_MOMDAD_YOURNAME.toString())

                        val answer2 = getString(R.string.dailyuse_for_mom_dad_2)
                            .replace("[Your Name]", D_MOMDAD_YOURNAME.toString())

                        maintitle = getString(R.string.thank_You)
                        subtitle = getString(R.string.for_mom_dad)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_dailyuse
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "newyear_momdad" -> {
                        // New year for parents: only the sender's name is filled.
                        val answer1 = getString(R.string.new_year_for_mom_dad_1).replace("[Your Name]", P_NEWYEAR_MOMDAD_YOURNAME.toString())

                        val answer2 = getString(R.string.new_year_for_mom_dad_2).replace("[Your Name]", P_NEWYEAR_MOMDAD_YOURNAME.toString())

                        maintitle = getString(R.string.new_year)
                        subtitle = getString(R.string.for_mom_dad)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "birthday_momdad" -> {
                        // Birthday for parents: only the sender's name is filled.
                        val answer1 = getString(R.string.birthday_for_mom_dad_1).replace("[Your Name]", P_BIRTHDAY_MOMDAD_YOURNAME.toString())

                        val answer2 = getString(R.string.birthday_for_mom_dad_2).replace("[Your Name]", P_BIRTHDAY_MOMDAD_YOURNAME.toString())

                        maintitle = getString(R.string.birthday)
                        subtitle = getString(R.string.for_mom_dad)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }
                }
            }

            // Loved-one items: birthday, new year or thank-you, chosen by layoutType.
            getString(R.string.for_love_once) -> {
                when (layoutType) {
                    "birthday_loveonce" -> {
                        val answer1 = getString(R.string.birthday_for_loved_one_1).replace("[Recipient Name]", P_BIRTHDAY_LOVEONCE_RECIPIENTNAME.toString())
                            .replace("[Your Name]", P_BIRTHDAY_LOVEONCE_YOURNAME.toString())

                        val answer2 = getString(R.string.birthday_for_loved_one_2).replace("[Recipient Name]", P_BIRTHDAY_LOVEONCE_RECIPIENTNAME.toString())
                            .replace("[Your Name]", P_BIRTHDAY_LOVEONCE_YOURNAME.toString())

                        maintitle = getString(R.string.birthday)
                        subtitle = getString(R.string.for_love_once)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "newyear_loveonce" -> {
                        // New year for a loved one fills the [Friend Name] token from
                        // P_NEWYEAR_LOVEONCE_NAME, while the other two cases here fill [Recipient
                        // Name].
                        val answer1 = getString(R.string.new_year_for_loved_one_1).replace("[Friend Name]", P_NEWYEAR_LOVEONCE_NAME.toString())
                            .replace("[Your Name]", P_NEWYEAR_LOVEONCE_YOURNAME.toString())

                        val answer2 = getString(R.string.new_year_for_loved_one_2).replace("[Friend Name]", P_NEWYEAR_LOVEONCE_NAME.toString())
                            .replace("[Your Name]", P_NEWYEAR_LOVEONCE_YOURNAME.toString())

                        maintitle = getString(R.string.new_year)
                        subtitle = getString(R.string.for_love_once)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_birthday
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }

                    "D_Thankyou_Forloveonce" -> {
                        // Thank-you for a loved one reads the D_LOVEONCE keys for recipient and
                        // sender.
                        val answer1 = getString(R.string.daily_use_for_loveonce_1).replace("[Recipient Name]", D_LOVEONCE_RECIPIENTNAME.toString())
                            .replace("[Your Name]", D_LOVEONCE_YOURNAME.toString())

                        val answer2 = getString(R.string.daily_use_for_loveonce_2).replace("[Recipient Name]", D_LOVEONCE_RECIPIENTNAME.toString())
                            .replace("[Your Name]", D_LOVEONCE_YOURNAME.toString())

                        maintitle = getString(R.string.thank_You)
                        subtitle = getString(R.string.for_love_once)
                        template11 = answer1
                        template22 = answer2

                        imageResId = R.drawable.img_dailyuse
                        edit1.setText(answer1)
                        edit2.setText(answer2)
                    }
                }
            }

            // Date gratitude: recipient and sender names fill both texts.
            getString(R.string.gratitude_for_a_date) -> {
                val answer1 = getString(R.string.gratitude_for_a_date_1).replace("[Recipient Name]", P_DATE_RECIPIENTNAME.toString())
                    .replace("[Your Name]", P_DATE_YOURNAME.toString())

                val answer2 = getString(R.string.gratitude_for_a_date_2).replace("[Recipient Name]", P_DATE_RECIPIENTNAME.toString())
                    .replace("[Your Name]", P_DATE_YOURNAME.toString())

                maintitle = getString(R.string.love_Note)
                subtitle = getString(R.string.gratitude_for_a_date)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_love_note
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Declaration of love: [Quality] is filled only in the first text.
            getString(R.string.declaration_of_love) -> {
                val answer1 = getString(R.string.declaration_of_love_1).replace("[Recipient Name]", P_LOVE_RECIPIENTAME.toString())
                    .replace("[Quality]", P_LOVE_QUALITY.toString())
                    .replace("[Your Name]", P_LOVE_YOURNAME.toString())

                val answer2 = getString(R.string.declaration_of_love_2).replace("[Recipient Name]", P_LOVE_RECIPIENTAME.toString())
                    .replace("[Your Name]", P_LOVE_YOURNAME.toString())

                maintitle = getString(R.string.love_Note)
                subtitle = getString(R.string.declaration_of_love)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_love_note
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Sick leave: [Backdate] is filled only in the first text and [Symptoms] only in the
            // second; the heading and the label are both the sick-leave string.
            getString(R.string.sick_Leave) -> {
                val answer1 = getString(R.string.sick_leave_1).replace("[Manager Name]", D_SICKLEAVE_MANAGERNAME.toString())
                    .replace("[Date]", D_SICKLEAVE_DATE.toString())
                    .replace("[Backdate]", D_SICKLEAVE_BACKDATE.toString())
                    .replace("[Your Name]", D_SICKLEAVE_YOURNAME.toString())

                val answer2 = getString(R.string.sick_leave_2).replace("[Manager Name]", D_SICKLEAVE_MANAGERNAME.toString())
                    .replace("[Date]", D_SICKLEAVE_DATE.toString())
                    .replace("[Symptoms]", D_SICKLEAVE_SYMPTOMS.toString())
                    .replace("[Your Name]", D_SICKLEAVE_YOURNAME.toString())

                maintitle = getString(R.string.sick_Leave)
                subtitle = getString(R.string.sick_Leave)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_sickleave
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Client meeting has only one template: client, date, time and sender name fill it,
            // and the second section is hidden below.
            getString(R.string.for_client_meeting) -> {
                val answer1 = getString(R.string.daily_use_for_client_meeting_1).replace("[Client Name]", D_CLIENT_NAME.toString())
                    .replace("[Date]", D_CLIENT_DATE.toString())
                    .replace("[Time]", D_CLIENT_TIME.toString())
                    .replace("[Your Name]", D_CLIENT_YOURNAME.toString())

                maintitle = getString(R.string.meeting)
                subtitle = getString(R.string.for_client_meeting)
                template11 = answer1
                // The single text is stored in both template slots of the history row.
                template22 = answer1

                // Only one template exists here, so the second section is hidden
                imageResId = R.drawable.img_daily_useforclientmeeting
                edit1.setText(answer1)
                edit2.visibility = View.GONE
                temp2.visibility = View.GONE
                temp2linear.visibility = View.GONE
                Copy2.visibility = View.GONE
            }

            // Project meeting: the first text takes decision, steps and notes, the second takes
            // time and location; items, date, action, name and position go into both.
            getString(R.string.for_project_meeting) -> {
                val answer1 = getString(R.string.daily_use_for_project_meeting_1).replace("[Items]", D_PROJECT_ITEMS.toString())
                    .replace("[Date]", D_PROJECT_DATE.toString())
                    .replace("[Decision]", D_PROJECT_DECISION.toString())
                    .replace("[Action]", D_PROJECT_ACTION.toString())
                    .replace("[Steps]", D_PROJECT_STEPS.toString())
                    .replace("[Notes]", D_PROJECT_NOTES.toString())
                    .replace("[Your Name]", D_PROJECT_YOURNAME.toString())
                    .replace("[Position]", D_PROJECT_POSITION.toString())

                val answer2 = getString(R.string.daily_use_for_project_meeting_2).replace("[Items]", D_PROJECT_ITEMS.toString())
                    .replace("[Date]", D_PROJECT_DATE.toString())
                    .replace("[Time]", D_PROJECT_TIME.toString())
                    .replace("[Action]", D_PROJECT_ACTION.toString())
                    .replace("[Your Name]", D_PROJECT_YOURNAME.toString())
                    .replace("[Position]", D_PROJECT_POSITION.toString())
                    .replace("[Location]", D_PROJECT_LOCATION.toString())

                maintitle = getString(R.string.meeting)
                subtitle = getString(R.string.for_project_meeting)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_daily_useforclientmeeting
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Interview reminder: [Company Name] is filled only in the second text.
            getString(R.string.for_interview) -> {
                val answer1 = getString(R.string.daily_use_for_interview_1).replace("[Interviewee Name]", D_INTERVIEW_NAME.toString())
                    .replace("[Date]", D_INTERVIEW_DATE.toString())
                    .replace("[Time]", D_INTERVIEW_TIME.toString())
                    .replace("[Position]", D_INTERVIEW_POSITION.toString())
                    .replace("[Location]", D_INTERVIEW_LOCATION.toString())
                    .replace("[Your Name]", D_INTERVIEW_YOURNAME.toString())

                val answer2 = getString(R.string.daily_use_for_interview_2).replace("[Interviewee Name]", D_INTERVIEW_NAME.toString())
                    .replace("[Date]", D_INTERVIEW_DATE.toString())
                    .replace("[Time]", D_INTERVIEW_TIME.toString())
                    .replace("[Company Name]", D_INTERVIEW_COMPANYNAME.toString())
                    .replace("[Position]", D_INTERVIEW_POSITION.toString())
                    .replace("[Location]", D_INTERVIEW_LOCATION.toString())
                    .replace("[Your Name]", D_INTERVIEW_YOURNAME.toString())

                maintitle = getString(R.string.reminder)
                subtitle = getString(R.string.for_interview)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_reminder
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Project-deadline reminder: date and project are filled only in the first text, and
            // [Days] only in the second.
            getString(R.string.for_project_deadline) -> {
                val answer1 = getString(R.string.daily_use_for_project_deadline_1).replace("[Recipient Name]", D_PROJECTDEADLINE_RECIPIENTNAME.toString())
                    .replace("[Date]", D_PROJECTDEADLINE_DATE.toString())
                    .replace("[Project Name]", D_PROJECTDEADLINE_PROJECTNAME.toString())
                    .replace("[Your Name]", D_PROJECTDEADLINE_YOURNAME.toString())
                    .replace("[Position]", D_PROJECTDEADLINE_POSITION.toString())
                    .replace("[Contact]", D_PROJECTDEADLINE_CONTACT.toString())

                val answer2 = getString(R.string.daily_use_for_project_deadline_2).replace("[Recipient Name]", D_PROJECTDEADLINE_RECIPIENTNAME.toString())
                    .replace("[Your Name]", D_PROJECTDEADLINE_YOURNAME.toString())
                    .replace("[Position]", D_PROJECTDEADLINE_POSITION.toString())
                    .replace("[Contact]", D_PROJECTDEADLINE_CONTACT.toString())
                    .replace("[Days]", D_PROJECTDEADLINE_DAYS.toString())

                maintitle = getString(R.string.reminder)
                subtitle = getString(R.string.for_project_deadline)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_reminder
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Job-resume note to HR: manager and company are filled only in the second text.
            getString(R.string.for_job_resume) -> {
                val answer1 = getString(R.string.daily_use_for_job_resume_1).replace("[Your Name]", D_JOBRESUME_YOURNAME.toString())
                    .replace("[Position]", D_JOBRESUME_POSITION.toString())
                    .replace("[Contact]", D_JOBRESUME_CONTACT.toString())

                val answer2 = getString(R.string.daily_use_for_job_resume_2).replace("[Manager Name]", D_JOBRESUME_MANAGERNAME.toString())
                    .replace("[Your Name]", D_JOBRESUME_YOURNAME.toString())
                    .replace("[Position]", D_JOBRESUME_POSITION.toString())
                    .replace("[Company Name]", D_JOBRESUME_COMPANYNAME.toString())
                    .replace("[Contact]", D_JOBRESUME_CONTACT.toString())

                maintitle = getString(R.string.inform_to_HR)
                subtitle = getString(R.string.for_job_resume)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_inform_to_hr
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Salary-slip request: manager, month, name, department and contact fill both texts
            // alike.
            getString(R.string.for_salary_slip) -> {
                val answer1 = getString(R.string.daily_use_for_salary_slip_1).replace("[Manager Name]", D_SALARYSLIP_MANAGERNAME.toString())
                    .replace("[Month]", D_SALARYSLIP_MONTH.toString())
                    .replace("[Your Name]", D_SALARYSLIP_YOURNAME.toString())
                    .replace("[Department]", D_SALARYSLIP_DEPT.toString())
                    .replace("[Contact]", D_SALARYSLIP_CONTACT.toString())

                val answer2 = getString(R.string.daily_use_for_salary_slip_2).replace("[Manager Name]", D_SALARYSLIP_MANAGERNAME.toString())
                    .replace("[Month]", D_SALARYSLIP_MONTH.toString())
                    .replace("[Your Name]", D_SALARYSLIP_YOURNAME.toString())
                    .replace("[Department]", D_SALARYSLIP_DEPT.toString())
                    .replace("[Contact]", D_SALARYSLIP_CONTACT.toString())

                maintitle = getString(R.string.inform_to_HR)
                subtitle = getString(R.string.for_salary_slip)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_inform_to_hr
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Document request: the first text takes only list, time and day; the second adds
            // need, purpose, contact and sender name.
            getString(R.string.request_for_documents) -> {
                val answer1 = getString(R.string.daily_use_for_request_for_documents_1).replace("[List]", D_DOCUMENT_LIST.toString())
                    .replace("[Time]", D_DOCUMENT_TIME.toString())
                    .replace("[Day]", D_DOCUMENT_DAY.toString())

                val finalMessage =
                    getString(R.string.daily_use_for_request_for_documents_2).replace("[List]", D_DOCUMENT_LIST.toString())
                        .replace("[Time]", D_DOCUMENT_TIME.toString())
                        .replace("[Day]", D_DOCUMENT_DAY.toString())
                        .replace("[Need]", D_DOCUMENT_NEED.toString())
                        .replace("[Purpose]", D_DOCUMENT_PURPOSE.toString())
                        .replace("[Contact]", D_DOCUMENT_CONTACT.toString())
                        .replace("[Your Name]", D_DOCUMENT_YOURNAME.toString())

                maintitle = getString(R.string.request)
                subtitle = getString(R.string.request_for_documents)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_requestfor_document
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            // Appointment request: [Your Position] is filled only in the second text. [Your Name]
            // does not occur inside [Your Position], so the order of those steps does not affect
            // the result.
            getString(R.string.request_for_appointment) -> {
                val answer1 = getString(R.string.daily_use_for_request_for_appointment_1).replace("[Recipient Name]", D_APPOINTMENT_RECIPIENTNAME.toString())
                    .replace("[Date]", D_APPOINTMENT_DATE.toString())
                    .replace("[Time]", D_APPOINTMENT_TIME.toString())
                    .replace("[Topic]", D_APPOINTMENT_TOPIC.toString())
                    .replace("[Your Name]", D_APPOINTMENT_YOURNAME.toString())
                    .replace("[Contact]", D_APPOINTMENT_CONTACT.toString())

                val answer2 = getString(R.string.daily_use_for_request_for_appointment_2).replace("[Recipient Name]", D_APPOINTMENT_RECIPIENTNAME.toString())
                    .replace("[Date]", D_APPOINTMENT_DATE.toString())
                    .replace("[Time]", D_APPOINTMENT_TIME.toString())
                    .replace("[Topic]", D_APPOINTMENT_TOPIC.toString())
                    .replace("[Your Name]", D_APPOINTMENT_YOURNAME.toString())
                    .replace("[Your Position]", D_APPOINTMENT_POSITION.toString())
                    .replace("[Contact]", D_APPOINTMENT_CONTACT.toString())

                maintitle = getString(R.string.request)
                subtitle = getString(R.string.request_for_appointment)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_requestfor_document
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Out-of-office: [Name] is replaced before [Recipient Name], which does not contain
            // [Name] with its opening bracket, so each token keeps its own value.
            getString(R.string.out_Of_Office) -> {
                val answer1 = getString(R.string.out_of_office_1).replace("[Return Date]", D_OUTOFOFFICE_DATE.toString())
                    .replace("[Name]", D_OUTOFOFFICE_NAME.toString())
                    .replace("[Recipient Name]", D_OUTOFOFFICE_RECIPIENTNAME.toString())
                    .replace("[Assistant]", D_OUTOFOFFICE_ASSISTANT.toString())
                    .replace("[Phone Number]", D_OUTOFOFFICE_PHONENUMBER.toString())
                    .replace("[Your Name]", D_OUTOFOFFICE_YOURNAME.toString())

                val answer2 = getString(R.string.out_of_office_2).replace("[Return Date]", D_OUTOFOFFICE_DATE.toString())
                    .replace("[Name]", D_OUTOFOFFICE_NAME.toString())
                    .replace("[Recipient Name]", D_OUTOFOFFICE_RECIPIENTNAME.toString())
                    .replace("[Assistant]", D_OUTOFOFFICE_ASSISTANT.toString())
                    .replace("[Phone Number]", D_OUTOFOFFICE_PHONENUMBER.toString())
                    .replace("[Your Name]", D_OUTOFOFFICE_YOURNAME.toString())

                maintitle = getString(R.string.out_Of_Office)
                subtitle = getString(R.string.out_Of_Office)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_out_of_office
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // Joining-company welcome: [Position] is replaced before [Your Position]; the longer
            // token does not contain the shorter one, so both are filled independently.
            getString(R.string.for_joining_company) -> {
                val answer1 = getString(R.string.daily_use_for_joining_company_1).replace("[Employee Name]", D_JOININGCOMPANY_EMPNAME.toString())
                    .replace("[Company Name]", D_JOININGCOMPANY_COMPANYNAME.toString())
                    .replace("[Position]", D_JOININGCOMPANY_POSITION.toString())
                    .replace("[Your Name]", D_JOININGCOMPANY_YOURNAME.toString())
                    .replace("[Your Position]", D_JOININGCOMPANY_YOURPOSITION.toString())

                val answer2 = getString(R.string.daily_use_for_joining_company_2).replace("[Employee Name]", D_JOININGCOMPANY_EMPNAME.toString())
                    .replace("[Company Name]", D_JOININGCOMPANY_COMPANYNAME.toString())
                    .replace("[Position]", D_JOININGCOMPANY_POSITION.toString())
                    .replace("[Your Name]", D_JOININGCOMPANY_YOURNAME.toString())
                    .replace("[Your Position]", D_JOININGCOMPANY_YOURPOSITION.toString())

                maintitle = getString(R.string.welcome_Email)
                subtitle = getString(R.string.for_joining_company)
                template11 = answer1
                template22 = answer2

                imageResId = R.drawable.img_welcomemail
                edit1.setText(answer1)
                edit2.setText(answer2)
            }

            // New-customer welcome: product, values and contact are filled only in the second
            // text.
            getString(R.string.for_new_customer) -> {
                val answer1 = getString(R.string.daily_use_for_new_customer_1).replace("[Customer Name]", D_CUSTOMER_NAME.toString())
                    .replace("[Foundation]", D_CUSTOMER_FOUNDATION.toString())

                val finalMessage =
                    getString(R.string.daily_use_for_new_customer_2).replace("[Customer Name]", D_CUSTOMER_NAME.toString())
                        .replace("[Foundation]", D_CUSTOMER_FOUNDATION.toString())
                        .replace("[Product]", D_CUSTOMER_PRODUCT.toString())
                        .replace("[Values]", D_CUSTOMER_VALUES.toString())
                        .replace("[Contact]", D_CUSTOMER_CONTACT.toString())

                maintitle = getString(R.string.welcome_Email)
                subtitle = getString(R.string.for_new_customer)
                template11 = answer1
                template22 = finalMessage

                imageResId = R.drawable.img_welcomemail
                edit1.setText(answer1)
                edit2.setText(finalMessage)
            }

            else -> {
                // Reached when itemName is null or equals no label. Only a log line is written;
                // the four fields stay unset, so the insertHistory call below throws on maintitle
                // and onCreate ends before the copy listeners are attached.
                Log.d("ANSWERS_D", "onCreate: elsss")
            }
        }
        // Taken after the switch, so the stored time marks when the texts were generated,
        // formatted by formatDate above.
        val finalTime = formatDate(System.currentTimeMillis())

        // Arguments are evaluated in order maintitle, subtitle, finalTime, template11, template22,
        // imageResId. The result is kept in historyId before either copy listener is attached, so
        // no copy tap can be handled before historyId is set.
        historyId = dbHelperHistory.insertHistory(maintitle, subtitle, finalTime, template11, template22, imageResId)

        // Copy first part
        Copy1.setOnClickListener(AnswerClickListener(this, 1)) // 1 = Copy Button 1

        // Copy second part
        Copy2.setOnClickListener(AnswerClickListener(this, 2)) // 2 = Copy Button 2
    }

    /**
     * System back only calls finish() and does not call super, so the default back handling is not
     * run.
     */
    override fun onBackPressed() {
        // Handle system back button
        finish()
    }
}
