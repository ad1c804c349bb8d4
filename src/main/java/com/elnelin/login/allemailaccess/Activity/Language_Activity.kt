/*
 * Shows a language picker that marks the saved language on open and lets the user pick another
 * before confirming. onCreate applies the stored locale before inflating the layout, binds every
 * row and its icon, starts a looping animation, then marks the saved language through selectIcon
 * and copies its code into selectedLanguage. Clicks on the rows, the back arrow and the tick go to
 * LanguageClickListener instances told apart by an integer code. Animation frames go to
 * AnimationUpdateHandler, and both classes are given this activity. selectIcon tracks the last
 * icon it marked in selectedIcon, so the most recent icon passed is the only one it leaves showing
 * the selected image.
 */
package com.elnelin.login.allemailaccess.Activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.AnimationUpdateHandler
import unnamed.LanguageClickListener

class Language_Activity : AppCompatActivity() {
    /**
     * Each language has a row that takes the click and an icon inside it that shows the selected
     * or unselected image.
     */
    lateinit var englishLinear: LinearLayout
    lateinit var englishIcon: ImageView
    lateinit var arabicLinear: LinearLayout
    lateinit var arabicIcon: ImageView
    lateinit var spanishLinear: LinearLayout
    lateinit var spanishIcon: ImageView
    lateinit var frenchLinear: LinearLayout
    lateinit var frenchIcon: ImageView
    lateinit var germanLinear: LinearLayout
    lateinit var germanIcon: ImageView
    lateinit var portugueseLinear: LinearLayout
    lateinit var portugueseIcon: ImageView
    lateinit var turkeyLinear: LinearLayout
    lateinit var turkeyIcon: ImageView
    lateinit var hindiLinear: LinearLayout
    lateinit var hindiIcon: ImageView
    lateinit var italianLinear: LinearLayout
    lateinit var italianIcon: ImageView
    lateinit var indonesianLinear: LinearLayout
    lateinit var indonesianIcon: ImageView
    lateinit var hebrewLinear: LinearLayout
    lateinit var hebrewIcon: ImageView
    lateinit var koreanLinear: LinearLayout
    lateinit var koreanIcon: ImageView
    lateinit var polishLinear: LinearLayout
    lateinit var polishIcon: ImageView
    /**
     * Nullable, but it is assigned first thing in onCreate, so the later !! and ?. calls on it
     * find it filled.
     */
    var sharedPreference: SharedPreference? = null

    lateinit var backImageview: ImageView
    /**
     * Null until the first selectIcon call, so that call has no earlier icon to reset.
     */
    var selectedIcon: ImageView? = null
    lateinit var lanTrue: ImageView
    lateinit var my_view: View
    /**
     * Pending language code. It stays "en" when the saved language matches no branch of the when
     * in onCreate, so no icon is marked even though the pending code is English.
     */
    var selectedLanguage = "en"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreference(this)
        // The saved locale is applied before setContentView so the layout inflates with strings in
        // that language.
        SharedPreference.setLocale(this, sharedPreference!!.getLanguage())
        setContentView(R.layout.activity_language)

        // Hides only the navigation bar. A swipe from the screen edge shows it briefly, and then
        // it hides again.
        val compat = WindowInsetsControllerCompat(window, window.decorView)
        compat.hide(WindowInsetsCompat.Type.navigationBars())
        compat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        englishLinear = findViewById(R.id.english_linear)
        englishIcon = findViewById(R.id.english_icon)
        arabicLinear = findViewById(R.id.arabic_linear)
        arabicIcon = findViewById(R.id.arabic_icon)
        spanishLinear = findViewById(R.id.spanish_linear)
        spanishIcon = findViewById(R.id.spanish_icon)
        frenchLinear = findViewById(R.id.french_linear)
        frenchIcon = findViewById(R.id.french_icon)
        germanLinear = findViewById(R.id.german_linear)
        germanIcon = findViewById(R.id.german_icon)
        portugueseLinear = findViewById(R.id.portuguese_linear)
        portugueseIcon = findViewById(R.id.portuguese_icon)
        turkeyLinear = findViewById(R.id.turkey_linear)
        turkeyIcon = findViewById(R.id.turkey_icon)
        hindiLinear = findViewById(R.id.hindi_linear)
        hindiIcon = findViewById(R.id.hindi_icon)
        italianLinear = findViewById(R.id.italian_linear)
        italianIcon = findViewById(R.id.italian_icon)
        indonesianLinear = findViewById(R.id.indonesian_linear)
        indonesianIcon = findViewById(R.id.indonesian_icon)
        hebrewLinear = findViewById(R.id.Hebrew_linear)
        hebrewIcon = findViewById(R.id.Hebrew_icon)
        koreanLinear = findViewById(R.id.Korean_linear)
        koreanIcon = findViewById(R.id.Korean_icon)
        polishLinear = findViewById(R.id.Polish_linear)
        polishIcon = findViewById(R.id.Polish_icon)


