/*
 * Shows one of three job-related letter forms, chosen by the "with_promotion" extra, after
 * applying the saved language. onCreate binds each input and container and logs the received
 * extra. It then compares the extra against localized titles in order, making at most one
 * container visible. Last, it attaches BackClickListener with index 6 to the back arrow and
 * ActionClickListener with code 15 and the extra to the next row. The fields are lateinit and hold
 * views only after onCreate has inflated activity_b_job_application.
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
import unnamed.BackClickListener

class B_Job_Application : AppCompatActivity() {

    /**
     * Header views; only these two get click listeners, none of the form fields do.
     */
    lateinit var backArrow: ImageView
    lateinit var nextLinear: LinearLayout
    // Job position request

    lateinit var jobPositionCompanyName: EditText
    lateinit var jobPositionPosition: EditText
    lateinit var jobPositionSkill: EditText
    lateinit var jobPositionCurrentCompanyName: EditText
    lateinit var jobPositionResponsibility: EditText
    lateinit var jobPositionYourName: EditText
    lateinit var jobPositionHiringManager: EditText
    lateinit var jobPositionAchievement: EditText

    //Internship

    lateinit var internshipCompanyName: EditText
    lateinit var internshipUniversity: EditText
    lateinit var internshipIndustry: EditText
    lateinit var internshipProjectName: EditText
    lateinit var internshipSkills: EditText
    lateinit var internshipYourName: EditText
    lateinit var internshipHiringManager: EditText

    //motivation letter

    lateinit var motivationLetterCompanyName: EditText
    lateinit var motivationLetterPosition: EditText
    lateinit var motivationLetterHiringManager: EditText
    lateinit var motivationLetterExperience: EditText
    lateinit var motivationLetterAccomplish: EditText
    lateinit var motivationLetterPassion: EditText

    //Relative Layouts

    lateinit var jobPositionLayout: RelativeLayout
    lateinit var internshipLayout: RelativeLayout
    lateinit var motivationLetterLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale must be applied before inflation so the strings compared below match
        // the caller's language.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())

        setContentView(R.layout.activity_b_job_application)

        // Null when the extra is missing; string templating then logs the text "null" on the next
        // line.
        val withPromotion = intent.getStringExtra("with_promotion")
        Log.d("TRACEEEHH", "onCreate: gettt   ======$withPromotion")

        backArrow = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        // All three groups' fields are bound regardless of which group is shown, so every id must
        // be present in the layout.
        jobPositionCompanyName = findViewById(R.id.edit_b_forjobposition_companyname)
        jobPositionPosition = findViewById(R.id.edit_b_forjobposition_position)
        jobPositionSkill = findViewById(R.id.edit_b_forjobposition_skill)
        jobPositionCurrentCompanyName = findViewById(R.id.edit_b_forjobposition_currentcompanyname)
        jobPositionResponsibility = findViewById(R.id.edit_b_forjobposition_responsibility)
        jobPositionYourName = findViewById(R.id.edit_b_forjobposition_yourname)
        jobPositionHiringManager = findViewById(R.id.edit_b_forjobposition_hiringmanager)
        jobPositionAchievement = findViewById(R.id.edit_b_forjobposition_achievement)

        //Internship

        internshipCompanyName = findViewById(R.id.edit_b_forinternship_companyname)
        internshipUniversity = findViewById(R.id.edit_b_forinternship_university)
        internshipIndustry = findViewById(R.id.edit_b_forinternship_industry)
        internshipProjectName = findViewById(R.id.edit_b_forinternship_projectname)
        internshipSkills = findViewById(R.id.edit_b_forinternship_skills)
        internshipYourName = findViewById(R.id.edit_b_forinternship_yourname)
        internshipHiringManager = findViewById(R.id.edit_b_forinternship_hiringmanager)

        //Motivation Letter

        motivationLetterCompanyName = findViewById(R.id.edit_motivationletter_companyname)
        motivationLetterPosition = findViewById(R.id.edit_motivationletter_position)
        motivationLetterHiringManager = findViewById(R.id.edit_motivationletter_hiringmanager)
        motivationLetterExperience = findViewById(R.id.edit_motivationletter_experience)
        motivationLetterAccomplish = findViewById(R.id.edit_motivationletter_accomplish)
        motivationLetterPassion = findViewById(R.id.edit_motivationletter_passion)

        //Relative layouts

        jobPositionLayout = findViewById(R.id.rl_b_forjobposition)
        internshipLayout = findViewById(R.id.rl_b_forinternship)
        motivationLetterLayout = findViewById(R.id.rl_motivationletter)

        // Checked in the order job position, internship, motivation letter. For example, the
        // internship_text string shows only internshipLayout, and a null extra matches none.
        if (withPromotion == getString(R.string.job_position_text)) {
            jobPositionLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.internship_text)) {
            internshipLayout.visibility = View.VISIBLE
        } else if (withPromotion == getString(R.string.motivational_letter_text)) {
            motivationLetterLayout.visibility = View.VISIBLE
        } else {
            // No container becomes visible, yet the next row still receives the unmatched extra.
            Log.d("TRACEE", "onCreate: elsss")
        }

        // Uses BackClickListener with 6, whereas B_Info_Request routes its back arrow through
        // IndexedClickListener with index 0.
        backArrow.setOnClickListener(BackClickListener(this, 6))
        // Code 15 plus withPromotion are passed to ActionClickListener, which carries the selected
        // letter type forward.
        nextLinear.setOnClickListener(ActionClickListener(
            15, this, withPromotion))
    }

    /**
     * Calls finish() directly; super.onBackPressed() is not invoked.
     */
    override fun onBackPressed() {
        this.finish()
    }
}
