/*
 * Builds the "ask for help" form screen. onCreate applies the saved language, inflates one layout
 * that holds four form sections, and reveals the single section whose localized title matches the
 * "with_promotion" extra. The text fields are looked up once and kept in fields, but this class
 * never reads their text. The Next button hands the activity and the same extra to an
 * ActionClickListener, and the back arrow goes to a BackClickListener.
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

class B_Ask_For_Help : AppCompatActivity() {


    lateinit var backArrow: ImageView
    lateinit var nextLinear: LinearLayout

    /**
     * All of these are assigned in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException. They are not private, so code that is given this
     * activity can reach them.
     */
    lateinit var editColleagueTaskName: EditText
    lateinit var editColleagueTaskDes: EditText
    lateinit var editColleagueTaskDeadline: EditText
    lateinit var editColleagueTaskYourName: EditText
    lateinit var editColleagueDoName: EditText
    lateinit var editColleagueDoTask: EditText
    lateinit var editColleagueDoStep: EditText
    lateinit var editColleagueDoYourName: EditText
    lateinit var editColleagueInfoName: EditText
    lateinit var editColleagueInfoTask: EditText
    lateinit var editColleagueInfoYourName: EditText
    lateinit var editBossDoName: EditText
    lateinit var editBossDoTask: EditText
    lateinit var editBossDoYourName: EditText
    lateinit var rlColleagueTask: RelativeLayout
    lateinit var rlColleagueDo: RelativeLayout
    lateinit var rlColleagueInfo: RelativeLayout
    lateinit var rlBossDo: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before setContentView so that the inflated layout and the getString
        // comparisons below both use the saved language.
        val sharedPreference = SharedPreference(this)
        val languageCode = sharedPreference.getLanguage()
        SharedPreference.setLocale(this, languageCode)
        setContentView(R.layout.activity_b_ask_for_help)

        // This is null when the extra is absent, and null matches none of the titles below, so it
        // falls to the logging branch. The match is on localized text, so a title sent in a
        // language other than the one just set also shows no section.
        val itemNameClicked = intent.getStringExtra("with_promotion")

        backArrow = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        editColleagueTaskName = findViewById(R.id.edit_colleague_task_name)
        editColleagueTaskDes = findViewById(R.id.edit_colleague_task_des)
        editColleagueTaskDeadline = findViewById(R.id.edit_colleague_task_deadline)
        editColleagueTaskYourName = findViewById(R.id.edit_colleague_task_yourname)
        editColleagueDoName = findViewById(R.id.edit_colleague_do_name)
        editColleagueDoTask = findViewById(R.id.edit_colleague_do_task)
        editColleagueDoStep = findViewById(R.id.edit_colleague_do_step)
        editColleagueDoYourName = findViewById(R.id.edit_colleague_do_yourname)
        editColleagueInfoName = findViewById(R.id.edit_colleague_info_name)
        editColleagueInfoTask = findViewById(R.id.edit_colleague_info_task)
        editColleagueInfoYourName = findViewById(R.id.edit_colleague_info_yourname)
        editBossDoName = findViewById(R.id.edit_boss_do_name)
        editBossDoTask = findViewById(R.id.edit_boss_do_task)
        editBossDoYourName = findViewById(R.id.edit_boss_do_yourname)
        rlColleagueTask = findViewById(R.id.rl_colleague_task)
        rlColleagueDo = findViewById(R.id.rl_colleague_do)
        rlColleagueInfo = findViewById(R.id.rl_colleague_info)
        rlBossDo = findViewById(R.id.rl_boss_do)


        // Show only the form section for the chosen template
        if (itemNameClicked == getString(R.string.colleague_do_task)) {
            // The colleague_do_task title opens rlColleagueTask, while colleague_involvement opens
            // rlColleagueDo. Only the matched section is set visible, and the others keep the
            // visibility the layout gives them.
            rlColleagueTask.visibility = View.VISIBLE
        } else if (itemNameClicked == getString(R.string.colleague_involvement)) {
            rlColleagueDo.visibility = View.VISIBLE
        } else if (itemNameClicked == getString(R.string.colleague_information)) {
            rlColleagueInfo.visibility = View.VISIBLE
        } else if (itemNameClicked == getString(R.string.boss_ask_user)) {
            rlBossDo.visibility = View.VISIBLE
        } else {
            Log.d("TEMPLATE_LOG", "onCreate: elsss")
        }

        // Both listeners get this activity. The Next listener also gets the extra exactly as it
        // was read, so it may be null.
        backArrow.setOnClickListener(BackClickListener(this, 4))
        nextLinear.setOnClickListener(ActionClickListener(12, this , itemNameClicked))


    }


    /**
     * Closes the screen with finish() directly, rather than through the superclass handler.
     */
    override fun onBackPressed() {
        finish()

    }
}
