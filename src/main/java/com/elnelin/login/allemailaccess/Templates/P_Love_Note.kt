/*
 * Shows a love-note template screen with one of two form sections, chosen by the "with_promotion"
 * extra, and routes the next tap to an action listener. onCreate applies the stored language
 * before inflation, binds the views, reveals a section, and then attaches the back and next
 * listeners. The edit fields are bound but not read in this class.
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

class P_Love_Note : AppCompatActivity() {


    lateinit var nextLinear: LinearLayout
    lateinit var Back: ImageView
    lateinit var dateRecipientNameEdit: EditText
    lateinit var dateYourNameEdit: EditText
    lateinit var loveRecipientNameEdit: EditText
    lateinit var loveQualityEdit: EditText
    lateinit var loveYourNameEdit: EditText



    lateinit var Rl_Date: RelativeLayout
    lateinit var Rl_Love: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val sharedPreferences = SharedPreference(this)
        // This is applied before setContentView, so the locale call precedes inflation.
        SharedPreference.setLocale(this, sharedPreferences.getLanguage())
        setContentView(R.layout.activity_p_love_note)

        val selectedItem = intent.getStringExtra("with_promotion")

        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        dateRecipientNameEdit = findViewById(R.id.edit_Date_recipientname)
        dateYourNameEdit= findViewById(R.id.edit_Date_yourname)
        loveRecipientNameEdit= findViewById(R.id.edit_Love_recipientname)
        loveQualityEdit= findViewById(R.id.edit_Love_quality)
        loveYourNameEdit= findViewById(R.id.edit_Love_yourname)


        Rl_Date = findViewById(R.id.rl_Date)
        Rl_Love = findViewById(R.id.rl_Love)


        // The extra is compared with the firstdate and love_letter resource strings. A null or
        // unknown extra matches neither, so no section's visibility changes and only the debug log
        // runs.
        if (selectedItem==getString(R.string.firstdate)){
            Rl_Date.visibility= View.VISIBLE
        }
        else if (selectedItem==getString(R.string.love_letter)){
            Rl_Love.visibility= View.VISIBLE
        }
        else{
            Log.d("NEMIII", "onCreate: elsss")
        }

        Back.setOnClickListener(BackClickListener(this, 12))
        // The selected item is passed through as received, possibly null.
        nextLinear.setOnClickListener(ActionClickListener(22, this,selectedItem))

    }

    /**
     * The system back press only finishes this activity and bypasses the back-arrow listener.
     */
    override fun onBackPressed() {
        finish()
    }
}
