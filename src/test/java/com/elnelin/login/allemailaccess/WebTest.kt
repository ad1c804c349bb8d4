/*
 * These Robolectric tests drive the app's web screens end to end. Each test opens the home
 * activity, taps a list row or drawer item, starts the activity that tap launched, and checks
 * which URL the WebView loaded and which dialogs are still showing. Connectivity is switched
 * through the shadow ConnectivityManager, and the network saved before each test is put back after
 * it. Since no real page loads here, each page load is ended by calling the client's
 * onPageFinished by hand. The last two tests cover the after-call view and how a phone-state
 * broadcast installs or removes it by a stored flag.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.calldorado.CalldoradoApplication
import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Activity
import com.elnelin.login.allemailaccess.calldorado.AftercallCustomView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The WebView provider's part of the chooser (absent under Robolectric): a picked file's Uri, or null. */
@Implements(WebChromeClient.FileChooserParams::class)
class ShadowFileChooserParams {
    companion object {
        /**
         * Only RESULT_OK with an Intent carrying a data Uri gives a one-element array. Any other
         * code, a null Intent or an Intent without data gives null through the takeIf and the safe
         * calls.
         */
        @JvmStatic @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}

@RunWith(RobolectricTestRunner::class)
class WebTest {
    /**
     * This is a getter, not a stored value, so each use fetches the service from the application;
     * its shadow holds the active network that setOnline changes.
     */
    private val cm get() = Host.app.getSystemService(ConnectivityManager::class.java)
    /**
     * This holds the active network as found before each test, so backOnline can undo any
     * setOnline(false) a test leaves behind.
     */
    private var online: NetworkInfo? = null

    @Before
    fun selectSites() {
        // It is read before anything switches connectivity, so it is the network state each test
        // starts with.
        online = cm.activeNetworkInfo
        // Saving exactly one email site and one business site makes the first row of each home
        // list predictable: the tests expect the Gmail and Zoom pages from those rows.
        val prefs = SharedPreference(Host.app)
        prefs.saveSelectedEmails(Email_Fragment.emails.filter { it.name == "Gmail" })
        prefs.saveSelectedBusiness(Business_Fragment.businesses.filter { it.name == "Zoom" })
    }

    @After
    fun backOnline() = setOnline(true)

    /**
     * Offline means no active network at all (null), not a disconnected NetworkInfo; online puts
     * back the network saved in selectSites.
     */
    private fun setOnline(on: Boolean) = shadowOf(cm).setActiveNetworkInfo(if (on) online else null)

    /**
     * getShownDialogs still lists dialogs that were later dismissed, so the isShowing filter keeps
     * only those still on screen.
     */
    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun home(): Activity = Host.start(Intent(Host.app, Main_Email_Activity::class.java)).also { Host.idle(100) }

    /** Taps the first row of a home list and returns the intent it starts. */
    private fun tapFirstRow(main: Activity, listId: Int): Intent {
        val rv = main.findViewById<RecyclerView>(listId)
        // The list is measured and laid out at a fixed 1080 x 1920 so that it has bound child rows
        // before getChildAt(0) is read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).performClick()
        Host.idle(100)
        // The !! fails the test at once if the tap started no activity.
        return Host.nextStarted()!!
    }

    /**
     * Pausing and then resuming through the instrumentation stands for leaving the screen, for
     * example to settings, and coming back; the tests' resume checks depend on it.
     */
    private fun pauseResume(a: Activity) {
        val instr = InstrumentationRegistry.getInstrumentation()
        instr.callActivityOnPause(a)
        instr.callActivityOnResume(a)
    }

    /**
     * The page-finished callback is called by hand with the last loaded URL; in these tests this
     * is what closes the loading dialog.
     */
    private fun finishPage(web: WebView) = shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)

    @Test
    fun emailSiteLoadsBehindOneLoadingDialogThatClosesOnPageFinish() {
        // The cast fails if the first email row opens some other screen.
        val site = Host.start(tapFirstRow(home(), R.id.recyclerview)) as Email_Full_open_Activity
        Host.idle(1000) // the resume step runs after 500 ms and must not load again
        assertEquals("https://mail.google.com", shadowOf(site.webView).lastLoadedUrl)
        assertEquals("Gmail", site.findViewById<TextView>(R.id.email_txt).text.toString())
        // single() checks that exactly one dialog is showing and returns it.
        val loading = showing().single()
        assertEquals("Gmail", loading.findViewById<TextView>(R.id.email_name).text.toString())
        finishPage(site.webView)
        assertTrue(showing().isEmpty())
        site.findViewById<View>(R.id.back_arrow).performClick()
        assertTrue(site.isFinishing)
    }

    @Test
    fun emailSiteOfflineShowsRetryOnceAndReloadsWhenBackOnline() {
        // The intent is taken while online, and only the site screen starts offline, so the
        // offline case arises in that screen's own startup.
        val intent = tapFirstRow(home(), R.id.recyclerview)
        setOnline(false)
        val site = Host.start(intent) as Email_Full_open_Activity
        val retry = showing().single()
        retry.findViewById<View>(R.id.ll_try).performClick() // still offline: the dialog stays
        pauseResume(site); Host.idle(1000) // resume steps while offline: no second dialog
        // The same list with the same instance shows that the offline Try tap neither closed nor
        // replaced the dialog, and that resuming added none.
        assertEquals(listOf(retry), showing())
        // A null URL means no load was attempted while offline.
        assertNull(shadowOf(site.webView).lastLoadedUrl)
        setOnline(true)
        pauseResume(site); Host.idle(600) // back from settings online: the page loads
        assertEquals("https://mail.google.com", shadowOf(site.webView).lastLoadedUrl)
        finishPage(site.webView)
        // The dialogs left after the page finished form the baseline that a later resume must
        // leave unchanged.
        val left = showing()
        pauseResume(site); Host.idle(600) // a later resume does not load again behind a new dialog
        assertEquals(left, showing())
    }

