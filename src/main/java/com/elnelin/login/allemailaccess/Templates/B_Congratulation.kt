/*
 * Builds the congratulation reply screen. The saved language is applied, a layout with three form
 * sections is inflated, and only the section whose localized title equals the "with_promotion"
 * extra is shown. The nine question fields are looked up and stored but never read here. The Next
 * button passes the activity and the extra to an ActionClickListener.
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

class B_Congratulation : AppCompatActivity() {


    lateinit var backArrow: ImageView
    lateinit var rlPromotion : RelativeLayout
    lateinit var rlNewPosition : RelativeLayout
    lateinit var rlNewJob : RelativeLayout
    lateinit var nextLinear: LinearLayout

    /**
     * Each id must be present in the inflated layout, whichever section ends up shown, because a
     * null lookup fails the non-null assignment in onCreate.
     */
    lateinit var que1Edit: EditText
    lateinit var que2Edit: EditText
    lateinit var que3Edit: EditText
    lateinit var que11Edit: EditText
    lateinit var que22Edit: EditText
    lateinit var que33Edit: EditText
    lateinit var que44Edit: EditText
    lateinit var que111Edit: EditText
    lateinit var que222Edit: EditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        val languageCode = sharedPreference.getLanguage()
        // Applied before setContentView so that the layout text and the getString titles compared
        // below come from the saved language.
        SharedPreference.setLocale(this, languageCode)

        setContentView(R.layout.activity_b_congratulation)
        // A null or unmatched value leaves all three sections as the layout sets them, and the
        // screen only logs.
        val itemNameClicked = intent.getStringExtra("with_promotion")

        backArrow = findViewById(R.id.back_arrow)
        rlPromotion = findViewById(R.id.rl_b_promotion)
        rlNewPosition = findViewById(R.id.rl_b_new_position)
        rlNewJob = findViewById(R.id.rl_b_new_job)

        nextLinear = findViewById(R.id.next_linear)

        que1Edit = findViewById(R.id.que_1_edit)
        que2Edit = findViewById(R.id.que_2_edit)
        que3Edit = findViewById(R.id.que_3_edit)
        que11Edit = findViewById(R.id.que_11_edit)
        que22Edit = findViewById(R.id.que_22_edit)
        que33Edit = findViewById(R.id.que_33_edit)
        que44Edit = findViewById(R.id.que_44_edit)
        que111Edit = findViewById(R.id.que_111_edit)
        que222Edit = findViewById(R.id.que_222_edit)

        // Logs the raw extra, so a title that fails to match because of a locale or text
        // difference can be seen next to the branch log below.
        Log.d("TEMPLATE_LOG", "onCreate: $itemNameClicked")
        // Show only the form section for the chosen template
        if (itemNameClicked == getString(R.string.promotion_from_boss)) {
            Log.d("TEMPLATE_LOG", "onCreate: ifffff")
            rlPromotion.visibility = View.VISIBLE

        } else if (itemNameClicked == getString(R.string.accept_new_position)) {
            rlNewPosition.visibility = View.VISIBLE
        } else if (itemNameClicked == getString(R.string.accept_a_new_job)) {
            rlNewJob.visibility = View.VISIBLE
        }  else {
            Log.d("TEMPLATE_LOG", "onCreate: elsss")
        }
        backArrow.setOnClickListener(BackClickListener(this, 5))
        // Next receives the extra as it was read, possibly null, and not the section that was
        // actually shown.
        nextLinear.setOnClickListener(ActionClickListener(13, this, itemNameClicked))

    }


    /**
     * Finishes the activity directly instead of calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()

    }
}