        backImageview = findViewById(R.id.back_arrow)
        lanTrue = findViewById(R.id.iv_unseletected)

        // The back arrow goes back like system back, without saving the pending choice.
        backImageview.setOnClickListener(LanguageClickListener(this, 0))
        my_view = findViewById(R.id.my_view)
        val operatingAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out)

        // The view's scale ramps from 0.3 to 1.0 over 1500 ms, then jumps back to 0.3 and repeats
        // until the activity is destroyed.
        val animator = ValueAnimator.ofFloat(0.3f, 1.0f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = 1500L
        animator.addUpdateListener(AnimationUpdateHandler(this, 0))
        animator.start()
        // The animator holds this screen, so it is cancelled when the screen is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) animator.cancel() })


        // A saved code such as "iw" marks hebrewIcon and sets selectedLanguage to "iw". Each
        // branch pairs a code with the icon whose field name matches it. A null or unmatched code
        // falls through with nothing marked.
        when (sharedPreference?.getLanguage()) {
            "en" -> {
                selectIcon(englishIcon)
                selectedLanguage = "en"
            }
            "pl" -> {
                selectIcon(polishIcon)
                selectedLanguage = "pl"
            }
            "ko" -> {
                selectIcon(koreanIcon)
                selectedLanguage = "ko"
            }
            "it" -> {
                selectIcon(italianIcon)
                selectedLanguage = "it"
            }
            "fr" -> {
                selectIcon(frenchIcon)
                selectedLanguage = "fr"
            }
            "tr" -> {
                selectIcon(turkeyIcon)
                selectedLanguage = "tr"
            }
            "in" -> {
                selectIcon(indonesianIcon)
                selectedLanguage = "in"
            }
            "iw" -> {
                selectIcon(hebrewIcon)
                selectedLanguage = "iw"
            }
            "de" -> {
                selectIcon(germanIcon)
                selectedLanguage = "de"
            }
            "hi" -> {
                selectIcon(hindiIcon)
                selectedLanguage = "hi"
            }
            "pt" -> {
                selectIcon(portugueseIcon)
                selectedLanguage = "pt"
            }
            "es" -> {
                selectIcon(spanishIcon)
                selectedLanguage = "es"
            }
            "ar" -> {
                selectIcon(arabicIcon)
                selectedLanguage = "ar"
            }

        }


        // Each view gets its own code. English to Italian take 6 to 14 and Indonesian to Polish
        // take 1 to 4. The back arrow has 0 and the tick has 5, so no two views share a code.
        englishLinear.setOnClickListener(LanguageClickListener(this, 6))
        arabicLinear.setOnClickListener(LanguageClickListener(this, 7))
        spanishLinear.setOnClickListener(LanguageClickListener(this, 8))

        frenchLinear.setOnClickListener(LanguageClickListener(this, 9))
        germanLinear.setOnClickListener(LanguageClickListener(this, 10))
        portugueseLinear.setOnClickListener(LanguageClickListener(this, 11))
        turkeyLinear.setOnClickListener(LanguageClickListener(this, 12))
        hindiLinear.setOnClickListener(LanguageClickListener(this, 13))
        italianLinear.setOnClickListener(LanguageClickListener(this, 14))
        indonesianLinear.setOnClickListener(LanguageClickListener(this, 1))
        hebrewLinear.setOnClickListener(LanguageClickListener(this, 2))
        koreanLinear.setOnClickListener(LanguageClickListener(this, 3))
        polishLinear.setOnClickListener(LanguageClickListener(this, 4))


        // The tick stores the pending choice as "lan" and opens Main_Email_Activity in it.
        lanTrue.setOnClickListener(LanguageClickListener(this, 5))
    }

    // Resets the previously selected icon and marks the given one as selected
    fun selectIcon(icon: ImageView) {
        // On the first call selectedIcon is null, so nothing is reset. Passing the icon that is
        // already selected resets it and then selects it again, so it stays selected.
        selectedIcon?.setImageResource(R.drawable.lan_unselect_ic)
        icon.setImageResource(R.drawable.lan_select_ic)
        selectedIcon = icon
    }

    /**
     * If no other back callbacks are registered, super ends this screen through the default back
     * handling. Main_Email_Activity is then started as a new screen, so system back leads there
     * whatever opened this one, and the pending choice is not stored.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, Main_Email_Activity::class.java))
    }
}
