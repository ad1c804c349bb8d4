/*
 * Shows either the job-resume form or the salary-slip form, selected by the "with_promotion"
 * intent extra. It wires the back arrow, the month field and the next button to coded listeners.
 * onCreate binds all inputs whether or not their section is shown, so both sets of fields are
 * populated.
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
import unnamed.DialogClickListener

class D_Inform_To_HR : AppCompatActivity() {
    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout

    lateinit var jobPosition: EditText
    lateinit var yourName: EditText
    lateinit var companyName: EditText
    lateinit var contact: EditText
    lateinit var managerName: EditText

    lateinit var salarySlipManagerName: EditText
    lateinit var salarySlipDept: EditText
    lateinit var salarySlipContact: EditText
    lateinit var Edit_Salaryslip_month: EditText
    lateinit var salarySlipYourName: EditText

    lateinit var Rl_Jobresume: RelativeLayout
    lateinit var Rl_Salaryslip: RelativeLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView, so any locale it applies is in place when the layout and the
        // getString comparisons below load their text.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())

        setContentView(R.layout.activity_d_inform_to_hr)

        val optionName = intent.getStringExtra("with_promotion")


        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        managerName = findViewById(R.id.edit_jobresume_managername)
        yourName = findViewById(R.id.edit_jobresume_yourname)
        jobPosition = findViewById(R.id.edit_jobresume_position)
        companyName = findViewById(R.id.edit_jobresume_companyname)
        contact = findViewById(R.id.edit_jobresume_contact)

        salarySlipManagerName = findViewById(R.id.edit_salaryslip_managername)
        salarySlipDept = findViewById(R.id.edit_salaryslip_dept)
        salarySlipContact = findViewById(R.id.edit_salaryslip_contact)
        Edit_Salaryslip_month = findViewById(R.id.edit_salaryslip_month)
        salarySlipYourName = findViewById(R.id.edit_salaryslip_yourname)

        Rl_Jobresume = findViewById(R.id.rl_jobresume)
        Rl_Salaryslip = findViewById(R.id.rl_salaryslip)


        // Matching is against the localized string, so the extra must equal the current language's
        // text; a null or unknown value shows neither section and only logs.
        if (optionName == getString(R.string.application_for_another_position)) {
            Rl_Jobresume.visibility = View.VISIBLE

        } else if (optionName == getString(R.string.request_for_salary_slip)) {
            Rl_Salaryslip.visibility = View.VISIBLE
        } else {
            Log.d("NEMIII", "onCreate: elsss")
        }

        // The back arrow uses code 0 and the salary-slip month field code 1 on the same listener
        // class; this activity defines no picker method of its own.
        Back.setOnClickListener(DialogClickListener(this, 0))
        Edit_Salaryslip_month.setOnClickListener(DialogClickListener(this, 1))

        // Passes 17 as the first argument, whereas D_Meeting and D_Reminder pass 18 and 19, along
        // with the raw option name; the button is wired even when no section is visible.
        nextLinear.setOnClickListener(ActionClickListener(17, this, optionName))
    }


    /**
     * Closes this screen without going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
