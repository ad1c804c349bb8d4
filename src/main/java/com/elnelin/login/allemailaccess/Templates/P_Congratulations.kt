/*
 * Shows one greeting form out of seven panels, covering birthday, new year and wedding messages
 * for a friend, a parent or a loved one. onCreate applies the saved language, inflates the layout
 * and binds every field and panel. A two-level match then reveals one panel: "with_promotion"
 * picks the recipient group and "layout_type" picks the occasion inside it. The back arrow and the
 * next button go to BackClickListener and TemplateSubmitListener, and the submit listener gets
 * both extras.
 */
package com.elnelin.login.allemailaccess.Templates

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.BackClickListener
import unnamed.TemplateSubmitListener

class P_Congratulations : AppCompatActivity() {
    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout
    lateinit var editBirthdayFriendName: EditText
    lateinit var editBirthdayFriendYourname: EditText
    lateinit var editBirthdayMomdadYourname: EditText
    lateinit var editBirthdayLoveonceRecipientname: EditText
    lateinit var editBirthdayLoveonceYourname: EditText
    lateinit var editNewyearFriendName: EditText
    lateinit var editNewyearFriendYourname: EditText
    lateinit var editNewyearMomdadYourname: EditText
    lateinit var editNewyearLoveonceName: EditText
    lateinit var editNewyearLoveonceYourname: EditText
    lateinit var editWeddingFriendName: EditText
    lateinit var editWeddingFriendSpousename: EditText
    lateinit var editWeddingFriendYourname: EditText
    /**
     * Seven panels for seven recipient and occasion pairs; the parent and loved-one groups have no
     * wedding panel, so only the friend group has three.
     */
    lateinit var Rl_Birthday_friend: RelativeLayout
    lateinit var Rl_Birthday_momdad: RelativeLayout
    lateinit var Rl_Birthday_loveonce: RelativeLayout
    lateinit var Rl_Newyear_friend: RelativeLayout
    lateinit var Rl_Newyear_momdad: RelativeLayout
    lateinit var Rl_Newyear_loveonce: RelativeLayout
    lateinit var Rl_Wedding_friend: RelativeLayout

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        val lang = sharedPreference.getLanguage()
        SharedPreference.setLocale(this, lang)
        setContentView(R.layout.activity_p_congratulations)

        val itemName = intent.getStringExtra("with_promotion")

        // Selects the occasion within the recipient group chosen by itemName; it may be null,
        // which matches no inner branch.
        val layoutType = intent.getStringExtra("layout_type")


        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        editBirthdayFriendName = findViewById(R.id.edit_Birthday_friend_name)
        editBirthdayFriendYourname = findViewById(R.id.edit_Birthday_friend_yourname)
        editBirthdayMomdadYourname = findViewById(R.id.edit_Birthday_momdad_yourname)
        editBirthdayLoveonceRecipientname = findViewById(R.id.edit_Birthday_loveonce_recipientname)
        editBirthdayLoveonceYourname = findViewById(R.id.edit_Birthday_loveonce_yourname)
        editNewyearFriendName = findViewById(R.id.edit_Newyear_friend_name)
        editNewyearFriendYourname = findViewById(R.id.edit_Newyear_friend_yourname)
        editNewyearMomdadYourname = findViewById(R.id.edit_Newyear_momdad_yourname)
        editNewyearLoveonceName = findViewById(R.id.edit_Newyear_loveonce_name)
        editNewyearLoveonceYourname = findViewById(R.id.edit_Newyear_loveonce_yourname)
        editWeddingFriendName = findViewById(R.id.edit_Wedding_friend_name)
        editWeddingFriendSpousename = findViewById(R.id.edit_Wedding_friend_spousename)
        editWeddingFriendYourname = findViewById(R.id.edit_Wedding_friend_yourname)
        Rl_Birthday_friend = findViewById(R.id.rl_Birthday_friend)
        Rl_Birthday_momdad = findViewById(R.id.rl_Birthday_momdad)
        Rl_Birthday_loveonce = findViewById(R.id.rl_Birthday_loveonce)
        Rl_Newyear_friend = findViewById(R.id.rl_Newyear_friend)
        Rl_Newyear_momdad = findViewById(R.id.rl_Newyear_momdad)
        Rl_Newyear_loveonce = findViewById(R.id.rl_Newyear_loveonce)
        Rl_Wedding_friend = findViewById(R.id.rl_Wedding_friend)

        // The outer branch compares against localized resource strings, so the saved locale must
        // already be set, which the setLocale call above ensures.
        when {
            itemName == getString(R.string.for_friend) -> {
                // The inner when has no else, so an unknown layoutType leaves every panel as the
                // layout declares it and logs nothing; for example, for_friend with
                // "birthday_momdad" shows no panel.
                when (layoutType) {
                    "birthday_friend" -> {
                        Rl_Birthday_friend.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout
                    }

                    "newyear_friend" -> {
                        Rl_Newyear_friend.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout
                    }

                    "wedding_friend" -> {
                        Rl_Wedding_friend.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout
                    }
                }
            }

            // Only birthday and new-year panels exist here; "wedding_momdad" or any other value
            // matches nothing.
            itemName == getString(R.string.for_mom_dad) -> {
                when (layoutType) {
                    "birthday_momdad" -> {
                        Rl_Birthday_momdad.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout
                    }

                    "newyear_momdad" -> {
                        Rl_Newyear_momdad.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout

                    }
                }
            }

            // The resource name and the layout keys here keep the "loveonce" spelling, so any
            // value passed in must match these literals exactly.
            itemName == getString(R.string.for_love_once) -> {
                when (layoutType) {
                    "birthday_loveonce" -> {
                        Rl_Birthday_loveonce.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout
                    }

                    "newyear_loveonce" -> {
                        Rl_Newyear_loveonce.visibility =
                            ConstraintLayout.VISIBLE // Show the corresponding layout

                    }
                }
            }

            else -> {
                // Logged only when itemName fits none of the three groups; an unknown layoutType
                // inside a known group is not logged.
                Log.d("DEVTAG", "onCreate: No matching itemName found")
            }
        }

        // The code given to BackClickListener is specific to this screen; D_Thank_You and
        // D_Welcome_Email pass different values.
        Back.setOnClickListener(BackClickListener(this, 10))
        // Both extras go to the listener as received, so it can tell which of the seven panels was
        // shown, or that none was.
        nextLinear.setOnClickListener(TemplateSubmitListener(this, itemName, 5, layoutType))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closes this screen without invoking super.
        finish()
    }
}
