/*
 * Shows the positive recommendation letter form when the "with_promotion" extra equals the
 * localized positive_recommendation_letter text, after applying the saved language. onCreate binds
 * the inputs and the single container. It then attaches BackClickListener with index 7 to the back
 * arrow and ActionClickListener with code 16 and the extra to the next row.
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

class B_Recommend : AppCompatActivity() {
    lateinit var backArrow: ImageView
    lateinit var nextLinear: LinearLayout

    //Recommend

    lateinit var recommendRecipientName: EditText

    //Recommend - Positive

    lateinit var positiveRecommendPersonName: EditText
    lateinit var positiveRecommendQualities: EditText
    lateinit var positiveRecommendProjectName: EditText
    lateinit var positiveRecommendYourName: EditText

    //Relative Layouts

    lateinit var positiveRecommendLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())
        // Language is applied first so the layout and the string compared below use the
        // saved locale.
        setContentView(R.layout.activity_b_recommend)

        // Null when absent, which makes the single comparison below false.
        val withPromotion = intent.getStringExtra("with_promotion")

        backArrow = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)

        //Recommend

        recommendRecipientName = findViewById(R.id.edit_text_recommend_recipient_name)

        //Recommend - Positive

        positiveRecommendPersonName =
            findViewById(R.id.edit_positive_recommend_personname)
        positiveRecommendQualities = findViewById(R.id.edit_positive_recommend_qualities)
        positiveRecommendProjectName =
            findViewById(R.id.edit_positive_recommend_projectname)
        positiveRecommendYourName =
            findViewById(R.id.edit_positive_recommend_yourname)

        //Relative Layouts

        positiveRecommendLayout = findViewById(R.id.rl_b_positive_recommend)

        // Only one form exists here, so any other text, including titles the other template
        // screens accept, reaches the else branch.
        if (withPromotion == getString(R.string.positive_recommendation_letter)) {
            positiveRecommendLayout.visibility = View.VISIBLE
        } else {
            Log.d("TRACEE", "onCreate: elsss")


        }

        // Index 7 and code 16 are this screen's values for the listeners shared with the other
        // template screens.
        backArrow.setOnClickListener(BackClickListener(this, 7))
        nextLinear.setOnClickListener(ActionClickListener(
            16, this, withPromotion))
    }

    /**
     * Closes with finish() without calling super.
     */
    override fun onBackPressed() {
        this.finish()
    }
}
