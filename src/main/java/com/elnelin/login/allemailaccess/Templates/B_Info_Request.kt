/*
 * Shows one of six request-message forms, chosen by the "with_promotion" extra, after applying the
 * saved language. onCreate binds every input and group container once. It then compares the extra
 * against localized titles in a fixed order, so at most one group becomes visible. Finally it
 * wires the click handlers: the back arrow and the date and timeframe fields share
 * IndexedClickListener with distinct indices, and the next row gets ActionClickListener with code
 * 14 and the same extra. All fields are lateinit and hold views only after onCreate has run
 * setContentView.
 */
package com.elnelin.login.allemailaccess.Templates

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

import unnamed.ActionClickListener
import unnamed.IndexedClickListener

class B_Info_Request : AppCompatActivity() {

    /**
     * Header controls; these two are bound in onCreate and get click listeners at its end.
     */
    lateinit var backArrow: ImageView
    lateinit var nextLinear: LinearLayout

    // task do

    lateinit var taskDoRecipientName: EditText
    lateinit var taskDoProject: EditText
    lateinit var taskDoQuestion: EditText
    lateinit var taskDoYourName: EditText

    // deadline extension

    lateinit var taskDeadlineRecipientName: EditText
    /**
     * Unlike the other fields of its group, this one gets its own click handler
     * (IndexedClickListener index 1) in onCreate.
     */
    lateinit var taskDeadlineDate: EditText
    lateinit var taskDeadlineProject: EditText
    lateinit var taskDeadlineYourName: EditText

    // more info

    lateinit var taskMoreInfoRecipientName: EditText
    lateinit var taskMoreInfoYourName: EditText

    //task complete

    lateinit var taskCompleteRecipientName: EditText
    lateinit var taskCompleteProject: EditText
    lateinit var taskCompleteYourName: EditText

    // request report

    lateinit var requestReportRecipientName: EditText
    /**
     * Like taskDeadlineDate, this field gets its own click handler, with index 2.
     */
    lateinit var requestReportTimeframe: EditText
    lateinit var requestReportProject: EditText
    lateinit var requestReportYourName: EditText

    //request result

    lateinit var requestResultRecipientName: EditText
    lateinit var requestResultProject: EditText
    lateinit var requestResultYourName: EditText



    /**
     * Containers for the six groups; onCreate may make one of them visible and never hides any, so
     * the rest keep the visibility set in the layout.
     */
    lateinit var taskDoLayout: RelativeLayout
    lateinit var taskDeadlineLayout: RelativeLayout
    lateinit var taskMoreInfoLayout: RelativeLayout
    lateinit var taskCompleteLayout: RelativeLayout
    lateinit var requestReportLayout: RelativeLayout
    lateinit var requestResultLayout: RelativeLayout



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so that inflated text and the getString calls below
        // resolve in the saved language.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())
        setContentView(R.layout.activity_b_info_request)

        // Null when the extra is absent; null matches none of the comparisons below but is still
        // passed to the next-row listener.
        val withPromotion = intent.getStringExtra("with_promotion")

        backArrow = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        // Every group's fields are bound whichever group is shown, so each id must exist in
        // activity_b_info_request.
        taskDoRecipientName = findViewById(R.id.edit_task_do_recipientname)
        taskDoProject = findViewById(R.id.edit_task_do_project)
        taskDoQuestion = findViewById(R.id.edit_task_do_que)
        taskDoYourName = findViewById(R.id.edit_task_do_yourname)

        // Task Deadline

        taskDeadlineRecipientName = findViewById(R.id.edit_task_deadline_recipientname)
        taskDeadlineDate = findViewById(R.id.edit_task_deadline_date)
        taskDeadlineProject = findViewById(R.id.edit_task_deadline_project)
        taskDeadlineYourName = findViewById(R.id.edit_task_deadline_yourname)

        //MoreInfoRequest

        taskMoreInfoRecipientName = findViewById(R.id.edit_task_moreinfo_recipientname)
        taskMoreInfoYourName = findViewById(R.id.edit_task_moreinfo_yourname)

        //Task Complete

        taskCompleteRecipientName = findViewById(R.id.edit_task_complete_recipientname)
        taskCompleteProject = findViewById(R.id.edit_task_complete_project)
        taskCompleteYourName = findViewById(R.id.edit_task_complete_yourname)

        // Request Report

        requestReportRecipientName = findViewById(R.id.edit_request_report_recipientname)
        requestReportTimeframe = findViewById(R.id.edit_request_report_timeframe)
        requestReportProject = findViewById(R.id.edit_request_report_project)
        requestReportYourName = findViewById(R.id.edit_request_report_yourname)

        // request result

        requestResultRecipientName = findViewById(R.id.edit_request_result_recipientname)
        requestResultProject = findViewById(R.id.edit_request_result_project)
        requestResultYourName = findViewById(R.id.edit_request_result_yourname)

        taskDoLayout = findViewById(R.id.rl_task_do)
        taskDeadlineLayout = findViewById(R.id.rl_task_deadline)
        taskMoreInfoLayout = findViewById(R.id.rl_task_moreinfo)
        taskCompleteLayout = findViewById(R.id.rl_task_complete)
        requestReportLayout = findViewById(R.id.rl_request_report)
        requestResultLayout = findViewById(R.id.rl_request_result)

        // Matched against localized strings, so the extra must have been built in the same locale
        // set above. A null or unmatched value shows no group, only logged below.
        if (withPromotion == getString(R.string.ask_a_question_text)) {
            taskDoLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.task_deadline_extension)) {
            taskDeadlineLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.more_information_text)) {
            taskMoreInfoLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.task_complete_first_line)) {
            taskCompleteLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.project_report_text_first_line)) {
            requestReportLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.request_your_result_first_line)) {
            requestResultLayout.visibility = View.VISIBLE
        } else {
            // Reached for null or any unmatched text; no group is shown, but the listeners below
            // are still attached.
            Log.d("TRACEE", "onCreate: elsss")


        }

        // The indices 0, 1 and 2 tell apart the three views that share IndexedClickListener, and
        // each one receives this activity.
        backArrow.setOnClickListener(IndexedClickListener(this, 0))
        taskDeadlineDate.setOnClickListener(IndexedClickListener(this, 1))
        requestReportTimeframe.setOnClickListener(IndexedClickListener(this, 2))
        // Code 14 and withPromotion go together to ActionClickListener, so the next step receives
        // the same extra that chose the group here.
        nextLinear.setOnClickListener(ActionClickListener(
            14, this, withPromotion))
    }

    /**
     * Ends the activity with finish() and does not call super.onBackPressed().
     */
    override fun onBackPressed() {
        this.finish()
    }
}
