/*
 * Shows the purpose rows of one template and sends each tap to the screen that fills it in.
 * onCreate applies the saved language and inflates the layout, then binds every label and input.
 * It attaches row listeners from two tables, one keyed by index and one by listener type. It then
 * picks one of three section-id arrays by matching the incoming title against Template_Activity's
 * lists, and makes visible the section at the incoming position. The sick-leave and out-of-office
 * buttons both go through submit, which stops on any empty field and otherwise starts
 * B_Templates_Answers with the label and the field texts as extras.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers
import unnamed.PurposeRowClickListener
import unnamed.PurposeScreenClickListener
import unnamed.putTextExtra
import unnamed.setItemClickListener

/**
 * Purposes of the template tapped in Template_List_Activity ("item_name" at "position"). Each
 * purpose row opens its form screen (PurposeRowClickListener / PurposeScreenClickListener, which
 * forward the row's text); sick leave and out of office are filled in here and sent straight to
 * B_Templates_Answers.
 */
class Template_Select_Purpose_Activity : AppCompatActivity() {

    /**
     * Every lateinit view here is assigned in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException. Of the labels, only titleText is written in this
     * class, with the incoming item_name.
     */
    lateinit var titleText: TextView
    lateinit var clientMeetingText: TextView
    lateinit var projectMeetingText: TextView
    lateinit var motivationLetterText: TextView
    lateinit var interviewReminderText: TextView
    lateinit var projectDeadlineText: TextView
    lateinit var jobResumeText: TextView
    lateinit var salarySlipText: TextView
    lateinit var requestDocumentsText: TextView
    lateinit var requestAppointmentText: TextView
    lateinit var joiningCompanyText: TextView
    lateinit var newCustomerText: TextView
    lateinit var withPromotionText: TextView
    lateinit var withNewPositionText: TextView
    lateinit var withNewJobText: TextView
    lateinit var forHelpText: TextView
    lateinit var forPromotionText: TextView
    lateinit var forMeetingText: TextView
    lateinit var farewellLetterText: TextView
    lateinit var resignationAnnouncementText: TextView
    lateinit var forMistakeText: TextView
    lateinit var forBehaviorText: TextView
    lateinit var positiveRecommendationText: TextView
    lateinit var acceptMeetingText: TextView
    lateinit var acceptJobOfferText: TextView
    lateinit var acceptInterviewText: TextView
    lateinit var acceptTaskText: TextView
    lateinit var fromColleagueText: TextView
    lateinit var fromBossText: TextView
    lateinit var askTaskDetailsText: TextView
    lateinit var requestInfoText: TextView
    lateinit var partyAnnouncementText: TextView
    lateinit var holidayGiftAnnouncementText: TextView
    lateinit var partnershipAnnouncementText: TextView
    lateinit var birthdayText: TextView
    lateinit var newYearText: TextView
    lateinit var weddingText: TextView
    lateinit var forFriendText: TextView
    lateinit var coverLetterText: TextView
    lateinit var forMomDadText: TextView
    lateinit var forDateText: TextView
    lateinit var forLoveText: TextView
    lateinit var thankYouForMomDadText: TextView
    lateinit var thankYouForFriendText: TextView
    lateinit var loveOnceText: TextView

    /**
     * These are the inputs for the two inline forms. The five sick-leave fields and the six
     * out-of-office fields are checked and forwarded only through the submit calls at the end of
     * onCreate, where each is paired with its extra key.
     */
    lateinit var sickLeaveManagerEdit: EditText
    lateinit var sickLeaveDateEdit: EditText
    lateinit var sickLeaveBackdateEdit: EditText
    lateinit var sickLeaveSymptomsEdit: EditText
    lateinit var sickLeaveYourNameEdit: EditText
    lateinit var outOfOfficeDateEdit: EditText
    lateinit var outOfOfficeNameEdit: EditText
    lateinit var outOfOfficeRecipientEdit: EditText
    lateinit var outOfOfficeAssistantEdit: EditText
    lateinit var outOfOfficePhoneEdit: EditText
    lateinit var outOfOfficeYourNameEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language call comes before setContentView, so whatever it changes is already in
        // place when the layout and its strings are inflated.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())
        setContentView(R.layout.activity_template_select_purpose)

