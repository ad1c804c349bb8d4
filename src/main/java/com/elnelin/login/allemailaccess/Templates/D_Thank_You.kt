/*
 * Shows one of three thank-you forms, for a parent, a friend or a loved one, chosen from two
 * intent extras that must both match. onCreate applies the saved language, inflates the layout,
 * binds the views and reveals at most one panel. It then attaches a back listener and a submit
 * listener; the submit listener receives the item name and the layout type. The names are used
 * unchanged.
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

class D_Thank_You : AppCompatActivity() {

    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout
    lateinit var editMomdadYourname: EditText
    lateinit var editFriendName: EditText
    lateinit var editFriendYourname: EditText
    lateinit var editLoveonceRecipientname: EditText
    lateinit var editLoveonceYourname: EditText
    lateinit var Rl_Momdad: RelativeLayout
    lateinit var Rl_Friend: RelativeLayout
    lateinit var Rl_Loveonce: RelativeLayout

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        val lang = sharedPreference.getLanguage()
        SharedPreference.setLocale(this, lang)
        setContentView(R.layout.activity_d_thank_you)

        // May be null when the extra is missing; null matches no branch below.
        val itemName = intent.getStringExtra("with_promotion")

        // Second selector; a panel is shown only when this agrees with the item name, so a
        // mismatched pair shows nothing.
        val layoutType = intent.getStringExtra("layout_type")


        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        editMomdadYourname = findViewById(R.id.edit_momdad_yourname)
        editFriendName = findViewById(R.id.edit_friend_name)
        editFriendYourname = findViewById(R.id.edit_friend_yourname)
        editLoveonceRecipientname = findViewById(R.id.edit_Loveonce_recipientname)
        editLoveonceYourname = findViewById(R.id.edit_Loveonce_yourname)
        Rl_Momdad = findViewById(R.id.rl_momdad)
        Rl_Friend = findViewById(R.id.rl_friend)
        Rl_Loveonce = findViewById(R.id.rl_Loveonce)

        // For example, itemName equal to R.string.for_friend with layoutType
        // "D_Thankyou_Forfriend" reveals Rl_Friend, but the same item name with
        // "D_Thankyou_Formomdad" shows no panel and logs nothing, because the inner if has no
        // else.
        when {
            itemName == getString(R.string.for_mom_dad) -> {
                if (layoutType == "D_Thankyou_Formomdad") {
                    Rl_Momdad.visibility =
                        ConstraintLayout.VISIBLE // Show the corresponding layout
                }

            }

            itemName == getString(R.string.for_friend) -> {
                if (layoutType == "D_Thankyou_Forfriend") {
                    Rl_Friend.visibility =
                        ConstraintLayout.VISIBLE // Show the corresponding layout
                }

            }

            itemName == getString(R.string.for_love_once) -> {
                if (layoutType == "D_Thankyou_Forloveonce") {
                    Rl_Loveonce.visibility =
                        ConstraintLayout.VISIBLE // Show the corresponding layout
                }

            }

            else -> {
                // Reached only when itemName matches none of the three resource strings; a known
                // itemName with the wrong layoutType never gets here.
                Log.d("DEVTAG", "onCreate: No matching itemName found")

            }
        }

        // The integer code travels with this activity to BackClickListener; keep it paired with
        // this screen.
        Back.setOnClickListener(BackClickListener(this, 8))
        // Both extras are forwarded unchanged, either of which may be null.
        nextLinear.setOnClickListener(TemplateSubmitListener(this,itemName, 4, layoutType))

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Ends this activity without calling super.
        finish()
    }
}
