/*
 * Walks the template screens by clicks from Template_Activity: a category opens a list, a list
 * entry opens a purpose screen, and a purpose row opens either a form or a sub-list whose rows
 * open forms. categoriesListsPurposesAndSubLists visits every route and counts them. Each
 * single-form test reaches one form through open, fills it with fill and pick, presses its next
 * button and checks the B_Templates_Answers screen and the row written to the TEMPLATES history
 * table. Every step goes through tap (click, idle, then start the requested activity or fail), and
 * visibility is judged by shown.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.History_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Activity.Template_List_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.Templates.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Template categories, lists, purposes, sub-lists, the 21 forms and the result screen. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    /**
     * The three category buttons on Template_Activity, used as the first step of open.
     */
    private val business = R.id.business_linear
    private val personal = R.id.personal_linear
    private val daily = R.id.daily_use_linear

    @Test
    fun categoriesListsPurposesAndSubLists() {
        val home = Host.start(Intent(Host.app, Template_Activity::class.java))
        var forms = 0
        var subLists = 0
        // Each triple holds a category button, the title its list must show and its entry count:
        // 10 + 3 + 8 gives 21 entries.
        val categories = listOf(Triple(business, R.string.business, 10), Triple(personal, R.string.personal, 3), Triple(daily, R.string.daily_use, 8))
        for ((category, name, size) in categories) {
            // The cast fails when a category starts anything other than the list screen.
            val list = tap(home.findViewById(category)) as Template_List_Activity
            assertEquals(Host.app.getString(name), list.emailTxt.text.toString())
            assertEquals(size, list.recyclerView.adapter!!.itemCount)
            for (entry in 0 until size) {
                val item = entryView(list, entry)
                val purpose = tap(item) as Template_Select_Purpose_Activity
                assertEquals(item.findViewById<TextView>(R.id.txt_email).text, purpose.titleText.text)
                // A purpose screen holds several section_ layouts, and exactly one of them must be
                // shown for the chosen entry.
                val sections = views(purpose.window.decorView).filter { shown(it) && idName(it).startsWith("section_") }
                assertEquals("one purpose section for entry $entry", 1, sections.size)
                // Clickable views whose id starts with ll_ are the purpose rows, and each is
                // tapped in turn.
                for (row in views(sections[0]).filter { it.hasOnClickListeners() && idName(it).startsWith("ll_") }) {
                    // A row's label is its first child's text; it is passed on as item_name to a
                    // sub-list or as with_promotion to a form.
                    val label = (row as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }
                    val next = tap(row)
                    if (next is Templates_Select_Another) {
                        subLists++
                        assertEquals(label, next.intent.getStringExtra("item_name"))
                        // Any shown clickable view on the sub-list screen counts as a row, except
                        // the back arrow.
                        val subRows = views(next.window.decorView).filter { shown(it) && it.hasOnClickListeners() && it.id != R.id.back_arrow }
                        assertTrue("sub-list $label has rows", subRows.isNotEmpty())
                        // Each sub-list row must open a screen with at least one shown field, and
                        // counts as one form.
                        subRows.forEach { assertTrue(shownEdits(tap(it)).isNotEmpty()); forms++ }
                    } else {
                        assertEquals(label, next.intent.getStringExtra("with_promotion"))
                        assertTrue("$label shows its form", shownEdits(next).isNotEmpty())
                        forms++
                    }
                }
            }
        }
        // 13 purpose rows lead to sub-lists; 60 forms are reached in all, counting each direct
        // form row and each sub-list row once.
        assertEquals(13, subLists)
        assertEquals(60, forms)
        assertEquals(History_Activity::class.java, tap(home.findViewById(R.id.inbox_linear)).javaClass)
    }

    /**
     * The arguments are the expected form class, category, entry index, purpose row, optional
     * sub-list row, and the section that must be shown; naming section lets sub default to 0.
     */
    @Test fun acceptanceInterview() = form(B_Acceptance::class.java, business, 0, R.id.ll_accept_interview, section = R.id.rl_b_accept_interview)
    @Test fun announceParty() = form(B_Announce::class.java, business, 6, R.id.ll_party_announcement, section = R.id.rl_b_announce_party)
    @Test fun apologyMistake() = form(B_Apology::class.java, business, 5, R.id.ll_for_mistake, section = R.id.rl_b_for_mistake)
    @Test fun askForHelpColleagueTask() = form(B_Ask_For_Help::class.java, business, 3, R.id.ll_from_colleague, R.id.ll_ASkHelp_Colleague_task, R.id.rl_colleague_task)
    @Test fun congratulationNewPosition() = form(B_Congratulation::class.java, business, 1, R.id.ll_with_new_position, section = R.id.rl_b_new_position)
    @Test fun gratitudeMeetingBoss() = form(B_Gratitude::class.java, business, 4, R.id.ll_for_meeting, R.id.ll_Gratitude_meeting_boss, R.id.rl_meeting_boss)
    @Test fun infoRequestReport() = form(B_Info_Request::class.java, business, 2, R.id.ll_request_info, R.id.ll_Inforequest_request_report, R.id.rl_request_report)
    @Test fun jobApplicationPosition() = form(B_Job_Application::class.java, business, 7, R.id.ll_cover_letter, R.id.b_coverletter_forjonposition_ll, R.id.rl_b_forjobposition)
    @Test fun recommendPositive() = form(B_Recommend::class.java, business, 9, R.id.ll_positive_recommendation, section = R.id.rl_b_positive_recommend)
    @Test fun resignationAnnounceBoss() = form(B_Resignation::class.java, business, 8, R.id.ll_resignation_announcement, R.id.ll_Resignation_announce_boss, R.id.rl_resignationannounce_boss)
    @Test fun informHrSalarySlip() = form(D_Inform_To_HR::class.java, daily, 4, R.id.ll_salary_slip, section = R.id.rl_salaryslip)
    @Test fun meetingProject() = form(D_Meeting::class.java, daily, 0, R.id.ll_project_meeting, section = R.id.rl_project)
    @Test fun reminderInterview() = form(D_Reminder::class.java, daily, 1, R.id.ll_interview_reminder, section = R.id.rl_interview)
    @Test fun requestAppointment() = form(D_Request::class.java, daily, 7, R.id.ll_request_appointment, section = R.id.rl_appointment)
    @Test fun thankYouFriend() = form(D_Thank_You::class.java, daily, 6, R.id.ll_thank_you_friend, section = R.id.rl_friend)
    @Test fun welcomeNewCustomer() = form(D_Welcome_Email::class.java, daily, 2, R.id.ll_new_customer, section = R.id.rl_customer)
    @Test fun congratulationsBirthdayLovedOne() = form(P_Congratulations::class.java, personal, 0, R.id.ll_birthday, R.id.ll_cong_birthday_loveonce, R.id.rl_Birthday_loveonce)
    @Test fun howAreYouFriend() = form(P_How_Are_you::class.java, personal, 1, R.id.ll_for_friend, section = R.id.rl_Hru_friend)
    @Test fun loveNoteLove() = form(P_Love_Note::class.java, personal, 2, R.id.ll_for_love, section = R.id.rl_Love)
    /**
     * Sick leave and out of office are filled on the purpose screen itself, so no row is clicked.
     */
    @Test fun sickLeave() = form(Template_Select_Purpose_Activity::class.java, daily, 5, section = R.id.section_sick_leave)
    @Test fun outOfOffice() = form(Template_Select_Purpose_Activity::class.java, daily, 3, section = R.id.section_out_of_office)

    /** Each way a form is sent (Utils, TemplateSubmitListener, ActionClickListener, the purpose screen) refuses a missing field. */
    @Test
    fun emptyFormShowsFillTheDetailsAndStartsNothing() {
        // One form for each sending route named above; open(daily, 5) stops at the purpose screen,
        // whose own sick-leave form is used.
        val forms = listOf(open(business, 0, R.id.ll_accept_task), open(daily, 6, R.id.ll_thank_you_love_once),
            open(daily, 2, R.id.ll_joining_company), open(daily, 5))
        for (form in forms) {
            val edits = shownEdits(form)
            // First no field is filled, then all but the last. With 4 fields, filled is 0 and then
            // 3: fields 0 to 2 get "Typed0" to "Typed2", and field 3 stays empty.
            for (filled in listOf(0, edits.size - 1)) {
                edits.forEachIndexed { k, e -> e.setText(if (k < filled) "Typed$k" else "") }
                // The reset keeps the previous round's toast from passing this round's check.
                ShadowToast.reset()
                nextButton(form).performClick(); Host.idle()
                assertEquals("${form.javaClass.simpleName} with $filled fields", "Fill The Details", ShadowToast.getTextOfLatestToast())
                assertNull(Host.nextStarted())
            }
        }
    }

    /** The result texts can be edited; each copy button puts its field's current text on the clipboard. */
    @Test
    fun copyPutsTheTextOnTheClipboard() {
        // The personal list's entry 1, row ll_for_mom_dad.
        val form = open(personal, 1, R.id.ll_for_mom_dad)
        fill(form)
        val result = tap(nextButton(form)) as B_Templates_Answers
        val clipboard = Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        result.findViewById<View>(R.id.copy_1).performClick()
        // The clip holds edit1's text as shown.
        assertEquals(result.edit1.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast())
        // A copy also records a flag keyed by the result's historyId.
        assertTrue(SharedPreference(result).preferences.getBoolean("template_copied_${result.historyId}", false))
        // Editing before the second copy shows that copy reads the field's text at click time.
        result.edit2.setText("Edited by the user")
        result.findViewById<View>(R.id.copy_2).performClick()
        assertEquals("Edited by the user", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Reaches the form through the lists, fills it (pickers through their dialogs), and checks the result and its history row. */
    private fun form(screen: Class<*>, category: Int, entry: Int, row: Int = 0, sub: Int = 0, section: Int) {
        // The form class and the visible section show that the route led to the right layout.
        val form = open(category, entry, row, sub)
        assertEquals(screen, form.javaClass)
        assertTrue(shown(form.findViewById(section)))
        val values = fill(form)
        val result = tap(nextButton(form)) as B_Templates_Answers
        val texts = listOf(result.edit1.text.toString(), result.edit2.text.toString())
        // Every typed or picked value must appear in at least one of the two result texts.
        values.forEach { v -> assertTrue("'$v' missing in $texts", texts.any { it.contains(v) }) }
        // No text may still contain anything in square brackets or the word null, either of which
        // would show an unfilled slot.
        texts.forEach { assertFalse(it, Regex("\\[[^\\]]*\\]|null").containsMatchIn(it)) }
        // Exactly one history row is expected, and its two columns must equal the result texts.
        DBHelperHistory(Host.app).readableDatabase.rawQuery("SELECT TEMPLATE1, TEMPLATE2 FROM TEMPLATES", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(texts, listOf(it.getString(0), it.getString(1)))
        }
    }

    /** Template_Activity → category → list entry → purpose row → sub-list row, each by a click. */
    private fun open(category: Int, entry: Int, row: Int = 0, sub: Int = 0): Activity {
        // Template_Activity is started anew each time, so open never depends on screens left from
        // an earlier call.
        val list = tap(Host.start(Intent(Host.app, Template_Activity::class.java)).findViewById(category)) as Template_List_Activity
        var screen = tap(entryView(list, entry))
        // A row or sub id of 0 means that step is skipped, and the screen reached so far is
        // returned.
        if (row != 0) screen = tap(screen.findViewById(row))
        if (sub != 0) screen = tap(screen.findViewById(sub))
        return screen
    }

    /** Types into each shown field, or sets a picker field through the dialog it opens; returns what the result must show. */
    private fun fill(form: Activity): List<String> = shownEdits(form).mapIndexed { k, field ->
        if (field.isFocusable) "Typed$k".also { field.setText(it) } else pick(field)
    }

    /**
     * Non-focusable fields are pickers. A click must open a new dialog. A date picker is set to
     * 2025, month 4, day 17 (months count from 0, so May) and should yield "17/5/2025". A time
     * picker is set to 9:30 and should yield "09:30 AM". Any other dialog is treated as a month
     * and year picker set to 3 and 2026, and should yield "Mar 2026".
     */
    private fun pick(field: EditText): String {
        val before = ShadowDialog.getLatestDialog()
        field.performClick(); Host.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame("${idName(field)} opens a picker", before, dialog)
        val want = when (dialog) {
            is DatePickerDialog -> "17/5/2025".also { dialog.updateDate(2025, 4, 17) }
            is TimePickerDialog -> "09:30 AM".also { dialog.updateTime(9, 30) }
            else -> "Mar 2026".also {
                dialog.findViewById<NumberPicker>(R.id.month_picker).value = 3
                dialog.findViewById<NumberPicker>(R.id.year_picker).value = 2026
            }
        }
        // Framework and AppCompat alert dialogs are separate classes with the same getButton; the
        // positive button confirms the picked value.
        when (dialog) {
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Host.idle()
        // The field must show exactly the expected text once the dialog closes.
        assertEquals(want, field.text.toString())
        return want
    }

    private fun tap(view: View): Activity {
        view.performClick(); Host.idle()
        // When the click started nothing, the error names the view's id.
        return Host.start(Host.nextStarted() ?: throw AssertionError("${idName(view)} starts nothing"))
    }

    private fun entryView(list: Template_List_Activity, entry: Int): View {
        val rv = list.recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        // The view holder is null for positions that were not laid out; the 8000-pixel height lets
        // every entry bind.
        return rv.findViewHolderForAdapterPosition(entry)!!.itemView
    }

    /**
     * The first of the three known next buttons that exists and is shown; first throws when none
     * is.
     */
    private fun nextButton(form: Activity) =
        listOf(R.id.next_linear, R.id.sickleave_next_linear, R.id.outofoffice_next_linear).mapNotNull { form.findViewById<View>(it) }.first { shown(it) }

    private fun shownEdits(a: Activity) = views(a.window.decorView).filter { it is EditText && shown(it) }.map { it as EditText }

    /**
     * Depth-first, with each parent added before its children, into one shared list.
     */
    private fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        out += v
        if (v is ViewGroup) for (k in 0 until v.childCount) views(v.getChildAt(k), out)
        return out
    }

    /**
     * A view counts as shown only if it and every View ancestor are VISIBLE; the walk ends at the
     * first parent that is not a View.
     */
    private fun shown(v: View): Boolean = v.visibility == View.VISIBLE && (v.parent as? View)?.let { shown(it) } ?: true

    /**
     * Views with no id, or with an id the resources cannot name, get an empty string, which never
     * matches the ll_ or section_ filters.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) "" else runCatching { Host.app.resources.getResourceEntryName(v.id) }.getOrDefault("")
}
