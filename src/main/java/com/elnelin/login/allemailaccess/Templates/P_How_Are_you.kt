/*
 * Shows a template form screen whose visible section depends on two intent extras, then hands the
 * next tap to a submit listener. onCreate applies the stored language, inflates the layout, binds
 * the views, reveals at most one panel and wires the back and next buttons. The edit fields are
 * bound but not read in this class.
 */
package com.elnelin.login.allemailaccess.Templates

import android.annotation.SuppressLint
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
import unnamed.BackClickListener
import unnamed.TemplateSubmitListener

class P_How_Are_you : AppCompatActivity() {

    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout
    lateinit var friendNameEdit: EditText
    lateinit var friendYourNameEdit: EditText
    lateinit var momDadYourNameEdit: EditText

    lateinit var Rl_Hru_friend: RelativeLayout
    lateinit var Rl_Hru_momdad: RelativeLayout

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val sharedPreferences = SharedPreference(this)
        // This runs before setContentView, so the locale call happens before the layout is
        // inflated.
        SharedPreference.setLocale(this, sharedPreferences.getLanguage())
        setContentView(R.layout.activity_p_how_are_you)

        val selectedItem = intent.getStringExtra("with_promotion")
        val layoutType = intent.getStringExtra("layout_type")

        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        friendNameEdit = findViewById(R.id.edit_Hru_friend_name)
        friendYourNameEdit = findViewById(R.id.edit_Hru_friend_yourname)
        momDadYourNameEdit = findViewById(R.id.edit_Hru_momdad_yourname)

        Rl_Hru_friend = findViewById(R.id.rl_Hru_friend)
        Rl_Hru_momdad = findViewById(R.id.rl_Hru_momdad)

        // Both extras must agree for a panel to appear. Promotion text with "Hru_forfriend" shows
        // the friend panel, and forsomeone text with "Hru_momdad" shows the mom/dad panel. A
        // matching item with the other layout type, such as promotion with "Hru_momdad", changes
        // no visibility and also skips the log, because the else branch only catches items that
        // match neither string.
        when (selectedItem) {
            getString(R.string.promotion) -> {
                if (layoutType == "Hru_forfriend") {
                    Rl_Hru_friend.visibility = View.VISIBLE
                }
            }

            getString(R.string.forsomeone) -> {
                if (layoutType == "Hru_momdad") {
                    Rl_Hru_momdad.visibility = View.VISIBLE
                }
            }

            else -> {
                // Handle cases where itemName is not one of the expected values
                Log.d("NEMIII", "onCreate: No matching itemName found")
            }
        }
        Back.setOnClickListener(BackClickListener(this, 11))
        // Both extras are forwarded unchanged, null included.
        nextLinear.setOnClickListener(
            TemplateSubmitListener(
                this,
                selectedItem,
                6,
                layoutType
            )
        )


    }

    /**
     * The system back press only finishes this activity and does not go through the listener
     * attached to the back arrow.
     */
    override fun onBackPressed() {
        finish()
    }
}
