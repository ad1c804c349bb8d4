/*
 * Drives the app's first-run path under Robolectric, from the splash screen to the main screen. It
 * covers the splash screen's offline dialog and its round trip through the settings panel. It then
 * covers the two-page permission screen, which accepts the Calldorado conditions, requests the
 * phone permissions and then overlay access. The routing that follows depends on preference flags,
 * and later tests open the language, guide, selection and privacy screens directly to check what
 * they store, which activity they start and which analytics event they log. Static selection lists
 * and ad fields are cleared before and after every test, and the order of preference writes inside
 * a test decides which screen comes next.
 */
package com.elnelin.login.allemailaccess

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calldorado.Calldorado
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Main_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.elnelin.login.allemailaccess.calldorado.Coldorado_Permission_Activity
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * The three phone permissions the permission screen requests together under request code 1.
     * Tests grant or deny them as one set and build result arrays of size 3 to match.
     */
    private val phone = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
    /**
     * A getter, so every use reads the app's SharedPreference file afresh. That file holds the
     * chosen language, hasSelectedLanguage, first_launch and the saved selections.
     */
    private val emailPrefs get() = SharedPreference(Host.app).preferences

    /** The selection and ads the app keeps in static fields outlive a test; each starts and ends without them. */
    @Before
    @After
    fun reset() {
        // The lists are cleared rather than replaced because they are static and filled by row
        // taps, so a selection would otherwise leak into the next test.
        Main_Email_Select_Activity.selectedEmails.clear()
        Main_Email_Select_Activity.selectedBusinesses.clear()
        Splash_Screen_Activity.guideInterstitial = null
        AdsConstant.guideNativeAd = null
        AdsConstant.homeNativeAd = null
        AdsConstant.mediumNativeAd = null
        // Overlay access starts out not granted, so any test that needs the permission screen to
        // route at once must grant it itself.
        ShadowSettings.setCanDrawOverlays(false)
        // Ads start switched off; tests that expect an interstitial to be loaded set this to true
        // themselves.
        MobileAds.fill = false
    }

    /**
     * Sets the shadow ConnectivityManager's active network to a connected Wi-Fi network when on is
     * true, or to no network at all when it is false.
     */
    private fun online(on: Boolean) {
        val cm = Host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /**
     * Launches the app and follows the chain of started activities until the permission screen
     * appears. The cast throws if follow returns any other activity.
     */
    private fun toPermissionScreen() =
        Host.follow(Host.launch()) { it is Coldorado_Permission_Activity } as Coldorado_Permission_Activity

    /**
     * The class name of the next started activity, or null when there is none; a null here means
     * the screen did not navigate.
     */
    private fun started(): String? = Host.nextStarted()?.component?.className

    /** The analytics stand-in's log line for [name], or null. */
    private fun event(name: String): String? =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.firstOrNull { it.startsWith("Logging event: name=$name,") }

    /** The row of a list showing [text], after laying the list out as a screen would. */
    private fun row(list: RecyclerView, text: String): View {
        // Without an explicit measure and layout the RecyclerView has no size and binds no rows.
        // The exact 20000-pixel height leaves room for rows far down the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Matches on either the email name or the business name view, so one helper serves both
        // tabs' lists. first throws if no laid-out row shows the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { r ->
            listOf(R.id.email_name, R.id.business_name).any { r.findViewById<TextView>(it)?.text?.toString() == text }
        }
    }

    /**
     * Offline at launch, the no-connection dialog is showing after the idle. Its try button closes
     * the dialog and opens the internet connectivity panel for a result.
     */
    @Test
    fun offlineShowsTheDialogTriesSettingsRetriesAndGoesOnWhenBackOnline() {
        online(false)
        val splash = Host.launch()
        Host.idle(1000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ll_try).performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(splash).nextStartedActivityForResult
        // Both trips to the settings panel are expected to use request code 545.
        assertEquals(545, settings.requestCode)
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, settings.intent.action)

        // Back from the settings still offline: the retry dialog, whose button opens the settings again.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // The settings panel returns RESULT_CANCELED while the device is still offline; the idle
        // gives the screen time to react before the latest dialog is read.
        Host.idle(5000)
        val retry = ShadowDialog.getLatestDialog()
        // The retry path creates a new dialog rather than showing the first one again.
        assertNotSame(dialog, retry)
        assertTrue(retry.isShowing)
        retry.findViewById<View>(R.id.ll_try).performClick()
        val again = shadowOf(splash).nextStartedActivityForResult
        assertEquals(545, again.requestCode)

        // Back online: the fetch runs and the flow goes on to the permission screen.
        online(true)
        // A RESULT_OK return while connected is the case that lets the flow leave the splash
        // screen.
        shadowOf(splash).receiveResult(again.intent, Activity.RESULT_OK, null)
        assertTrue(Host.follow(splash) { it is Coldorado_Permission_Activity } is Coldorado_Permission_Activity)
    }

    /**
     * The pager has two pages. Page 0 covers the conditions and the phone permissions, and page 1
     * covers overlay access.
     */
    @Test
    fun permissionScreenAcceptsConditionsAsksPhoneThenOverlayAndRoutesOn() {
        val screen = toPermissionScreen()
        val pager = screen.findViewById<ViewPager>(R.id.view_pager_permi)
        val grant = screen.findViewById<TextView>(R.id.tv_grant_permission)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        // The first tap on the grant button does two things: it records acceptance of both the
        // EULA and the privacy policy with Calldorado, and it requests the phone permissions.
        grant.performClick()
        assertEquals(true, Calldorado.getAcceptedConditions(screen)[Calldorado.Condition.EULA])
        assertEquals(true, Calldorado.getAcceptedConditions(screen)[Calldorado.Condition.PRIVACY_POLICY])
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(1, asked.requestCode)
        assertEquals(phone.toSet(), asked.requestedPermissions.toSet())

        // Robolectric only records a permission request, so the grant is applied on the shadow
        // application and the callback is then invoked by hand with three GRANTED results.
        shadowOf(Host.app).grantPermissions(*phone)
        screen.onRequestPermissionsResult(1, phone, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        // A full grant moves the pager to page 1 and relabels the button Enable. The privacy text
        // row becomes INVISIBLE, so it keeps its layout space.
        assertEquals(1, pager.currentItem)
        assertEquals("Enable", grant.text.toString())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.ll_txt_privacy).visibility)

        grant.performClick()
        val overlay = shadowOf(screen).nextStartedActivityForResult
        // Overlay settings are opened with request code 3. canDrawOverlays is set to true before
        // the result is replayed, so the screen sees the permission as granted.
        assertEquals(3, overlay.requestCode)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(screen).receiveResult(overlay.intent, Activity.RESULT_OK, null)
        // First launch, Is_Language "true" from the remote config and no language chosen: the privacy agreement comes first.
        assertEquals(Privacy_Policy_Main_Activity::class.java.name, started())
    }

    /**
     * Denied results keep the pager on page 0 and show a dialog whose button opens the app's
     * details settings.
     */
    @Test
    fun deniedPhonePermissionsShowTheSettingsDialogAndReturningGrantedAdvances() {
        val controller = Robolectric.buildActivity(Coldorado_Permission_Activity::class.java).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.tv_grant_permission).performClick()
        screen.onRequestPermissionsResult(1, phone, IntArray(3) { PackageManager.PERMISSION_DENIED })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, screen.findViewById<ViewPager>(R.id.view_pager_permi).currentItem)

        dialog.findViewById<View>(R.id.go_to_setting).performClick()
        val settings = Host.nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent points at this app through a package: URI built from its package
        // name.
        assertEquals("package:${Host.app.packageName}", settings.data.toString())

        // The user grants them in the app's settings and comes back.
        shadowOf(Host.app).grantPermissions(*phone)
        // Pausing and then resuming stands for returning from settings; the resume check closes
        // the dialog and advances the pager.
        controller.pause().resume()
        assertFalse(dialog.isShowing)
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager_permi).currentItem)
        assertEquals("Enable", screen.findViewById<TextView>(R.id.tv_grant_permission).text.toString())
    }

    /**
     * Each step sets one flag, which removes the screen just reached. The route then runs in this
     * order: privacy agreement, language, guide, selection, main.
     */
    @Test
    fun navigateNextRoutesByLanguageGuideAndFirstLaunch() {
        // With every permission already granted, the screen routes at once.
        shadowOf(Host.app).grantPermissions(*phone)
        ShadowSettings.setCanDrawOverlays(true)
        // Each call starts a fresh permission screen, which routes at once because every
        // permission is already granted.
        fun route(): String? {
            Host.start(Intent(Host.app, Coldorado_Permission_Activity::class.java))
            return started()
        }
        assertEquals(Privacy_Policy_Main_Activity::class.java.name, route())
        // Clearing the first-time-launch flag skips the privacy agreement.
        Shared_Preference_1(Host.app).isFirstTimeLaunch = false
        assertEquals(Lanuguage_Main_Activity::class.java.name, route())
        emailPrefs.edit().putBoolean("hasSelectedLanguage", true).commit()
        assertEquals(Guide_Activity::class.java.name, route())
        Host.app.getSharedPreferences("GuideDone", Context.MODE_PRIVATE).edit().putBoolean("GuideDone", true).commit()
        assertEquals(Main_Email_Select_Activity::class.java.name, route())
        // With first_launch false the selection screen is skipped as well.
        emailPrefs.edit().putBoolean("first_launch", false).commit()
        assertEquals(Main_Email_Activity::class.java.name, route())

        // Language screen switched off: the guide still comes first while it is on and not done.
        emailPrefs.edit().putBoolean("hasSelectedLanguage", false).putBoolean("first_launch", true).commit()
        // The remote switches are stored as the strings "true" and "false", each in its own
        // preference file. Is_Language "false" skips the language screen even though
        // hasSelectedLanguage was reset.
        Host.app.getSharedPreferences("Is_Languageii", Context.MODE_PRIVATE).edit().putString("Is_Language", "false").commit()
        Host.app.getSharedPreferences("GuideDone", Context.MODE_PRIVATE).edit().putBoolean("GuideDone", false).commit()
        assertEquals(Guide_Activity::class.java.name, route())
        // With the guide switched off and the language screen off, routing goes straight to the
        // selection screen.
        Host.app.getSharedPreferences("Is_Guideii", Context.MODE_PRIVATE).edit().putString("Is_Guide", "false").commit()
        assertEquals(Main_Email_Select_Activity::class.java.name, route())
    }

    @Test
    fun languageScreenStoresTheChosenLanguageAndGoesToTheGuide() {
        val screen = Host.start(Intent(Host.app, Lanuguage_Main_Activity::class.java))
        // Tapping a language row only chooses it; the separate tick view confirms the choice,
        // stores "fr" and sets hasSelectedLanguage.
        screen.findViewById<View>(R.id.french_linear).performClick()
        screen.findViewById<View>(R.id.iv_unseletected).performClick()
        assertEquals("fr", emailPrefs.getString("lan", null))
        assertTrue(emailPrefs.getBoolean("hasSelectedLanguage", false))
        assertEquals(Guide_Activity::class.java.name, started())
        // The logged event carries its parameter as a key=value pair inside braces.
        assertTrue(event("Language Done")!!.contains("{Language Select=Language Activity}"))
    }

    /**
     * Three taps: the first two turn the pages from 0 to 1 to 2 without leaving the screen, and
     * the third, on the last page, sets GuideDone and starts the selection screen.
     */
    @Test
    fun guideTurnsItsPagesThenMarksDoneAndGoesToTheSelection() {
        val screen = Host.start(Intent(Host.app, Guide_Activity::class.java))
        val pager = screen.findViewById<ViewPager>(R.id.view_pager_guide)
        val next = screen.findViewById<View>(R.id.guide_next)
        next.performClick()
        next.performClick()
        assertEquals(2, pager.currentItem)
        assertNull(Host.nextStarted())
        next.performClick()
        assertTrue(Host.app.getSharedPreferences("GuideDone", Context.MODE_PRIVATE).getBoolean("GuideDone", false))
        assertEquals(Main_Email_Select_Activity::class.java.name, started())
        assertTrue(event("Guide Done")!!.contains("{Guide Done=Guide Activity}"))
    }

    /**
     * A tap toggles a row, so a second tap on the same row removes it again. Done saves one email
     * and one business as string sets and clears first_launch.
     */
    @Test
    fun selectionTogglesRowsOnBothTabsAndDoneSavesThemAndGoesToMain() {
        val screen = Host.start(Intent(Host.app, Main_Email_Select_Activity::class.java))
        // Lets the screen settle before the rows are looked up.
        Host.idle(100)
        val emails = screen.findViewById<RecyclerView>(R.id.recycler_view)
        row(emails, "Gmail").performClick()
        row(emails, "Yahoo Mail").performClick()
        row(emails, "Yahoo Mail").performClick()
        // Switches to the business tab; its list is a separate RecyclerView found by its own id.
        screen.findViewById<View>(R.id.ll_business).performClick()
        Host.idle(100)
        row(screen.findViewById(R.id.business_recycler_view), "Zoom").performClick()
        screen.findViewById<View>(R.id.true_next).performClick()

        assertEquals(setOf("Gmail"), emailPrefs.getStringSet("selected_emails", null))
        assertEquals(setOf("Zoom"), emailPrefs.getStringSet("selected_business", null))
        assertFalse(emailPrefs.getBoolean("first_launch", true))
        assertEquals(Main_Email_Activity::class.java.name, started())
        assertTrue(event("Mail Select Done")!!.contains("{Select Mail Done=Mail Select Activity}"))
    }

    /**
     * With ads filled, the launch preloads guideInterstitial. Done then shows that ad instead of
     * routing at once, clears the static field and starts the main screen after the idle.
     */
    @Test
    fun doneShowsTheGuideInterstitialPreloadedAtLaunchOrLoadsOneThenGoesToMain() {
        MobileAds.fill = true
        toPermissionScreen()
        assertNotNull(Splash_Screen_Activity.guideInterstitial)
        val screen = Host.start(Intent(Host.app, Main_Email_Select_Activity::class.java))
        screen.findViewById<View>(R.id.true_next).performClick()
        // Nothing has started yet, because the main screen waits for the ad.
        assertNull(Host.nextStarted())
        Host.idle(100)
        assertNull(Splash_Screen_Activity.guideInterstitial)
        assertEquals(Main_Email_Activity::class.java.name, started())

        // With none preloaded, Done loads one, shows it and goes on when it is dismissed.
        val again = Host.start(Intent(Host.app, Main_Email_Select_Activity::class.java))
        // guideInterstitial is null at this point, so this path loads an ad on demand before going
        // on to the main screen.
        again.findViewById<View>(R.id.true_next).performClick()
        assertNull(Host.nextStarted())
        Host.idle(100)
        assertEquals(Main_Email_Activity::class.java.name, started())
    }

    /**
     * The agree button follows the checkbox state both ways, and the policy link opens the full
     * policy text.
     */
    @Test
    fun privacyAgreeNeedsTheTickOpensThePolicyAndAgreeGoesToTheLanguageScreen() {
        val screen = Host.start(Intent(Host.app, Privacy_Policy_Main_Activity::class.java))
        val agree = screen.findViewById<View>(R.id.agree)
        val box = screen.findViewById<View>(R.id.checkbox)
        assertFalse(agree.isEnabled)
        box.performClick()
        assertTrue(agree.isEnabled)
        box.performClick()
        assertFalse(agree.isEnabled)

        screen.findViewById<View>(R.id.bluegalleytxt).performClick()
        assertEquals(Privacy_Policy_Activity::class.java.name, started())

        box.performClick()
        agree.performClick()
        // Agreeing starts the language screen, clears the first-time-launch flag and finishes this
        // screen, so Back does not return to it.
        assertEquals(Lanuguage_Main_Activity::class.java.name, started())
        assertFalse(Shared_Preference_1(Host.app).isFirstTimeLaunch)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun agreeTakesAUserPastTheFirstRunStepsToTheMainScreen() {
        // With a language chosen, the guide done and first_launch false, agree goes straight to
        // main whichever remote switch is on.
        emailPrefs.edit().putBoolean("hasSelectedLanguage", true).putBoolean("first_launch", false).commit()
        Host.app.getSharedPreferences("GuideDone", Context.MODE_PRIVATE).edit().putBoolean("GuideDone", true).commit()
        fun agree(language: String, guide: String): String? {
            Host.app.getSharedPreferences("Is_Languageii", Context.MODE_PRIVATE).edit().putString("Is_Language", language).commit()
            Host.app.getSharedPreferences("Is_Guideii", Context.MODE_PRIVATE).edit().putString("Is_Guide", guide).commit()
            val screen = Host.start(Intent(Host.app, Privacy_Policy_Main_Activity::class.java))
            screen.findViewById<View>(R.id.checkbox).performClick()
            screen.findViewById<View>(R.id.agree).performClick()
            return started()
        }
        assertEquals(Main_Email_Activity::class.java.name, agree(language = "true", guide = "false"))
        assertEquals(Main_Email_Activity::class.java.name, agree(language = "false", guide = "true"))
    }
}
