/*
 * Shows the two template texts of one History row, chosen by the integer extra "id", in editable
 * fields, and copies either field's current text to the clipboard. Each copy also records
 * templateId in SharedPreference. When the extra is absent, templateId stays -1, no query runs and
 * the fields keep their layout content. Both the back arrow and the system back key lead to a new
 * History_Activity.
 */
package com.elnelin.login.allemailaccess.Activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elnelin.login.allemailaccess.DBHelperHistory
import com.elnelin.login.allemailaccess.History
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference

class History_Details_Activity : AppCompatActivity() {

    lateinit var edit1: EditText
    lateinit var edit2: EditText
    lateinit var Copy1: ImageView
    lateinit var Copy2: ImageView
    lateinit var Backarrow: ImageView
    lateinit var dbHelper: DBHelperHistory
    /**
     * -1 means no id was passed; this value also goes to markTemplateCopied in that case.
     */
    var templateId: Int = -1
    lateinit var preferences: SharedPreference

    /**
     * Back opens a fresh History_Activity in place of the one below and closes this screen, so the
     * list reloads from the database.
     */
    override fun onBackPressed() {
        val intent = Intent(this, History_Activity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val savedLanguage=SharedPreference(this).getLanguage()
        SharedPreference.setLocale(this,savedLanguage)

        setContentView(R.layout.history_details_layout)

        changeStatusColor()

        dbHelper = DBHelperHistory(this)
        preferences = SharedPreference(this)

        edit1 = findViewById(R.id.edit_1)
        edit2 = findViewById(R.id.edit_2)

        Copy1 = findViewById(R.id.copy_1)
        Copy2 = findViewById(R.id.copy_2)
        Backarrow = findViewById(R.id.back_arrow)

        // Falls back to -1 when the intent carries no "id" extra.
        templateId = intent.getIntExtra("id", -1)

        if (templateId != -1) {
            val db = dbHelper.readableDatabase
            // The bound argument "ID = ?" matches only rows with this id, and moveToFirst below
            // reads just the first match.
            val cursor = db.query(
                "TEMPLATES",
                null,
                "ID = ?",
                arrayOf(templateId.toString()),
                null,
                null,
                null
            )

            // The block yields a History when a row exists and null otherwise, so the ?.let fills
            // the fields only for a found row. The title, subtitle, date and icon values are read
            // but only the two template texts are shown.
            cursor.let {
                if (it.moveToFirst()) {
                    val maintitle = it.getString(it.getColumnIndexOrThrow("MAIN_TITLE"))
                    val subtitle = it.getString(it.getColumnIndexOrThrow("SUB_TITLE"))
                    val dateTime = it.getString(it.getColumnIndexOrThrow("DATE_TIME"))
                    val template1 = it.getString(it.getColumnIndexOrThrow("TEMPLATE1"))
                    val template2 = it.getString(it.getColumnIndexOrThrow("TEMPLATE2"))
                    val iconResId = it.getInt(it.getColumnIndexOrThrow("ICON_RES_ID"))

                    History(templateId, maintitle, subtitle, dateTime, template1, template2, iconResId)
                } else {
                    null
                }
            }?.let { selectedTemplate ->
                edit1.setText(selectedTemplate.template1)
                edit2.setText(selectedTemplate.template2)
            }
            cursor.close()
        }

        Backarrow.setOnClickListener {
            // Sends the arrow through the same path as the system back key.
            onBackPressed()
        }

        Copy1.setOnClickListener {
            // Copies the field as it is now, so edits made on this screen are what reaches the
            // clipboard, not the stored value.
            copyToClipboard("Template 1", edit1.text.toString())
        }

        Copy2.setOnClickListener {
            copyToClipboard("Template 2", edit2.text.toString())
        }

    }

    /**
     * Replaces the current primary clip with plain text; the label becomes the clip's description
     * label.
     */
    private fun copyToClipboard(label: String, text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // A copied template is no longer a draft in the history list.
        preferences.markTemplateCopied(templateId)
        // The toast repeats the whole copied text after the label, however long it is.
        Toast.makeText(this, "$label copied: $text", Toast.LENGTH_SHORT).show()
    }

    /**
     * This copy does the same as the one in History_Activity: it hides the navigation bar and lets
     * a swipe show the bars briefly.
     */
    private fun changeStatusColor() {

        val window = window
        val decorView = window.decorView
        val wic = WindowInsetsControllerCompat(window, decorView)
        // Configure the system bars through the insets controller
        wic.hide(WindowInsetsCompat.Type.navigationBars())
        wic.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    }
}
