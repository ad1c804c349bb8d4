/*
 * Drives the home screen under Robolectric. Most tests reach it through the first-run selection:
 * tick mail sites and business sites, press Done, then start the Main screen that Done asked for.
 * Each test then taps views and checks the lists, the next started intent, the dialogs and toasts,
 * and what was written to the "email_prefs" preferences. Screen statics persist across tests in
 * one process, so processStart empties them before each test, and reset restores the ad fill flag,
 * the review flag and the default locale afterwards. Host.nextStarted both reads and consumes a
 * started intent, and drain empties whatever earlier screens left queued.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Edit_Mail_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Writer_Activity
import com.elnelin.login.allemailaccess.Activity.Language_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.calldorado.Coldorado_Permission_Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.review.ReviewManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Home screen: lists, tabs, search, opening a site, edit, drawer, rating, language, rows. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Captured when the test instance is created, before any test body runs, so reset can restore
     * it after a test whose screens change the default locale.
     */
    private val locale = Locale.getDefault()

    @Before
    fun processStart() {
        // Statics live as long as the process; each test is a fresh install.
        Main_Email_Select_Activity.selectedEmails.clear()
        // Without this the business selection would carry ticks from an earlier test, and the
        // first run would toggle them off instead of on.
        Main_Email_Select_Activity.selectedBusinesses.clear()
        // Search text is kept statically on three screens; a leftover query such as "zO" would
        // shrink Main's lists to one row in the next test.
        Main_Email_Select_Activity.searchQuery = ""
        Main_Email_Activity.searchQuery = ""
        Edit_Mail_Activity.searchText = ""
        // The gate test counts clicks as 1, 2, 3 from this zero; any leftover count would move the
        // ad threshold.
        AdsConstant.clickCount = 0
        // Dropping preloaded ads means a test only sees an interstitial its own screens loaded;
        // the gate test relies on this when it checks that a new one gets preloaded.
        Splash_Screen_Activity.homeInterstitial = null
        Splash_Screen_Activity.guideInterstitial = null
    }

    @After
    fun reset() {
        // The tests that turn these on expect every other test to run with no ad fill and no
        // in-app review.
        MobileAds.fill = false
        ReviewManagerFactory.reviewAvailable = false
        Locale.setDefault(locale)
    }

    /**
     * A getter, so each read returns the application's current preferences rather than a copy
     * taken when the test class was created.
     */
    private val prefs get() = Host.app.getSharedPreferences("email_prefs", Context.MODE_PRIVATE)

    /**
     * Pops started intents until none remain, so later checks only see intents started after this
     * point.
     */
    private fun drain() { while (Host.nextStarted() != null) Unit }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** Lays a list out tall enough for every row and returns the rows' views by their name text. */
    private fun rows(a: Activity, listId: Int, textId: Int): Map<String, View> {
        val rv = a.findViewById<RecyclerView>(listId)
        // Measuring at exactly 1080 by 8000 pixels and then laying out makes the RecyclerView bind
        // a child for every row; an unmeasured list has no children, and the map would be empty.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        // Rows are keyed by their name text; two rows with the same name would leave only the
        // later one in the map.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { it.findViewById<TextView>(textId).text.toString() }
    }

    private fun emailRows(main: Activity) = rows(main, R.id.recyclerview, R.id.txt_email)
    /**
     * The business list's rows also use txt_email as their name view.
     */
    private fun businessRows(main: Activity) = rows(main, R.id.business_list_recyclerview, R.id.txt_email)

    /** The first run's mail selection (the screen before Main): tick the sites, Done, then the Main it starts. */
    private fun firstRun(emails: List<String>, businesses: List<String>): Main_Email_Activity {
        // Starts the selection screen directly, as a fresh install would see it before Main.
        val select = Host.start(Intent(Host.app, Main_Email_Select_Activity::class.java))
        Host.idle()
        // The rows are re-read for each name because a click may rebind the list; getValue throws
        // when a name has no row, which fails the test.
        emails.forEach { rows(select, R.id.recycler_view, R.id.email_name).getValue(it).performClick() }
        // The business list is only filled in after the tab switch, and the idle lets that switch
        // finish.
        click(select, R.id.ll_business); Host.idle()
        businesses.forEach { rows(select, R.id.business_recycler_view, R.id.business_name).getValue(it).performClick() }
        // The one-second idle covers any delay in Done before it starts the next screen.
        click(select, R.id.true_next); Host.idle(1000)
        // The cast fails the test when Done started anything other than Main_Email_Activity.
        return openNext() as Main_Email_Activity
    }

    /**
     * The !! fails the test when the last click started nothing.
     */
    private fun openNext(): Activity = Host.start(Host.nextStarted()!!).also { Host.idle() }

    /**
     * With these names the query "zO" matches only Zoho and Zoom when case is ignored, one row in
     * each list.
     */
    private fun home() = firstRun(listOf("Gmail", "Yahoo Mail", "Zoho"), listOf("Facebook", "Zoom"))

    @Test
    fun mainListsTheSitesChosenOnFirstRun() {
        // The business tab's rows are only read after its click, because the list is laid out when
        // that tab is chosen.
        val main = home()
        assertEquals(setOf("Gmail", "Yahoo Mail", "Zoho"), emailRows(main).keys)
        click(main, R.id.ll_business_list); Host.idle()
        assertEquals(setOf("Facebook", "Zoom"), businessRows(main).keys)
    }

    @Test
    fun tabsSwapTheListsAndTheHighlight() {
        // The active tab's label takes tab_selected_text and the other takes tab_unselected_text;
        // the assertNull checks show that the inactive list is removed from the view tree, not
        // just hidden.
        val main = home()
        val on = main.getColor(R.color.tab_selected_text)
        val off = main.getColor(R.color.tab_unselected_text)
        click(main, R.id.ll_business_list); Host.idle()
        assertTrue(main.findViewById<View>(R.id.business_list_recyclerview).isShown)
        assertNull(main.findViewById<View>(R.id.recyclerview))
        assertEquals(on, main.findViewById<TextView>(R.id.tvBusinessList).currentTextColor)
        assertEquals(off, main.findViewById<TextView>(R.id.tvEmailList).currentTextColor)
        click(main, R.id.ll_email_list); Host.idle()
        assertEquals(setOf("Gmail", "Yahoo Mail", "Zoho"), emailRows(main).keys)
        assertNull(main.findViewById<View>(R.id.business_list_recyclerview))
        assertEquals(on, main.findViewById<TextView>(R.id.tvEmailList).currentTextColor)
        assertEquals(off, main.findViewById<TextView>(R.id.tvBusinessList).currentTextColor)
    }

    @Test
    fun searchFiltersBothListsByNameAndCloseClearsIt() {
        // While searching, Plus is disabled. Close restores every row, empties the field, shows
        // mainlinear and enables Plus again. The last check, back on the email tab, shows that the
        // filter was cleared for both lists.
        val main = home()
        click(main, R.id.search)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.searchlinear).visibility)
        assertFalse(main.findViewById<View>(R.id.plus_imageview).isEnabled)
        main.findViewById<EditText>(R.id.search_edit_text).setText("zO"); Host.idle()
        assertEquals(setOf("Zoho"), emailRows(main).keys)
        click(main, R.id.ll_business_list); Host.idle()
        assertEquals(setOf("Zoom"), businessRows(main).keys)
        click(main, R.id.close_search); Host.idle()
        assertEquals(setOf("Facebook", "Zoom"), businessRows(main).keys)
        assertEquals("", main.findViewById<EditText>(R.id.search_edit_text).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mainlinear).visibility)
        assertTrue(main.findViewById<View>(R.id.plus_imageview).isEnabled)
        click(main, R.id.ll_email_list); Host.idle()
        assertEquals(setOf("Gmail", "Yahoo Mail", "Zoho"), emailRows(main).keys)
    }

    @Test
    fun rowOpensItsSiteScreen() {
        // Only the started intent is inspected, so the site screens never run. An icon extra that
        // is absent reads as 0, which fails the equality with the drawable id.
        val main = home()
        emailRows(main).getValue("Gmail").performClick(); Host.idle()
        val mail = Host.nextStarted()!!
        assertEquals(Email_Full_open_Activity::class.java.name, mail.component!!.className)
        assertEquals("Gmail", mail.getStringExtra("EMAIL_NAME"))
        assertEquals("https://mail.google.com", mail.getStringExtra("EMAIL_URI"))
        assertEquals(R.drawable.logo_gmail, mail.getIntExtra("EMAIL_ICON", 0))
        click(main, R.id.ll_business_list); Host.idle()
        businessRows(main).getValue("Zoom").performClick(); Host.idle()
        val site = Host.nextStarted()!!
        assertEquals(Business_Full_open_Activity::class.java.name, site.component!!.className)
        assertEquals("Zoom", site.getStringExtra("BUSINESS_NAME"))
        assertEquals("https://zoom.us", site.getStringExtra("BUSINESS_URI"))
        // The expected icon comes from Business_Fragment's own list, so this check follows that
        // data.
        assertEquals(Business_Fragment.businesses.first { it.name == "Zoom" }.bIcon, site.getIntExtra("BUSINESS_ICON", 0))
    }

    /** Ads_AllClick (2 in the fetched config) gates rows, Plus and templates on one shared count. */
    @Test
    fun interstitialGateFollowsAdsAllClick() {
        Host.follow(Host.launch()) { it is Coldorado_Permission_Activity } // the splash stores the config
        val main = home()
        // The splash and the first run may leave intents queued; after draining, each opened()
        // reports only what the click just before it started.
        drain()
        val gmail = { emailRows(main).getValue("Gmail").performClick() }
        // Each call consumes the intent it returns, so a second call right after gives null.
        fun opened() = Host.nextStarted()?.component?.className
        val mailSite = Email_Full_open_Activity::class.java.name

        gmail(); Host.idle()                                       // count 1 < 2: no ad
        assertEquals(mailSite, opened())
        gmail()                                                    // count 2: a load behind a dialog
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(opened())
        Host.idle(100)                                             // no fill: the site opens all the same
        assertEquals(mailSite, opened())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        MobileAds.fill = true
        gmail()                                                    // count 3, still at the threshold
        assertNull(opened())
        Host.idle(100)                                             // loaded, shown, dismissed, then the site
        assertEquals(mailSite, opened())
        // A shown ad resets the shared count to 0, which is why the template click below counts as
        // 1 again.
        assertEquals(0, AdsConstant.clickCount)
        assertTrue(Splash_Screen_Activity.homeInterstitial != null) // the next ad is preloaded

        click(main, R.id.temp_linear); Host.idle()                 // count 1: templates, no ad
        assertEquals(Template_Activity::class.java.name, opened())
        click(main, R.id.plus_imageview)                           // count 2: the preloaded ad after 500 ms
        // 400 ms falls short of the 500 ms delay, so nothing has opened yet; the next 200 ms
        // passes it.
        Host.idle(400); assertNull(opened())
        Host.idle(200)
        assertEquals(Edit_Mail_Activity::class.java.name, opened())
        assertEquals(0, AdsConstant.clickCount)

        click(main, R.id.ll_business_list); Host.idle()
        val zoom = { businessRows(main).getValue("Zoom").performClick() }
        zoom(); Host.idle()                                        // count 1
        assertEquals(Business_Full_open_Activity::class.java.name, opened())
        zoom(); Host.idle(400)                                     // count 2: the ad preloaded after Plus
        assertNull(opened())
        Host.idle(200)
        assertEquals(Business_Full_open_Activity::class.java.name, opened())
        // The business rows share the same counter and threshold as the mail rows, Plus and
        // templates.
        assertEquals(0, AdsConstant.clickCount)
    }

    @Test
    fun anAdLoadThatFailsAfterTheHomeScreenIsGoneOpensNothing() {
        // Main is built with Robolectric's controller instead of firstRun, so the test can take it
        // through pause, stop and destroy while the ad load is still pending.
        Host.follow(Host.launch()) { it is Coldorado_Permission_Activity } // the splash stores the config
        val controller = Robolectric.buildActivity(Main_Email_Activity::class.java).setup()
        Host.idle(); drain()
        // Starting at 1 makes the next click the second, which reaches the threshold of 2 from the
        // fetched config.
        AdsConstant.clickCount = 1
        click(controller.get(), R.id.temp_linear)                  // count 2: a load behind a dialog
        controller.pause().stop().destroy()
        Host.idle(100)                                             // no fill, with the screen gone
        assertNull(Host.nextStarted())
    }

    @Test
    fun editSelectionChangesMainsListsAndTheyPersist() {
        // The edit row's intent is only checked and consumed here; the edit screen itself is
        // opened through Plus.
        val main = home()
        click(main, R.id.ll_edit_mail_); Host.idle()
        assertEquals(Edit_Mail_Activity::class.java.name, Host.nextStarted()!!.component!!.className)
        click(main, R.id.plus_imageview); Host.idle()
        val edit = openNext()
        assertTrue(edit is Edit_Mail_Activity)
        // Gmail and Facebook were ticked on the first run, so clicking them unticks them; AOL Mail
        // and Slack become new ticks.
        rows(edit, R.id.recycler_view, R.id.email_name).getValue("Gmail").performClick()
        val aol = rows(edit, R.id.recycler_view, R.id.email_name).getValue("AOL Mail")
        aol.performClick()
        // createdFromResId shows that the row's icon switched to check_circle right after the
        // click.
        assertEquals(R.drawable.check_circle, shadowOf(aol.findViewById<ImageView>(R.id.selection_icon).drawable).createdFromResId)
        click(edit, R.id.ll_business); Host.idle()
        rows(edit, R.id.business_recycler_view, R.id.business_name).getValue("Facebook").performClick()
        rows(edit, R.id.business_recycler_view, R.id.business_name).getValue("Slack").performClick()
        click(edit, R.id.true_next); Host.idle()
        val again = openNext()
        // {Gmail, Yahoo Mail, Zoho} minus Gmail plus AOL Mail gives {Yahoo Mail, Zoho, AOL Mail};
        // {Facebook, Zoom} minus Facebook plus Slack gives {Slack, Zoom}.
        assertEquals(setOf("Yahoo Mail", "Zoho", "AOL Mail"), emailRows(again).keys)
        click(again, R.id.ll_business_list); Host.idle()
        assertEquals(setOf("Slack", "Zoom"), businessRows(again).keys)
        // The stored string sets are compared as sets, so their order does not matter.
        assertEquals(setOf("Yahoo Mail", "Zoho", "AOL Mail"), prefs.getStringSet("selected_emails", null))
        assertEquals(setOf("Slack", "Zoom"), prefs.getStringSet("selected_business", null))
    }

    @Test
    fun drawerItemsDoWhatTheirBranchSays() {
        // Drawer rows that only show a dialog make tap return null.
        val main = home()
        fun tap(id: Int): Intent? { click(main, id); Host.idle(); return Host.nextStarted() }
        click(main, R.id.drawermenu)
        repeat(30) { Host.idle(16); main.drawerLayout.computeScroll() } // the frames that slide the drawer in
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START))
        // Home starts Main again instead of only closing the drawer.
        assertEquals(Main_Email_Activity::class.java.name, tap(R.id.ll_home)!!.component!!.className)
        tap(R.id.ll_contacts)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(ContactsContract.Contacts.CONTENT_URI, it.data)
        }
        tap(R.id.ll_call_log)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(Uri.parse("content://call_log/calls"), it.data)
        }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_language).visibility)
        assertEquals(Language_Activity::class.java.name, tap(R.id.ll_language)!!.component!!.className)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_rate_us).visibility)
        // While the app is unrated, Rate us starts nothing and shows the rating dialog, recognised
        // here by its fifth star.
        assertNull(tap(R.id.ll_rate_us))
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing && rate.findViewById<View>(R.id.ivStar5) != null)
        rate.dismiss()
        val share = tap(R.id.ll_share_app)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser carries the actual send intent in EXTRA_INTENT, so subject and text are read
        // from that inner intent.
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + main.packageName))
        assertEquals(Privacy_Policy_Activity::class.java.name, tap(R.id.ll_privacy_policy)!!.component!!.className)
        // The consent reset sets sdkInitialized back to false; it only becomes true again once the
        // consent flow finishes.
        click(main, R.id.ll_request_consent)
        assertFalse(main.sdkInitialized.get())                     // consent was reset: not yet
        Host.idle(100)                                             // update, form, dismissed → onConsentFinished
        assertTrue(main.sdkInitialized.get())
    }

    @Test
    fun backShowsRatingDialog_lowStarsSendFeedbackMail() {
        // The first back shows the dialog instead of finishing the activity.
        val main = home()
        main.onBackPressed(); Host.idle()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        assertFalse(main.isFinishing)
        // Two stars shows the new-features button and hides the satisfied one.
        rate.findViewById<View>(R.id.ivStar2).performClick()
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.llNewFeatures).visibility)
        assertEquals(View.GONE, rate.findViewById<View>(R.id.llSatisfied).visibility)
        // This click starts a mailto SENDTO intent, stores IS_RATE as true and closes the dialog.
        rate.findViewById<View>(R.id.llNewFeatures).performClick(); Host.idle()
        val mail = Host.nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(prefs.getBoolean("IS_RATE", false))
        assertFalse(rate.isShowing)
        // Rated: the drawer's Rate us only says so, and back closes the app.
        click(main, R.id.ll_rate_us); Host.idle()
        assertEquals("You have already given review to this app..", ShadowToast.getTextOfLatestToast())
        // The latest dialog is still the first one, so no new rating dialog appeared.
        assertTrue(ShadowDialog.getLatestDialog() === rate)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun highStarsAskForTheInAppReview() {
        // Review must be available before Main starts.
        ReviewManagerFactory.reviewAvailable = true
        val main = home()
        main.onBackPressed(); Host.idle()
        val rate = ShadowDialog.getLatestDialog()
        rate.findViewById<View>(R.id.llSatisfied).performClick()   // no star yet: refused
        assertEquals("Please Fill Star.", ShadowToast.getTextOfLatestToast())
        assertTrue(rate.isShowing)
        // Four stars already brings up the satisfied button, and five keeps it.
        rate.findViewById<View>(R.id.ivStar4).performClick()
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.llSatisfied).visibility)
        assertEquals(View.GONE, rate.findViewById<View>(R.id.llNewFeatures).visibility)
        rate.findViewById<View>(R.id.ivStar5).performClick()
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.llSatisfied).visibility)
        // Clearing the log first means only entries from this review flow could be found under
        // InAppReview.
        ShadowLog.clear()
        rate.findViewById<View>(R.id.llSatisfied).performClick(); Host.idle(100)
        assertTrue(prefs.getBoolean("IS_RATE", false))
        assertFalse(rate.isShowing)
        assertTrue(ShadowLog.getLogsForTag("InAppReview").isEmpty()) // the flow was granted and launched
        // No intent is started, because the review runs inside the app.
        assertNull(Host.nextStarted())
    }

    /** The dialog comes on the first back, then on the third launch only, online and not yet rated. */
    @Test
    fun ratingDialogConditions() {
        // Each Host.start of Main counts as one launch.
        val first = home()                                          // launch 1
        first.onBackPressed(); Host.idle()
        val dialog1 = ShadowDialog.getLatestDialog()
        // tvRateNow closes the dialog without setting IS_RATE, so the later launches still count
        // as unrated.
        dialog1.findViewById<View>(R.id.tvRateNow).performClick()   // closes without rating
        assertFalse(dialog1.isShowing)
        assertFalse(prefs.getBoolean("IS_RATE", false))
        val second = Host.start(Intent(Host.app, Main_Email_Activity::class.java)); Host.idle() // launch 2
        second.onBackPressed()
        // On the second launch back finishes at once, and the latest dialog is still dialog1.
        assertTrue(second.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() === dialog1)
        val third = Host.start(Intent(Host.app, Main_Email_Activity::class.java)); Host.idle()  // launch 3
        third.onBackPressed(); Host.idle()
        assertTrue(ShadowDialog.getLatestDialog() !== dialog1 && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(third.isFinishing)
        // After the dialog shows on the third launch, the launch counter is back at 0.
        assertEquals(0, prefs.getInt("launch_count", -1))
        ShadowDialog.getLatestDialog().dismiss()
        // Offline on a first back: no dialog, the app closes.
        prefs.edit().putBoolean("is_first_launch", true).commit()
        val cm = Host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = Host.start(Intent(Host.app, Main_Email_Activity::class.java)); Host.idle()
        val before = ShadowDialog.getLatestDialog()
        offline.onBackPressed()
        assertTrue(offline.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    @Test
    fun languageChoiceReRendersMainInThatLanguage() {
        // French is ticked, then iv_unseletected confirms the choice, stores "fr" under "lan" and
        // starts Main again.
        val main = home()
        click(main, R.id.ll_language); Host.idle()
        val lang = openNext()
        click(lang, R.id.french_linear)
        click(lang, R.id.iv_unseletected); Host.idle()
        assertEquals("fr", prefs.getString("lan", null))
        val french = openNext()
        assertTrue(french is Main_Email_Activity)
        // The tab labels are now in French, while the site names in the rows stay as they were.
        assertEquals("E-mail", french.findViewById<TextView>(R.id.tvEmailList).text.toString())
        assertEquals("Entreprise", french.findViewById<TextView>(R.id.tvBusinessList).text.toString())
        assertEquals(setOf("Gmail", "Yahoo Mail", "Zoho"), emailRows(french).keys)
    }

    @Test
    fun askRowOpensTheEmailWriter() {
        // Only the started intent's class is checked, so the writer screen never runs.
        val main = home()
        click(main, R.id.ask_linear); Host.idle()
        assertEquals(Email_Writer_Activity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun templatesRowOpensTheTemplates() {
        // No ad comes up here, because the count was reset to 0 before the test and this click
        // brings it only to 1.
        val main = home()
        click(main, R.id.temp_linear); Host.idle()
        assertEquals(Template_Activity::class.java.name, Host.nextStarted()!!.component!!.className)
    }
}
