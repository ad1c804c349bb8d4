/*
 * Shows a swipeable guide whose pages are the three layouts in pages, with a dot indicator tied to
 * the pager, the navigation bar hidden and an endlessly pulsing value animator. When remote flags
 * allow, it also loads a native ad into its slot. nextPage is public so that outside code can step
 * the guide forward. On the last page it stores a done flag and starts either the selection screen
 * or the main screen, depending on whether this is the first launch.
 */
package com.elnelin.login.allemailaccess.Guide

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import unnamed.AnimationUpdateHandler
import unnamed.BackClickListener

/**
 * First-run guide: a few pages with dots; Next turns the page, and on the last page the guide is
 * marked done (GuideDone) and the first-run flow goes on.
 */
class Guide_Activity : AppCompatActivity() {
    lateinit var my_view: View
    lateinit var viewPager: ViewPager
    private lateinit var includenativeMedium: View
    var sharedPreference: SharedPreference? = null
    /**
     * The order of this array is the page order. Its size sets both getCount and the last-page
     * test in nextPage, so adding a layout here adds a page and moves the point where the guide
     * ends.
     */
    val pages = intArrayOf(R.layout.view_guide_one, R.layout.view_guide_two, R.layout.view_guide_three)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preference object is created before setLocale and setContentView, so the locale
        // change is in place when the layout inflates.
        sharedPreference = SharedPreference(this)
        SharedPreference.setLocale(this, sharedPreference!!.getLanguage())
        setContentView(R.layout.activity_guide)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // With swipe behaviour, a swipe from the screen edge brings the navigation bar back only
        // briefly, and it then hides again.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        // These lateinit fields must be assigned before nextPage or getIncludenativeMedium runs,
        // or Kotlin throws UninitializedPropertyAccessException.
        my_view = findViewById(R.id.my_view)
        viewPager = findViewById(R.id.view_pager_guide)
        includenativeMedium = findViewById(R.id.includenativeMedium)

        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            // instantiateItem returns the page view itself as its key, so a plain equality test is
            // enough here.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The page is inflated without attaching it and then added by hand, so that the
                // same view can be returned and later removed in destroyItem.
                val page = layoutInflater.inflate(pages[position], container, false)
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // The adapter is set before this call, so the indicator can draw one dot per adapter page.
        findViewById<DotsIndicator>(R.id.dot_guide).setViewPager(viewPager)
        findViewById<View>(R.id.guide_next).setOnClickListener(BackClickListener(this, 3))

        // The value climbs from 0.8 to 1.0 over one second and then reverses, for a two-second
        // cycle that repeats until it is cancelled.
        val animator = ValueAnimator.ofFloat(0.8f, 1.0f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 1000L
        animator.addUpdateListener(AnimationUpdateHandler(this, 2))
        animator.start()
        // The animator holds this screen, so it is cancelled when the screen is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) animator.cancel() })

        // The medium native ad (preloaded by the splash) goes into its slot; Next reveals it.
        if (AdsConstant.getGuideNativeMediumStatus(this).equals("true", ignoreCase = true)
            && AdsConstant.isNetworkConnected(this) && AdsConstant.getAdsStatus(this) == "on"
            && AdsConstant.getGuideNativeStatus(this) != ""
        ) {
            // The ad loads only when the medium flag is "true", the device is online, ads are "on"
            // and the guide native id is non-empty; otherwise the slots stay as the layout defines
            // them.
            AdsConstant.loadGuideNativeAd(
                this,
                findViewById<FrameLayout>(R.id.native_detail1),
                findViewById<FrameLayout>(R.id.fl_shimemr1),
                findViewById<LinearLayout>(R.id.banner_native1),
                findViewById<RelativeLayout>(R.id.addcontain1)
            )
        }
    }

    fun getIncludenativeMedium(): View = includenativeMedium

    /**
     * With three pages, indexes 0 and 1 step forward by one, and index 2 takes the finishing
     * branch.
     */
    fun nextPage() {
        if (viewPager.currentItem < pages.size - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            // The flag goes into its own preferences file, and the file and the key are both named
            // GuideDone. apply writes it in the background.
            getSharedPreferences("GuideDone", MODE_PRIVATE).edit().putBoolean("GuideDone", true).apply()
            // A first launch goes on to the selection screen, and any later launch goes to the
            // main screen.
            if (sharedPreference!!.isFirstLaunch()) {
                startActivity(Intent(this, Main_Email_Select_Activity::class.java))
            } else {
                startActivity(Intent(this, Main_Email_Activity::class.java))
            }
        }
    }
}
