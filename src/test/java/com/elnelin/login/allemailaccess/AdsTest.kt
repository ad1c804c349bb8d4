/*
 * Drives the app's screens under Robolectric to check how interstitial and native ads are loaded,
 * shown, counted and reloaded, and that analytics events are logged. Each test sets MobileAds.fill
 * and nativeAdTexts to choose whether loads deliver an ad and what texts it carries. It then opens
 * activities through Host, waits with Host.idle and checks views, the static ad fields in
 * Splash_Screen_Activity and AdsConstant, and log lines read through ShadowLog. The two private
 * assert helpers are shared by the guide and language-screen tests.
 */
package com.elnelin.login.allemailaccess

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnelin.login.allemailaccess.Activity.Edit_Mail_Activity
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Main_Activity
import com.elnelin.login.allemailaccess.Activity.SplashInterstitialLoadCallback
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.elnelin.login.allemailaccess.calldorado.Coldorado_Permission_Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings

/**
 * RobolectricTestRunner runs these tests on the JVM with Android shadows, which is what makes
 * shadowOf, ShadowLog, ShadowDialog and ShadowSettings usable here.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** Ads the app holds in static fields outlive a test; each starts and ends without them. */
    @Before
    @After
    fun reset() {
        // A leftover ad here could let a screen use an ad loaded by an earlier test and upset the
        // assertNotSame identity checks.
        Splash_Screen_Activity.splashInterstitial = null
        Splash_Screen_Activity.guideInterstitial = null
        Splash_Screen_Activity.homeInterstitial = null
        AdsConstant.guideNativeAd = null
        AdsConstant.homeNativeAd = null
        AdsConstant.mediumNativeAd = null
        // clickCount counts plus-button taps toward the next interstitial, and 0 puts each test's
        // first tap at the start of that cycle.
        AdsConstant.clickCount = 0
        // With fill false, ad loads deliver no ad, which the empty case in the language-screen
        // test relies on.
        MobileAds.fill = false
        // The three slots are headline, body and call-to-action text, in that order, as the tests
        // that set them show.
        MobileAds.nativeAdTexts = arrayOfNulls(3)
        // Overlay permission starts off, and only the tests that need the ad step turn it on along
        // with the phone permissions.
        ShadowSettings.setCanDrawOverlays(false)
    }

    /** Runs the launch flow, which stores the remote config's ad settings, up to the permission screen. */
    private fun launchToPermissionScreen() =
        Host.follow(Host.launch()) { it is Coldorado_Permission_Activity }

    /**
     * Returns true if any message under the tag contains the text anywhere, not only at its start.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    /**
     * The comma right after the name keeps prefixes apart: event("Home") does not match "name=Home
     * First," because a space follows Home there. It returns null when no such event was logged,
     * which the Home EveryTime check after the first start relies on.
     */
    private fun event(name: String): String? =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.firstOrNull { it.startsWith("Logging event: name=$name,") }

    @Test
    fun splashInterstitialShowsAndItsDismissalGoesOnToThePermissionScreen() {
        // The ad step runs only once the caller-ID permissions are there.
        shadowOf(Host.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
        ShadowSettings.setCanDrawOverlays(true)
        MobileAds.fill = true
        assertTrue(launchToPermissionScreen() is Coldorado_Permission_Activity)
        assertTrue(logged("FLOW96", "onAdShowedFullScreenContent"))
        assertTrue(logged("ORANGEEE", "The ad was dismissed."))
        // Once dismissed, the splash ad is no longer held, so it cannot be shown a second time.
        assertNull(Splash_Screen_Activity.splashInterstitial)
    }

    @Test
    fun aSplashInterstitialThatFailsToShowStillGoesOnToThePermissionScreen() {
        val splash = Host.launch() as Splash_Screen_Activity
        Host.idle(3000)
        // Calls nextStarted until it returns null, so later checks see only activities started
        // after this point.
        while (Host.nextStarted() != null) Unit
        MobileAds.fill = true
        var ad: InterstitialAd? = null
        // Loads an interstitial directly, with fill on, so the test holds the ad object itself
        // instead of relying on the splash's own load.
        InterstitialAd.load(splash, "unit", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { ad = interstitialAd }
        })
        Host.idle()
        ad!!.show(splash); Host.idle() // an ad shown once fails to show again
        // Hands the already-shown ad to the splash's load callback as if it had just loaded. This
        // forces the failed-show path, which must still lead to the permission screen.
        SplashInterstitialLoadCallback(splash).onAdLoaded(ad!!)
        Host.idle()
        assertTrue(logged("FLOW96", "onAdFailedToShowFullScreenContent"))
        assertEquals(Coldorado_Permission_Activity::class.java.name, Host.nextStarted()?.component?.className)
    }

    @Test
    fun plusButtonShowsTheHomeInterstitialEveryAdsAllClickTapsThenOpensTheEditor() {
        launchToPermissionScreen()
        MobileAds.fill = true
        val main = Host.start(Intent(Host.app, Main_Email_Activity::class.java))
        Host.idle(100)
        while (Host.nextStarted() != null) Unit
        val plus = main.findViewById<View>(R.id.plus_imageview)
        val editor = Edit_Mail_Activity::class.java.name

        // Ads_AllClick is 2: the first tap opens the editor at once.
        plus.performClick()
        assertEquals(editor, Host.nextStarted()?.component?.className)
        // The second loads an ad behind a progress dialog, shows it, and opens the editor on its dismissal.
        plus.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(Host.nextStarted())
        Host.idle(1000)
        assertTrue(logged("TAG", "The ad was shown."))
        assertEquals(editor, Host.nextStarted()?.component?.className)
        // After the ad is dismissed, the tap count is back at 0 and a newly loaded home
        // interstitial is already held for the next cycle.
        assertEquals(0, AdsConstant.clickCount)
        val preloaded = Splash_Screen_Activity.homeInterstitial
        assertNotNull(preloaded)

        // The count starts again; the next ad shown is the preloaded one.
        plus.performClick()
        assertEquals(editor, Host.nextStarted()?.component?.className)
        plus.performClick()
        assertNull(Host.nextStarted())
        Host.idle(1000)
        assertEquals(editor, Host.nextStarted()?.component?.className)
        // Showing the preloaded ad replaces it with a newly loaded one instead of keeping the same
        // object.
        assertNotSame(preloaded, Splash_Screen_Activity.homeInterstitial)
    }

    @Test
    fun guideNativeAdShowsHeadlineBodyAndButtonAndItsClickReloads() {
        launchToPermissionScreen()
        MobileAds.fill = true
        MobileAds.nativeAdTexts = arrayOf("Mail Pro", "All your mail in one place", "Install")
        val guide = Host.start(Intent(Host.app, Guide_Activity::class.java))
        Host.idle(100)
        val slot = guide.findViewById<ViewGroup>(R.id.native_detail1)
        // The shimmer placeholder is hidden once an ad fills the slot.
        assertEquals(View.GONE, guide.findViewById<View>(R.id.fl_shimemr1).visibility)
        assertShowsTheAdTexts(slot)

        guide.findViewById<View>(R.id.guide_next).performClick()
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.includenativeMedium).visibility)
        assertAClickReloads(slot) { AdsConstant.guideNativeAd }
    }

    /** The slot shows the stand-in's ad: its three texts, and Native_color from the remote config on the button. */
    private fun assertShowsTheAdTexts(slot: ViewGroup) {
        val ad = slot.getChildAt(0) as NativeAdView
        assertEquals("Mail Pro", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("All your mail in one place", ad.findViewById<TextView>(R.id.ad_body).text.toString())
        val button = ad.findViewById<TextView>(R.id.ad_call_to_action)
        assertEquals("Install", button.text.toString())
        // backgroundTintList!! makes the test fail outright if no tint was set on the button.
        assertEquals(Color.parseColor("#1E88E5"), button.backgroundTintList!!.defaultColor)
    }

    /** A click on the slot's ad drops it and puts a newly loaded one in its place. */
    private fun assertAClickReloads(slot: ViewGroup, held: () -> NativeAd?) {
        val ad = slot.getChildAt(0)
        // held is called both before and after the click, so the static field is read fresh each
        // time instead of being captured once.
        val first = held()
        ad.findViewById<View>(R.id.ad_call_to_action).performClick()
        Host.idle(100)
        assertNotSame(first, held())
        assertNotSame(ad, slot.getChildAt(0))
        // The texts stay the same because nativeAdTexts is unchanged, so only object identity
        // shows that a reload happened.
        assertEquals("Mail Pro", slot.getChildAt(0).findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun firstRunLanguageScreenShowsTheNativeAdPreloadedAtLaunchAndGoesOnWhenAPickIsApplied() {
        shadowOf(Host.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
        ShadowSettings.setCanDrawOverlays(true)
        MobileAds.fill = true
        MobileAds.nativeAdTexts = arrayOf("Mail Pro", "All your mail in one place", "Install")
        val agreement = Host.follow(Host.launch()) { it is Privacy_Policy_Main_Activity }
        agreement.findViewById<View>(R.id.checkbox).performClick()
        agreement.findViewById<View>(R.id.agree).performClick()
        val screen = Host.follow(agreement) { it is Lanuguage_Main_Activity }
        // The medium native ad is already held when the language screen opens, which shows it was
        // loaded during the launch flow.
        assertNotNull(AdsConstant.mediumNativeAd)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.addcontain1).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fl_shimemr1).visibility)
        assertShowsTheAdTexts(screen.findViewById(R.id.native_detail1))
        assertTrue(logged("TRACKIII66", "LoadLanguage_NativeAdsID1 else"))

        screen.findViewById<View>(R.id.iv_unseletected).performClick()
        assertEquals(Guide_Activity::class.java.name, Host.nextStarted()?.component?.className)
    }

    @Test
    fun languageScreenWithNoAdPreloadedHidesTheSlotOnNoFillOrLoadsOneThatAClickReloads() {
        launchToPermissionScreen()
        val empty = Host.start(Intent(Host.app, Lanuguage_Main_Activity::class.java))
        Host.idle(100)
        // With fill still false from reset, this screen gets no ad and hides the whole container.
        assertEquals(View.GONE, empty.findViewById<View>(R.id.addcontain1).visibility)

        MobileAds.fill = true
        MobileAds.nativeAdTexts = arrayOf("Mail Pro", null, "Install")
        val screen = Host.start(Intent(Host.app, Lanuguage_Main_Activity::class.java))
        Host.idle(100)
        val slot = screen.findViewById<ViewGroup>(R.id.native_detail1)
        // A null body leaves its view INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, slot.getChildAt(0).findViewById<View>(R.id.ad_body).visibility)
        assertAClickReloads(slot) { AdsConstant.mediumNativeAd }
    }

    @Test
    fun analyticsEventsReachTheStandInWithTheirNameAndParameter() {
        launchToPermissionScreen()
        // The expected string pins the exact logged format, including the braces around the
        // parameter map.
        assertEquals("Logging event: name=Splash, params={SplashFirst=Splash Activity}", event("Splash"))
        assertEquals("Logging event: name=Coldorado Permission, params={Coldorado Permission=Coldorado Permission Activity}",
            event("Coldorado Permission"))

        // Home logs "Home First" on its first creation only, then "Home EveryTime".
        Host.start(Intent(Host.app, Main_Email_Activity::class.java))
        assertEquals("Logging event: name=Home First, params={Home onCreate firsttime=HomeActivity}", event("Home First"))
        assertNull(event("Home EveryTime"))
        // A second start of the same activity is what produces the Home EveryTime event.
        val main = Host.start(Intent(Host.app, Main_Email_Activity::class.java))
        assertEquals("Logging event: name=Home EveryTime, params={Home onCreate everytime=HomeActivity}", event("Home EveryTime"))

        Host.idle(100)
        main.findViewById<View>(R.id.ask_linear).performClick()
        assertEquals("Logging event: name=Email Writer Ask, params={Email Writer=Email List Fragment}", event("Email Writer Ask"))
    }
}
