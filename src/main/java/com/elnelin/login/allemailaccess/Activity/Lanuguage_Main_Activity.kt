/*
 * Shows the first-run language list. It applies the saved locale before inflating the shared
 * language layout and hides the navigation bar. English is marked as selected, and each language
 * view gets an ItemClickListener built with this activity and its own index. A looping animator
 * feeds AnimationUpdateHandler mode 1 until the screen is destroyed. A medium native ad fills the
 * ad slot only when the language-native flag, the network check and the ads switch all allow it.
 * selectIcon keeps one tick image selected by moving the selected drawable from the old icon to
 * the new one.
 */
package com.elnelin.login.allemailaccess.Activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.AnimationUpdateHandler
import unnamed.ItemClickListener

/**
 * First-run language screen: a row picks the pending language, the tick saves it and moves on
 * (ItemClickListener). It shares its layout with Language_Activity, whose ad slot stays hidden.
 */
class Lanuguage_Main_Activity : AppCompatActivity() {
    /**
     * Tick images of the language rows. selectIcon swaps their drawables, so all must be bound in
     * onCreate before any click arrives; reading a lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var EnglishIcon: ImageView
    lateinit var ArabicIcon: ImageView
    lateinit var SpanishIcon: ImageView
    lateinit var FrenchIcon: ImageView
    lateinit var GermanIcon: ImageView
    lateinit var PortugueseIcon: ImageView
    lateinit var TurkeyIcon: ImageView
    lateinit var HindiIcon: ImageView
    lateinit var ItalianIcon: ImageView
    lateinit var IndonesianIcon: ImageView
    lateinit var HebrewIcon: ImageView
    lateinit var KoreanIcon: ImageView
    lateinit var PolishIcon: ImageView
    lateinit var my_view: View
    var sharedPreference: SharedPreference? = null
    /**
     * Icon that currently shows the selected drawable. It is null only until the first selectIcon
     * call, which onCreate makes right after binding.
     */
    var selectedIcon: ImageView? = null
    /**
     * Code of the pending language. It starts as "en", matching the English icon that onCreate
     * marks first.
     */
    var currentLanguage = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreference(this)
        // The locale is set before setContentView so that the layout inflated next takes its
        // strings from the saved language.
        SharedPreference.setLocale(this, sharedPreference!!.getLanguage())
        setContentView(R.layout.activity_language)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Hides the navigation bar. With the transient behaviour, a swipe from the edge shows it
        // briefly and it then hides again.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        EnglishIcon = findViewById(R.id.english_icon)
        ArabicIcon = findViewById(R.id.arabic_icon)
        SpanishIcon = findViewById(R.id.spanish_icon)
        FrenchIcon = findViewById(R.id.french_icon)
        GermanIcon = findViewById(R.id.german_icon)
        PortugueseIcon = findViewById(R.id.portuguese_icon)
        TurkeyIcon = findViewById(R.id.turkey_icon)
        HindiIcon = findViewById(R.id.hindi_icon)
        ItalianIcon = findViewById(R.id.italian_icon)
        IndonesianIcon = findViewById(R.id.indonesian_icon)
        HebrewIcon = findViewById(R.id.Hebrew_icon)
        KoreanIcon = findViewById(R.id.Korean_icon)
        PolishIcon = findViewById(R.id.Polish_icon)
        my_view = findViewById(R.id.my_view)
        // As on Language_Activity, the back arrow closes the screen without saving.
        findViewById<View>(R.id.back_arrow).setOnClickListener { finish() }
        // English is marked first whatever language was saved. selectedIcon is still null here, so
        // nothing is reset.
        selectIcon(EnglishIcon)

        // Indexes 0 to 13 follow this list, not the layout order: Hebrew, Korean and Polish come
        // right after English, and index 4 goes to the iv_unseletected view rather than a language
        // row. A new language therefore needs an index not used here.
        findViewById<View>(R.id.english_linear).setOnClickListener(ItemClickListener(this, 0))
        findViewById<View>(R.id.Hebrew_linear).setOnClickListener(ItemClickListener(this, 1))
        findViewById<View>(R.id.Korean_linear).setOnClickListener(ItemClickListener(this, 2))
        findViewById<View>(R.id.Polish_linear).setOnClickListener(ItemClickListener(this, 3))
        findViewById<View>(R.id.iv_unseletected).setOnClickListener(ItemClickListener(this, 4))
        findViewById<View>(R.id.arabic_linear).setOnClickListener(ItemClickListener(this, 5))
        findViewById<View>(R.id.spanish_linear).setOnClickListener(ItemClickListener(this, 6))
        findViewById<View>(R.id.french_linear).setOnClickListener(ItemClickListener(this, 7))
        findViewById<View>(R.id.german_linear).setOnClickListener(ItemClickListener(this, 8))
        findViewById<View>(R.id.portuguese_linear).setOnClickListener(ItemClickListener(this, 9))
        findViewById<View>(R.id.turkey_linear).setOnClickListener(ItemClickListener(this, 10))
        findViewById<View>(R.id.hindi_linear).setOnClickListener(ItemClickListener(this, 11))
        findViewById<View>(R.id.italian_linear).setOnClickListener(ItemClickListener(this, 12))
        findViewById<View>(R.id.indonesian_linear).setOnClickListener(ItemClickListener(this, 13))

        // Runs from 0.3 to 1.0 over 1500 ms, then jumps back to 0.3 and repeats forever, calling
        // the handler on every frame.
        val animator = ValueAnimator.ofFloat(0.3f, 1.0f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = 1500L
        animator.addUpdateListener(AnimationUpdateHandler(this, 1))
        animator.start()
        // The animator holds this screen, so it is cancelled when the screen is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) animator.cancel() })

        // The language native ad (preloaded by the splash, or loaded here) goes into its slot.
        if (AdsConstant.getLanguageNativeStatus(this).equals("true", ignoreCase = true)
            && AdsConstant.isNetworkConnected(this) && AdsConstant.getAdsStatus(this) == "on"
        ) {
            // Only this branch makes the slot visible; without the ad conditions it keeps the
            // visibility the layout gives it.
            val slot = findViewById<RelativeLayout>(R.id.addcontain1)
            slot.visibility = View.VISIBLE
            AdsConstant.loadMediumNativeAd(
                this,
                findViewById<FrameLayout>(R.id.native_detail1),
                findViewById<FrameLayout>(R.id.fl_shimemr1),
                findViewById<LinearLayout>(R.id.banner_native1),
                slot
            )
        }
    }

    // Resets the previously selected icon and marks the given one as selected
    fun selectIcon(icon: ImageView) {
        // Resetting the old icon first still works when the same icon is tapped again: it is set
        // to unselected and then straight back to selected, so it ends selected.
        selectedIcon?.setImageResource(R.drawable.lan_unselect_ic)
        icon.setImageResource(R.drawable.lan_select_ic)
        selectedIcon = icon
    }
}
