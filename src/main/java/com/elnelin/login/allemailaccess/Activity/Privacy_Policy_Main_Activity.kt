/*
 * First-run consent screen that must be accepted before the app goes on. The text "Privacy
 * Policy." is styled as a link and opens Privacy_Policy_Activity, but only when AdsConstant
 * reports a network connection. The Agree button stays disabled until a custom image checkbox is
 * toggled on. Pressing Agree hands control to PrivacyPolicyClickListener, then clears the
 * first-launch flag in Shared_Preference_1 and finishes this screen. Back leaves the whole task
 * rather than skipping the consent step.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.R
import unnamed.PrivacyPolicyClickListener
import com.elnelin.login.allemailaccess.SharedPreference
import com.elnelin.login.allemailaccess.Shared_Preference_1

class Privacy_Policy_Main_Activity : AppCompatActivity() {
    lateinit var Agree_confirm: RelativeLayout

    lateinit var checkbox: ImageView
    lateinit var galleryTextView: TextView
    /**
     * Mirrors the checkbox image; it starts false to match the disabled Agree button.
     */
    var checked: Boolean = false
    lateinit var myPreference: SharedPreference
    override fun onBackPressed() {
        // Closes this activity and every activity below it in the task, so backing out exits
        // instead of passing the consent screen.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_policy_main)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        Agree_confirm = findViewById(R.id.agree)
        checkbox = findViewById(R.id.checkbox)
        galleryTextView = findViewById(R.id.bluegalleytxt)

        val textspan = SpannableString("Privacy Policy.")

        val clickableText = "Privacy Policy"
        // The phrase starts at index 0 of "Privacy Policy.", so the spans cover 0 to 14 and the
        // trailing period keeps the default style.
        val clickableStart = textspan.indexOf(clickableText)
        val clickableEnd = clickableStart + clickableText.length
        val linkColor = ContextCompat.getColor(this@Privacy_Policy_Main_Activity, R.color.dark_blue_dif_du)
        val colorSpan = ForegroundColorSpan(linkColor)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either span boundary from picking up the
        // link color.
        textspan.setSpan(colorSpan, clickableStart, clickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textspan.setSpan(UnderlineSpan(), clickableStart, clickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Typeface.NORMAL applies no bold or italic, so only color and underline mark the link.
        textspan.setSpan(StyleSpan(Typeface.NORMAL), clickableStart, clickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        galleryTextView.text = textspan
        // The listener is on the whole TextView, not on a ClickableSpan, so tapping the period
        // also opens the policy.
        galleryTextView.setOnClickListener {
            if (AdsConstant.isNetworkConnected(this@Privacy_Policy_Main_Activity)) {
                startActivity(Intent(this@Privacy_Policy_Main_Activity, Privacy_Policy_Activity::class.java))
            } else {
                Toast.makeText(this@Privacy_Policy_Main_Activity, "No Internet", Toast.LENGTH_SHORT).show()
            }
        }

        // Only isEnabled is set here; alpha changes only on a checkbox tap, so the starting look
        // comes from the layout.
        Agree_confirm.isEnabled = false
        checkbox.setOnClickListener {
            // Each tap flips the state. The first tap gives true, the checked image, full alpha
            // and an enabled button; the second tap returns to 0.5 alpha and a disabled button.
            checked = !checked
            if (checked) {
                checkbox.setImageResource(R.drawable.check_1bxx)
                Agree_confirm.alpha = 1f
                Agree_confirm.isEnabled = true
            } else {
                checkbox.setImageResource(R.drawable.uncheck_1bxx)
                Agree_confirm.isEnabled = false
                Agree_confirm.alpha = 0.5f
            }
        }
        Agree_confirm.setOnClickListener {

            // The screen's own listener records the agreement and routes on (the language screen first).
            PrivacyPolicyClickListener(this@Privacy_Policy_Main_Activity, 2).onClick(it)
            // The flag is written after the listener's onClick returns, and finish() then removes
            // this screen from the back stack.
            val prefManager = Shared_Preference_1(applicationContext)

            prefManager.isFirstTimeLaunch = false
            finish()
        }
    }
}