        // Each lookup relies on setContentView having already run. Every id must exist in
        // activity_template_select_purpose for its field to get a usable view.
        titleText = findViewById(R.id.purpose_title)
        clientMeetingText = findViewById(R.id.tv_client_meeting)
        projectMeetingText = findViewById(R.id.tv_project_meeting)
        motivationLetterText = findViewById(R.id.tv_motivation_letter)
        interviewReminderText = findViewById(R.id.tv_interview_reminder)
        projectDeadlineText = findViewById(R.id.tv_project_deadline)
        jobResumeText = findViewById(R.id.tv_job_resume)
        salarySlipText = findViewById(R.id.tv_salary_slip)
        requestDocumentsText = findViewById(R.id.tv_request_documents)
        requestAppointmentText = findViewById(R.id.tv_request_appointment)
        joiningCompanyText = findViewById(R.id.tv_joining_company)
        newCustomerText = findViewById(R.id.tv_new_customer)
        withPromotionText = findViewById(R.id.tv_with_promotion)
        withNewPositionText = findViewById(R.id.tv_with_new_position)
        withNewJobText = findViewById(R.id.tv_with_new_job)
        forHelpText = findViewById(R.id.tv_for_help)
        forPromotionText = findViewById(R.id.tv_for_promotion)
        forMeetingText = findViewById(R.id.tv_for_meeting)
        farewellLetterText = findViewById(R.id.tv_farewell_letter)
        resignationAnnouncementText = findViewById(R.id.tv_resignation_announcement)
        forMistakeText = findViewById(R.id.tv_for_mistake)
        forBehaviorText = findViewById(R.id.tv_for_behavior)
        positiveRecommendationText = findViewById(R.id.tv_positive_recommendation)
        acceptMeetingText = findViewById(R.id.tv_accept_meeting)
        acceptJobOfferText = findViewById(R.id.tv_accept_job_offer)
        acceptInterviewText = findViewById(R.id.tv_accept_interview)
        acceptTaskText = findViewById(R.id.tv_accept_task)
        fromColleagueText = findViewById(R.id.tv_from_colleague)
        fromBossText = findViewById(R.id.tv_from_boss)
        askTaskDetailsText = findViewById(R.id.tv_ask_task_details)
        requestInfoText = findViewById(R.id.tv_request_info)
        partyAnnouncementText = findViewById(R.id.tv_party_announcement)
        holidayGiftAnnouncementText = findViewById(R.id.tv_holiday_gift_announcement)
        partnershipAnnouncementText = findViewById(R.id.tv_partnership_announcement)
        birthdayText = findViewById(R.id.tv_birthday)
        newYearText = findViewById(R.id.tv_new_year)
        weddingText = findViewById(R.id.tv_wedding)
        forFriendText = findViewById(R.id.tv_for_friend)
        coverLetterText = findViewById(R.id.tv_cover_letter)
        forMomDadText = findViewById(R.id.tv_for_mom_dad)
        forDateText = findViewById(R.id.tv_for_date)
        forLoveText = findViewById(R.id.tv_for_love)
        thankYouForMomDadText = findViewById(R.id.tv_thank_you_mom_dad)
        thankYouForFriendText = findViewById(R.id.tv_thank_you_friend)
        loveOnceText = findViewById(R.id.tv_thank_you_love_once)

