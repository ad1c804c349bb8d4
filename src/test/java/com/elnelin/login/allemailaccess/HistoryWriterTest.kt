/*
 * Covers the saved-template history and the question-and-answer writer. History rows are inserted
 * directly through DBHelperHistory, and the list is then opened from the templates home to test
 * selection, deletion, the details screen, copying and the draft badge. The writer is reached from
 * the home screen's ask row; each of the fifteen fixed questions opens the chat with one of that
 * question's five answers, and typed questions must match one of them. The last test preloads the
 * home interstitial from stored ad settings and checks that leaving the chat shows the ad before
 * going home.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Email_Writer_Activity
import com.elnelin.login.allemailaccess.Activity.History_Activity
import com.elnelin.login.allemailaccess.Activity.History_Details_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Question_Answer_Chat_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryWriterTest {
    @After
    fun resetAds() {
        MobileAds.fill = false
        Splash_Screen_Activity.homeInterstitial = null
        // These fields are static, so the ad flag, the home interstitial and the click count are
        // reset after each test.
        AdsConstant.clickCount = 0
    }

    private val app get() = Host.app
    /**
     * Resolves a string resource by name at run time, so loops can build names such as question_7
     * or answer_7_3.
     */
    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
    /**
     * The text of the first clip item; the !! fails the test if nothing was copied.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** Lays the list out and returns its rows. */
    private fun rows(list: Activity): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.history_recyclerview)
        // The exact 1080×1920 size makes the RecyclerView bind its rows so they can be read and
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun titles(list: Activity) = rows(list).map { it.findViewById<TextView>(R.id.maintitle).text.toString() }
    /**
     * Reads the titles straight from the TEMPLATES table in ID order, so the list on screen can be
     * compared with what is really stored.
     */
    private fun stored() = DBHelperHistory(app).readableDatabase.rawQuery("SELECT MAIN_TITLE FROM TEMPLATES ORDER BY ID", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    private fun shown(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE

    /** Three templates written as the result screen stores them, then history opened from the templates home. */
    private fun history(): Activity {
        val db = DBHelperHistory(app)
        // The seeded rows share the subtitle, date and icon; only the title and the two texts
        // built from it differ.
        for (t in listOf("Apology", "Gratitude", "Reminder")) db.insertHistory(t, "For Boss", "01/02/2025 10:00", "$t one", "$t two", R.drawable.gmail_icon)
        val templates = Host.start(Intent(app, Template_Activity::class.java))
        templates.findViewById<View>(R.id.inbox_linear).performClick()
        // Starts the intent the templates home produced, so history opens exactly as it would
        // after a tap.
        return Host.start(Host.nextStarted()!!).also { assertTrue(it is History_Activity) }
    }

    @Test
    fun historyListSelectsAndDeletesExactlyTheChosenRows() {
        val list = history()
        assertEquals(listOf("Apology", "Gratitude", "Reminder"), titles(list))
        // Every newly inserted row shows the draft badge, because none has been opened yet.
        assertTrue(rows(list).all { shown(it, R.id.draft_linear) })
        assertFalse(shown(list.window.decorView, R.id.not_found))
        // A long press enters selection mode with row 1 selected and shows the selection bar with
        // its count.
        rows(list)[1].performLongClick()
        assertTrue(shown(list.window.decorView, R.id.selectionlinear) && shown(list.window.decorView, R.id.remove_linear))
        assertEquals("1 Selected", list.findViewById<TextView>(R.id.selection_txt).text.toString())
        rows(list)[0].performClick(); rows(list)[0].performClick() // in selection mode a tap toggles, it opens nothing
        assertNull(Host.nextStarted())
        // Only row 1 shows the checkbox, because the two taps on row 0 cancelled each other.
        assertEquals(listOf(false, true, false), rows(list).map { shown(it, R.id.unselectcheckbox) })
        list.findViewById<View>(R.id.remove_linear).performClick()
        // Remove deletes the rows from the database and from the list alike, keeping the order of
        // the rows that remain.
        assertEquals(listOf("Apology", "Reminder"), stored())
        assertEquals(listOf("Apology", "Reminder"), titles(list))
        assertTrue(shown(list.window.decorView, R.id.mainlinear) && !shown(list.window.decorView, R.id.remove_linear))
        rows(list)[0].performLongClick()
        // Select all marks both remaining rows, so the count reads 2.
        list.findViewById<View>(R.id.allselect).performClick()
        assertEquals("2 Selected", list.findViewById<TextView>(R.id.selection_txt).text.toString())
        list.findViewById<View>(R.id.remove_linear).performClick()
        assertEquals(emptyList<String>(), stored())
        assertEquals(emptyList<String>(), titles(list))
        // With no rows left, the empty-state view and its text are shown.
        assertTrue(shown(list.window.decorView, R.id.not_found) && shown(list.window.decorView, R.id.not_found_txt))
        // Back replaces the templates home below and closes the list, so the back stack does not grow.
        list.findViewById<View>(R.id.back_arrow).performClick()
        val back = Host.nextStarted()!!
        assertEquals(Template_Activity::class.java.name, back.component!!.className)
        assertTrue(list.isFinishing && back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun historyDetailsShowsEditsAndCopiesTheTextsAndClearsTheDraftBadge() {
        val list = history()
        // Outside selection mode a tap opens the details screen for that row.
        rows(list)[1].performClick()
        val details = Host.start(Host.nextStarted()!!) as History_Details_Activity
        val one = details.findViewById<EditText>(R.id.edit_1)
        assertEquals("Gratitude one", one.text.toString())
        assertEquals("Gratitude two", details.findViewById<EditText>(R.id.edit_2).text.toString())
        one.setText("Gratitude edited")
        details.findViewById<View>(R.id.copy_1).performClick()
        // Copy takes the edit box's current text, not the stored text.
        assertEquals("Gratitude edited", clip())
        assertEquals("Template 1 copied: Gratitude edited", ShadowToast.getTextOfLatestToast())
        details.findViewById<View>(R.id.copy_2).performClick()
        assertEquals("Gratitude two", clip())
        details.findViewById<View>(R.id.back_arrow).performClick()
        val back = Host.nextStarted()!!
        assertTrue(details.isFinishing && back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val again = Host.start(back)
        assertTrue(again is History_Activity)
        // Only the row opened in details loses its draft badge; the other two keep theirs.
        assertEquals(listOf(true, false, true), rows(again).map { shown(it, R.id.draft_linear) })
    }

    /** The e-mail writer as the home screen's "ask" row opens it. */
    private fun writer(): Email_Writer_Activity {
        val main = Host.start(Intent(app, Main_Email_Activity::class.java)); Host.idle(100)
        main.findViewById<View>(R.id.ask_linear).performClick()
        return Host.start(Host.nextStarted()!!) as Email_Writer_Activity
    }

    /**
     * The five answer strings for question n, answer_n_1 to answer_n_5. The chat receives one of
     * them, so the tests check membership rather than a fixed answer.
     */
    private fun answers(n: Int) = (1..5).map { string("answer_${n}_$it") }

    @Test
    fun writerOpensTheChatWithOneOfTheQuestionsAnswers() {
        val writer = writer()
        // Each of the fifteen question views starts the chat with that question's text and one of
        // its five answers.
        for (n in 1..15) {
            writer.findViewById<View>(id("que_$n")).performClick()
            val chat = Host.nextStarted()!!
            assertEquals(Question_Answer_Chat_Activity::class.java.name, chat.component!!.className)
            assertEquals(string("question_$n"), chat.getStringExtra("QUESTION"))
            assertTrue("question $n", chat.getStringExtra("ANSWER") in answers(n))
        }
        val box = writer.findViewById<EditText>(R.id.set_question)
        val send = writer.findViewById<View>(R.id.send_imageview)
        val boxHeight = { writer.findViewById<View>(R.id.questionBox).layoutParams.height }
        // Typing a predefined question exactly and sending it works the same way as tapping that
        // question.
        box.setText(string("question_7")); send.performClick()
        assertTrue(Host.nextStarted()!!.getStringExtra("ANSWER") in answers(7))
        // After a send the question box is _200sdp tall; close empties the box and shrinks it back
        // to _8sdp.
        assertEquals(writer.resources.getDimensionPixelSize(R.dimen._200sdp), boxHeight())
        writer.findViewById<View>(R.id.close_imageview).performClick()
        assertEquals("", box.text.toString())
        assertEquals(writer.resources.getDimensionPixelSize(R.dimen._8sdp), boxHeight())
        // An empty box gives one toast and text that matches no question gives another; neither
        // starts an activity.
        send.performClick()
        assertEquals("Please Fill Question", ShadowToast.getTextOfLatestToast())
        box.setText("What is the weather today?"); send.performClick()
        assertEquals("Word does not match any predefined question", ShadowToast.getTextOfLatestToast())
        assertNull(Host.nextStarted())
    }

    private fun chat(): Question_Answer_Chat_Activity {
        val writer = writer()
        writer.findViewById<View>(R.id.que_3).performClick()
        return Host.start(Host.nextStarted()!!) as Question_Answer_Chat_Activity
    }

    @Test
    fun chatShowsTheAnswerCopiesItAndGoesBackHome() {
        val chat = chat()
        assertEquals(string("question_3"), chat.findViewById<TextView>(R.id.question_txt).text.toString())
        val answer = chat.findViewById<TextView>(R.id.answer_txt).text.toString()
        assertTrue(answer in answers(3))
        chat.findViewById<View>(R.id.copy_imageview).performClick()
        assertEquals(answer, clip())
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast())
        // The question mark and the back arrow both lead to the main screen.
        chat.findViewById<View>(R.id.question_mark).performClick()
        assertEquals(Main_Email_Activity::class.java.name, Host.nextStarted()!!.component!!.className)
        chat.findViewById<View>(R.id.back_arrow).performClick()
        assertEquals(Main_Email_Activity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun backShowsThePreloadedInterstitialThenGoesHome() {
        // Turns ads on and sets the other-interstitial unit, so loadInterstitial has a unit to
        // load and can fill homeInterstitial.
        app.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
            .putString("ads_Status", "on").putString("Ads_Other_Inter", "ca-app-pub-0000000000000000/0000000000").commit()
        MobileAds.fill = true
        Splash_Screen_Activity.loadInterstitial(app); Host.idle()
        assertNotNull(Splash_Screen_Activity.homeInterstitial)
        val chat = chat()
        // With the count at 3, Back shows the wait dialog and the ad instead of going straight
        // home; the count is 0 afterwards.
        AdsConstant.clickCount = 3
        chat.findViewById<View>(R.id.back_arrow).performClick()
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait.isShowing)
        assertNull(Host.nextStarted()) // home waits until the ad is closed
        // The idle lets the wait dialog close and the ad's dismissal run before the main screen is
        // started.
        Host.idle(600)
        assertFalse(wait.isShowing)
        assertEquals(Main_Email_Activity::class.java.name, Host.nextStarted()!!.component!!.className)
        assertEquals(0, AdsConstant.clickCount)
        // Using the preloaded ad leads to a new one being loaded into homeInterstitial.
        assertNotNull(Splash_Screen_Activity.homeInterstitial) // the next one is loaded
    }
}
