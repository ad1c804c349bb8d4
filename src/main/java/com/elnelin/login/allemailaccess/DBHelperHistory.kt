/*
 * Stores a history of generated email templates in a TEMPLATES table in its own database. Each
 * insertHistory call writes one row with two titles, a date-time string, two template texts and an
 * icon resource ID. The AUTOINCREMENT key numbers the rows.
 */
package com.elnelin.login.allemailaccess

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBHelperHistory(context: Context) : SQLiteOpenHelper(context, "TEMPLATES_HISTORY", null, 1) {

    /**
     * Any text argument may be null and is then stored as SQL NULL. Nothing checks for duplicates,
     * so repeated calls add repeated rows.
     */
    fun insertHistory(mainTitle: String?, subTitle: String?, dateTime: String?, template1: String?, template2: String?, iconResId: Int): Long {
        val db = writableDatabase
        val values = ContentValues().apply {
            put("MAIN_TITLE", mainTitle)
            put("SUB_TITLE", subTitle)
            put("DATE_TIME", dateTime)
            put("TEMPLATE1", template1)
            put("TEMPLATE2", template2)
            put("ICON_RES_ID", iconResId)

        }
        // The new row's ID is returned (the key of its template_copied_ flag); a failed insert gives -1.
        return db.insert("TEMPLATES", null, values)


    }

    override fun onCreate(db: SQLiteDatabase?) {
        // AUTOINCREMENT stops SQLite from reusing the IDs of deleted rows.
        db?.execSQL("CREATE TABLE TEMPLATES (ID INTEGER PRIMARY KEY AUTOINCREMENT, MAIN_TITLE TEXT, SUB_TITLE TEXT, DATE_TIME TEXT, TEMPLATE1 TEXT, TEMPLATE2 TEXT, ICON_RES_ID INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS TEMPLATES")
        onCreate(db)
    }
}
