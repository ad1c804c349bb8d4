/*
 * Loads every row of the TEMPLATES table through DBHelperHistory into History objects, lists them
 * in a RecyclerView through History_Adapter, and switches the screen between a normal header and a
 * selection header. The three layouts in the companion object are static, so code outside this
 * class can reach them, but they exist only after onCreate has run. onCreate must finish the
 * query, the view lookups and the adapter setup before updateNotFound runs, because that reads the
 * adapter's item count. resetSelection, updateNotFound and updateSelectionText are public, so
 * other code can refresh the headers, the empty-state views and the count text.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Adapter.History_Adapter
import com.elnelin.login.allemailaccess.DBHelperHistory
import com.elnelin.login.allemailaccess.History
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference

class History_Activity : AppCompatActivity() {

    /**
     * These are shared by every instance: each new History_Activity overwrites them in onCreate,
     * and reading one before any onCreate has run throws UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var MainLinear: LinearLayout
        lateinit var SelectionLinear: LinearLayout
        lateinit var RemoveLinear: LinearLayout
    }

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: History_Adapter
    /**
     * Filled once in onCreate from the database before the adapter is built; it is not reloaded
     * while the screen stays open.
     */
    lateinit var templateList: ArrayList<History>
    lateinit var Backarrow: ImageView
    lateinit var Backarroww: ImageView
    lateinit var Allselect: ImageView
    lateinit var notfound: ImageView
    lateinit var notfoundtxt: TextView
    lateinit var selectiontxt: TextView
    lateinit var dbHelper: DBHelperHistory

    /**
     * Back opens Template_Activity in place of the one below and closes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Template_Activity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so any locale change it makes is in place when the layout
        // inflates.
        val savedLanguage=SharedPreference(this).getLanguage()
        SharedPreference.setLocale(this,savedLanguage)

        setContentView(R.layout.template_layout)

        changeStatusColor()
        dbHelper = DBHelperHistory(this)
        templateList = ArrayList()

        // With every filter argument null, this returns all columns of all rows, and with no ORDER
        // BY the list keeps whatever order SQLite returns.
        val db = dbHelper.readableDatabase
        val cursor = db.query(
            "TEMPLATES",
            null,
            null,
            null,
            null,
            null,
            null
        )
        // Each row becomes one History; getColumnIndexOrThrow throws IllegalArgumentException if a
        // named column is missing from the table.
        cursor.let {
            while (it.moveToNext()) {
                val id = it.getInt(it.getColumnIndexOrThrow("ID"))
                val maintitle = it.getString(it.getColumnIndexOrThrow("MAIN_TITLE"))
                val subtitle = it.getString(it.getColumnIndexOrThrow("SUB_TITLE"))
                val dateTime = it.getString(it.getColumnIndexOrThrow("DATE_TIME"))
                val template1 = it.getString(it.getColumnIndexOrThrow("TEMPLATE1"))
                val template2 = it.getString(it.getColumnIndexOrThrow("TEMPLATE2"))
                val iconResId = it.getInt(it.getColumnIndexOrThrow("ICON_RES_ID"))

                templateList.add(History(id, maintitle, subtitle, dateTime, template1, template2, iconResId))

            }
        }
        cursor.close()
        Log.d("DEVTAG1", "onCreate: getttttt ==== $templateList")

        Backarrow=findViewById(R.id.back_arrow)
        Backarroww=findViewById(R.id.back_arroww)
        MainLinear=findViewById(R.id.mainlinear)
        SelectionLinear=findViewById(R.id.selectionlinear)
        selectiontxt=findViewById(R.id.selection_txt)
        Allselect=findViewById(R.id.allselect)
        RemoveLinear=findViewById(R.id.remove_linear)
        notfound=findViewById(R.id.not_found)
        notfoundtxt=findViewById(R.id.not_found_txt)

        recyclerView = findViewById(R.id.history_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Built only after templateList is filled, so the first layout pass already has every row.
        adapter = History_Adapter(this, templateList)
        recyclerView.adapter = adapter

        // One listener class serves all four buttons, and the integer 0 to 3 tells it which button
        // was pressed.
        Backarrow.setOnClickListener(HistoryActionListener(this, 0))
        // The second back arrow sits in the selection header and leaves selection mode.
        Backarroww.setOnClickListener(HistoryActionListener(this, 1))
        Allselect.setOnClickListener(HistoryActionListener(this, 2))
        RemoveLinear.setOnClickListener(HistoryActionListener(this, 3))
        // Sets the empty-state views for the list just loaded.
        updateNotFound()
    }

    /**
     * Despite the name, this hides the navigation bar, and a swipe brings the bars back only for a
     * moment.
     */
    private fun changeStatusColor() {

        val window = window
        val decorView = window.decorView
        val wic = WindowInsetsControllerCompat(window, decorView)
        // Configure the system bars through the insets controller
        wic.hide(WindowInsetsCompat.Type.navigationBars())
        wic.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    }
    /**
     * Turns selection mode off, empties the selected ids, shows the normal header and hides the
     * selection header and remove button, then redraws every row so none still looks selected.
     */
    fun resetSelection() {
        adapter.selectionMode = false
        adapter.selectedIds.clear()
        MainLinear.visibility = View.VISIBLE
        SelectionLinear.visibility = View.GONE
        RemoveLinear.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    fun updateNotFound() {
        // With zero rows loaded, the placeholder image and text appear; with one or more rows,
        // both are removed from the layout.
        if (adapter.itemCount == 0) {
            notfound.visibility = View.VISIBLE
            notfoundtxt.visibility = View.VISIBLE
        } else {
            notfound.visibility = View.GONE
            notfoundtxt.visibility = View.GONE
        }
    }

    fun updateSelectionText() {
        // With two ids selected, the text becomes "2 " followed by the localized selected string.
        selectiontxt.text = "${adapter.selectedIds.size} ${getString(R.string.selected)}"
    }
}