        sickLeaveManagerEdit = findViewById(R.id.edit_sickleave_managername)
        sickLeaveDateEdit = findViewById(R.id.edit_sickleave_date)
        sickLeaveBackdateEdit = findViewById(R.id.edit_sickleave_backdate)
        sickLeaveSymptomsEdit = findViewById(R.id.edit_sickleave_symptoms)
        sickLeaveYourNameEdit = findViewById(R.id.edit_sickleave_yourname)
        outOfOfficeDateEdit = findViewById(R.id.edit_outofoffice_date)
        outOfOfficeNameEdit = findViewById(R.id.edit_outofoffice_name)
        outOfOfficeRecipientEdit = findViewById(R.id.edit_outofoffice_recipientname)
        outOfOfficeAssistantEdit = findViewById(R.id.edit_outofoffice_assistant)
        outOfOfficePhoneEdit = findViewById(R.id.edit_outofoffice_phonenumber)
        outOfOfficeYourNameEdit = findViewById(R.id.edit_outofoffice_yourname)

        // Rows of PurposeRowClickListener, by its index
        val rows3 = intArrayOf(
            R.id.ll_client_meeting, R.id.ll_project_meeting, R.id.ll_motivation_letter, R.id.ll_interview_reminder,
            R.id.ll_project_deadline, R.id.ll_job_resume, R.id.ll_salary_slip, R.id.ll_request_documents,
            R.id.ll_request_appointment, R.id.ll_joining_company, R.id.ll_new_customer, R.id.ll_with_promotion,
            R.id.ll_with_new_position, R.id.ll_with_new_job, R.id.ll_for_help, R.id.ll_for_promotion, R.id.ll_for_meeting
        )
        // Each listener's index is the row's position in rows3, so moving an id changes which form
        // it opens. For example, ll_client_meeting gets 0, ll_with_new_job gets 13, and
        // ll_for_meeting, the last of 17 rows, gets 16.
        rows3.forEachIndexed { index, id -> findViewById<LinearLayout>(id).setOnClickListener(PurposeRowClickListener(this, index)) }
        // Rows of PurposeScreenClickListener, by its type (0 is the back arrow, 11 only finishes too)
        val rows4 = mapOf(
            1 to R.id.ll_farewell_letter, 2 to R.id.ll_resignation_announcement, 3 to R.id.ll_for_mistake,
            4 to R.id.ll_for_behavior, 5 to R.id.ll_positive_recommendation, 6 to R.id.ll_accept_meeting,
            7 to R.id.ll_accept_job_offer, 8 to R.id.ll_accept_interview, 9 to R.id.ll_accept_task,
            10 to R.id.ll_from_colleague, 12 to R.id.ll_from_boss, 13 to R.id.ll_ask_task_details,
            14 to R.id.ll_request_info, 15 to R.id.ll_party_announcement, 16 to R.id.ll_holiday_gift_announcement,
            17 to R.id.ll_partnership_announcement, 18 to R.id.ll_birthday, 19 to R.id.ll_new_year,
            20 to R.id.ll_wedding, 21 to R.id.ll_for_friend, 22 to R.id.ll_cover_letter, 23 to R.id.ll_for_mom_dad,
            24 to R.id.ll_for_date, 25 to R.id.ll_for_love, 26 to R.id.ll_thank_you_mom_dad,
            27 to R.id.ll_thank_you_friend, 28 to R.id.ll_thank_you_love_once
        )
        // The keys are types, not positions, so the order of entries in the map does not matter.
        // Type 11 has no row here, which leaves ll_from_boss at 12 and ll_ask_task_details at 13.
        rows4.forEach { (type, id) -> setItemClickListener(this, type, findViewById(id)) }
        // The back arrow uses the same listener class with type 0.
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(PurposeScreenClickListener(this, 0))
        // Any other type opens the return-date picker (DatePickerListener mode 0)
        outOfOfficeDateEdit.setOnClickListener(PurposeScreenClickListener(this, 29))