    @Test
    @Config(shadows = [ShadowFileChooserParams::class])
    fun uploadChooserResultReachesThePagesCallback() {
        val site = Host.start(tapFirstRow(home(), R.id.recyclerview)) as Email_Full_open_Activity
        var got: Array<Uri>? = null
        var calls = 0
        // The counter lets the test check the callback ran exactly once.
        val callback = ValueCallback<Array<Uri>> { got = it; calls++ }
        // The params are built by hand; createIntent gives the GET_CONTENT intent the chooser is
        // expected to start.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // True means the client took the request; it must also start an activity for result, read
        // next.
        assertTrue(shadowOf(site.webView).webChromeClient!!.onShowFileChooser(site.webView, callback, params))
        val chooser = shadowOf(site).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val picked = Uri.parse("content://media/external/images/1")
        // RESULT_OK with the picked Uri passes through the shadowed parseResult above, so the
        // callback receives [picked].
        shadowOf(site).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertArrayEquals(arrayOf(picked), got)
        assertEquals(1, calls)
        // The screen's stored callback is expected to be cleared once it has been used.
        assertNull(site.fileChooserCallback)
    }

    @Test
    fun businessSiteLoadsClosesDialogRetriesOfflineAndGoesBack() {
        val main = home()
        // The business list is reached through its home entry before a row is tapped.
        main.findViewById<View>(R.id.ll_business_list).performClick(); Host.idle(100)
        val intent = tapFirstRow(main, R.id.business_list_recyclerview)
        val site = Host.start(intent) as Business_Full_open_Activity
        val web = site.findViewById<WebView>(R.id.webview)
        Host.idle(1000)
        assertEquals("https://zoom.us", shadowOf(web).lastLoadedUrl)
        assertEquals("Zoom", site.findViewById<TextView>(R.id.business_txt).text.toString())
        assertEquals("Zoom", showing().single().findViewById<TextView>(R.id.email_name).text.toString())
        finishPage(web)
        assertTrue(showing().isEmpty())
        // offline: the retry dialog; back online, Try closes it and loads the page
        setOnline(false)
        // The same intent is started again offline as a new screen.
        val offline = Host.start(intent) as Business_Full_open_Activity
        val offlineWeb = offline.findViewById<WebView>(R.id.webview)
        Host.idle(1000)
        val retry = showing().single()
        assertNull(shadowOf(offlineWeb).lastLoadedUrl)
        setOnline(true)
        // With the network back, Try both dismisses the dialog and loads the page at once; the
        // email screen instead reloads on resume.
        retry.findViewById<View>(R.id.ll_try).performClick()
        assertFalse(retry.isShowing)
        assertEquals("https://zoom.us", shadowOf(offlineWeb).lastLoadedUrl)
        offline.findViewById<View>(R.id.back_arrow).performClick()
        assertTrue(offline.isFinishing)
    }

    @Test
    fun privacyPolicyFromTheDrawerLoadsKeepsLinksAndShowsErrors() {
        val main = home()
        main.findViewById<View>(R.id.ll_privacy_policy).performClick(); Host.idle(100)
        val page = Host.start(Host.nextStarted()!!) as Privacy_Policy_Activity
        val web = page.webview
        val client = shadowOf(web).webViewClient
        assertEquals("https://app-policy.example/2023/09/privacy-policy.html?m=1", shadowOf(web).lastLoadedUrl)
        assertTrue(page.progressDialog.isShowing)
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertFalse(page.progressDialog.isShowing)
        // A true return means the link was handled in place: it loads in the same WebView and
        // starts no outside activity, as the next two checks confirm.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://app-policy.example/terms"))
        assertEquals("https://app-policy.example/terms", shadowOf(web).lastLoadedUrl)
        assertNull(Host.nextStarted())
        @Suppress("DEPRECATION")
        client.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://app-policy.example/terms")
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(error.isShowing)
        assertEquals("net::ERR_NAME_NOT_RESOLVED", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun afterCallViewButtonOpensTheGmailSiteScreen() {
        // The view is built on the application context, not an activity.
        val view = AftercallCustomView(Host.app).rootView
        view.findViewById<View>(R.id.email_open).performClick()
        val intent = Host.nextStarted()!!
        assertEquals(Email_Full_open_Activity::class.java.name, intent.component!!.className)
        // NEW_TASK is required because the start comes from a non-activity context.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val site = Host.start(intent) as Email_Full_open_Activity
        assertEquals("https://mail.google.com", shadowOf(site.webView).lastLoadedUrl)
        assertEquals("Gmail", site.emailName.text.toString())
    }

    @Test
    fun phoneStateBroadcastInstallsTheAfterCallViewAsTheConfigSays() {
        val sdk = CalldoradoApplication.getInstance(Host.app)
        Host.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)); Host.idle()
        assertTrue(sdk.customView is AftercallCustomView)
        // commit() writes at once, so the flag is stored before the second broadcast is sent.
        Host.app.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE).edit().putBoolean("nativeActionString", false).commit()
        Host.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)); Host.idle()
        // With the flag false, the next broadcast leaves the SDK with no custom view.
        assertNull(sdk.customView)
    }
}
