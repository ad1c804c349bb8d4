/*
 * Owns a database of fifteen stock email questions, seeded from string resources when the database
 * is first created. getQuestions returns every question text in the order SQLite yields the rows.
 * DBHelperAnswers numbers the questions by that order to pair each one with its answers.
 */
package com.elnelin.login.allemailaccess

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBHelperQuetions(private val appContext: Context) :
    SQLiteOpenHelper(appContext, "EMAIL_WRITER_QUESTION", null, 1) {


    // Function to retrieve all questions from the database
    fun getQuestions(): ArrayList<String> {
        // An empty table gives an empty list, since moveToFirst returns false and the loop never
        // runs.
        val questions = ArrayList<String>()
        val cursor = readableDatabase.rawQuery("SELECT QUESTION FROM EMAIL_QUESTIONS", null)
        if (cursor.moveToFirst()) {
            do {
                val question = cursor.getString(cursor.getColumnIndex("QUESTION"))
                questions.add(question)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return questions
    }

    /**
     * Insert order fixes the IDs: INTEGER PRIMARY KEY gives question_1 ID 1 through question_15 ID
     * 15, matching the IDs DBHelperAnswers computes.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // Create the EMAIL_QUESTIONS table
        db?.execSQL("CREATE TABLE EMAIL_QUESTIONS (ID INTEGER PRIMARY KEY, QUESTION TEXT)")

        // Insert sample questions from strings.xml
        val questions = listOf(
            appContext.getString(R.string.question_1),
            appContext.getString(R.string.question_2),
            appContext.getString(R.string.question_3),
            appContext.getString(R.string.question_4),
            appContext.getString(R.string.question_5),
            appContext.getString(R.string.question_6),
            appContext.getString(R.string.question_7),
            appContext.getString(R.string.question_8),
            appContext.getString(R.string.question_9),
            appContext.getString(R.string.question_10),
            appContext.getString(R.string.question_11),
            appContext.getString(R.string.question_12),
            appContext.getString(R.string.question_13),
            appContext.getString(R.string.question_14),
            appContext.getString(R.string.question_15)
        )

        // Insert each question into the database
        for (question in questions) {
            val values = ContentValues().apply {
                put("QUESTION", question)
            }
            db?.insert("EMAIL_QUESTIONS", null, values)
        }
    }

    /**
     * Dropping and recreating the table reseeds the questions from the current string resources.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS EMAIL_QUESTIONS")
        onCreate(db)
    }
}
