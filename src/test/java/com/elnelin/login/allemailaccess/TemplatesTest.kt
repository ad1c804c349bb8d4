package com.elnelin.login.allemailaccess

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Activity.Template_List_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers
import com.elnelin.login.allemailaccess.Templates.Templates_Select_Another
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    val app get() = RuntimeEnvironment.getApplication()
    fun next(): Intent? = shadowOf(app).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    fun start(i: Intent): Activity = Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<Activity>, i).setup().get()
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> { out += v; if (v is ViewGroup) for (k in 0 until v.childCount) views(v.getChildAt(k), out); return out }
    fun shown(v: View): Boolean { var p: View? = v; while (p != null) { if (p.visibility != View.VISIBLE) return false; p = p.parent as? View }; return true }
    val log = StringBuilder()
    var results = 0

    fun fillAndSubmit(form: Activity, path: String) {
        val edits = views(form.window.decorView).filter { it is EditText && shown(it) } as List<EditText>
        if (edits.isEmpty()) { log.append("NO SECTION: $path (${form.javaClass.simpleName}, extra=${form.intent.getStringExtra("with_promotion")})\n"); return }
        // empty submit
        val nextBtn = views(form.window.decorView).first { shown(it) && (it.id == R.id.next_linear || it.id == R.id.sickleave_next_linear || it.id == R.id.outofoffice_next_linear) }
        ShadowToast.reset()
        nextBtn.performClick(); idle()
        val i0 = next()
        if (i0 != null || ShadowToast.getTextOfLatestToast() != "Fill The Details") log.append("EMPTY not refused: $path toast=${ShadowToast.getTextOfLatestToast()} started=${i0?.component?.shortClassName}\n")
        edits.forEachIndexed { k, e -> e.setText("V$k") }
        nextBtn.performClick(); idle()
        val i = next()
        if (i == null || i.component!!.className != B_Templates_Answers::class.java.name) { log.append("NO RESULT: $path started=${i?.component}\n"); return }
        val res = start(i) as B_Templates_Answers
        results++
        val t1 = res.edit1.text.toString(); val t2 = res.edit2.text.toString()
        val bad = Regex("\\[[^\\]]*\\]|null").findAll(t1 + "\n" + t2).map { it.value }.toSet()
        val used = edits.indices.count { k -> (t1 + t2).contains("V$k") }
        log.append("OK $path -> ${i.getStringExtra("item_namee")}/${i.getStringExtra("layout_type")} used $used/${edits.size} fields${if (bad.isNotEmpty()) " LEFT $bad" else ""}\n")
    }

    fun openRow(from: Activity, row: View, path: String) {
        row.performClick(); idle()
        val i = next() ?: run { log.append("ROW STARTS NOTHING: $path\n"); return }
        val a = start(i)
        if (a is Templates_Select_Another) {
            val rows = views(a.window.decorView).filter { it is LinearLayout && it.isClickable && shown(it) && it.id != View.NO_ID && it.id != R.id.back_arrow }
            if (rows.isEmpty()) log.append("TSA EMPTY: $path ${i.getStringExtra("item_name")}\n")
            for (r in rows) openRow(a, r, "$path > ${(r as ViewGroup).getChildAt(0).let { (it as TextView).text }}")
        } else fillAndSubmit(a, path)
    }

    @Test
    fun everyTemplate() { try { everyTemplate0() } finally { println(log); println("results: $results") } }
    fun everyTemplate0() {
        val home = Robolectric.buildActivity(Template_Activity::class.java).setup().get()
        for (cat in listOf(R.id.business_linear, R.id.personal_linear, R.id.daily_use_linear)) {
            home.findViewById<View>(cat).performClick(); idle()
            val list = start(next()!!) as Template_List_Activity
            val rv = list.findViewById<RecyclerView>(R.id.temp_recyclerview)
            for (pos in 0 until rv.adapter!!.itemCount) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1080, 8000)
                val holder = rv.findViewHolderForAdapterPosition(pos) ?: run { log.append("NO HOLDER $pos\n"); null } ?: continue
                val title = holder.itemView.findViewById<TextView>(R.id.txt_email).text
                holder.itemView.performClick(); idle()
                val purpose = start(next()!!) as Template_Select_Purpose_Activity
                val sections = views(purpose.window.decorView).filter { it.visibility == View.VISIBLE && resName(it.id).startsWith("section_") }
                if (sections.size != 1) { log.append("SECTIONS ${sections.map { resName(it.id) }} for $title\n"); continue }
                val sec = sections[0] as ViewGroup
                val rows = views(sec).filter { it is LinearLayout && it.isClickable && resName(it.id).startsWith("ll_") }
                if (rows.isEmpty()) fillAndSubmit(purpose, "$title")
                for (r in rows) openRow(purpose, r, "$title > ${(r as ViewGroup).getChildAt(0).let { (it as TextView).text }}")
            }
        }
    }

    fun resName(id: Int) = if (id == View.NO_ID) "" else try { app.resources.getResourceEntryName(id) } catch (e: Exception) { "" }

    @Test
    fun copyAndHistory() {
        val i = Intent(app, B_Templates_Answers::class.java).putExtra("item_namee", app.getString(R.string.sick_Leave))
            .putExtra("D_SICKLEAVE_MANAGERNAME", "Ann").putExtra("D_SICKLEAVE_DATE", "1/2/2025").putExtra("D_SICKLEAVE_BACKDATE", "3/2/2025")
            .putExtra("D_SICKLEAVE_SYMPTOMS", "flu").putExtra("D_SICKLEAVE_YOURNAME", "Bob")
        val a = Robolectric.buildActivity(B_Templates_Answers::class.java, i).setup().get()
        println(a.edit1.text); println(a.edit2.text)
        a.findViewById<View>(R.id.copy_2).performClick()
        val cm = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(a.edit2.text.toString(), cm.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast())
        val db = DBHelperHistory(app).readableDatabase
        val c = db.rawQuery("SELECT MAIN_TITLE, SUB_TITLE FROM TEMPLATES", null)
        assertEquals(1, c.count); c.moveToFirst(); println(c.getString(0) + " / " + c.getString(1))
    }

    @Test
    fun outOfOfficePicker() {
        val i = Intent(app, Template_Select_Purpose_Activity::class.java).putExtra("item_name", "x").putExtra("position", 3)
        val a = Robolectric.buildActivity(Template_Select_Purpose_Activity::class.java, i).setup().get()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.section_out_of_office).visibility)
        a.outOfOfficeDateEdit.performClick(); idle()
        val d = org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
        d.updateDate(2025, 4, 17)
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals("17/5/2025", a.outOfOfficeDateEdit.text.toString())
    }
}