        // The sections follow the order of Template_Activity's lists: Business reads mainTemplates,
        // Personal businessTemplates and Daily use personalTemplates. A title can sit in two lists,
        // so the list is the one holding item_name at this position.
        val itemName = intent.getStringExtra("item_name")
        // A missing position extra reads as 0, which shows the first section of whichever array is
        // chosen.
        val position = intent.getIntExtra("position", 0)
        titleText.text = itemName
        // The when compares item_name with each list's title at this position, from top to bottom.
        // If both lists hold the same title there, the first array wins, and a title found in
        // neither falls to the last. A null item_name also matches a branch whose getOrNull gives
        // null, for example a position past the end of mainTemplates.
        val sections = when (itemName) {
            Template_Activity.mainTemplates.getOrNull(position)?.second -> intArrayOf(
                R.id.section_acceptance, R.id.section_congratulation, R.id.section_info_request,
                R.id.section_ask_for_help, R.id.section_gratitude, R.id.section_apology, R.id.section_announce,
                R.id.section_job_application, R.id.section_resignation, R.id.section_recommend
            )
            // This branch is reached only when item_name differs from the mainTemplates title at
            // the same position.
            Template_Activity.businessTemplates.getOrNull(position)?.second -> intArrayOf(
                R.id.section_congratulations, R.id.section_how_are_you, R.id.section_love_note
            )
            else -> intArrayOf(
                R.id.section_meeting, R.id.section_reminder, R.id.section_welcome_email, R.id.section_out_of_office,
                R.id.section_inform_to_hr, R.id.section_sick_leave, R.id.section_thank_you, R.id.section_request
            )
        }
        // The position indexes the chosen array directly, so it must be below that array's size of
        // 10, 3 or 8. For example, position 3 with a mainTemplates title shows
        // section_ask_for_help. Only this one section's visibility is set here.
        findViewById<View>(sections[position]).visibility = View.VISIBLE

        // Sick leave sends five fields under the sick_Leave label. The pair order is the order in
        // which submit checks them and adds them to the intent.
        findViewById<LinearLayout>(R.id.sickleave_next_linear).setOnClickListener {
            submit(
                R.string.sick_Leave, sickLeaveManagerEdit to "D_SICKLEAVE_MANAGERNAME", sickLeaveDateEdit to "D_SICKLEAVE_DATE",
                sickLeaveBackdateEdit to "D_SICKLEAVE_BACKDATE", sickLeaveSymptomsEdit to "D_SICKLEAVE_SYMPTOMS",
                sickLeaveYourNameEdit to "D_SICKLEAVE_YOURNAME"
            )
        }
        // Out of office sends six fields. Its date input is also the view that got the type-29
        // listener earlier in onCreate.
        findViewById<LinearLayout>(R.id.outofoffice_next_linear).setOnClickListener {
            submit(
                R.string.out_Of_Office, outOfOfficeDateEdit to "D_OUTOFOFFICE_DATE", outOfOfficeNameEdit to "D_OUTOFOFFICE_NAME",
                outOfOfficeRecipientEdit to "D_OUTOFOFFICE_RECIPIENTNAME", outOfOfficeAssistantEdit to "D_OUTOFOFFICE_ASSISTANT",
                outOfOfficePhoneEdit to "D_OUTOFOFFICE_PHONENUMBER", outOfOfficeYourNameEdit to "D_OUTOFOFFICE_YOURNAME"
            )
        }
    }

    /**
     * Like the other forms: an empty field shows "Fill The Details", else the answers screen opens
     * with the label under "item_namee" and each field under its key.
     */
    private fun submit(label: Int, vararg fields: Pair<EditText, String>) {
        // The any call stops at the first empty field. Only zero-length text counts as empty, so a
        // field holding just spaces passes.
        if (fields.any { it.first.text.isEmpty() }) {
            Toast.makeText(this, "Fill The Details", Toast.LENGTH_SHORT).show()
            // Returning here means no intent is built and nothing is started, so the user stays on
            // this screen with the typed values kept.
            return
        }
        // getString resolves the label in the current locale before it is stored, so the answers
        // screen receives text rather than a resource id.
        val intent = Intent(this, B_Templates_Answers::class.java)
        intent.putExtra("item_namee", getString(label))
        // Each field's EditText and key go to putTextExtra in the order they were passed to
        // submit.
        fields.forEach { putTextExtra(it.first, intent, it.second) }
        startActivity(intent)
    }
}
