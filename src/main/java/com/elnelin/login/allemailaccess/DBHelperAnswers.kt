/*
 * Keeps a SQLite database of answers tied by question ID to a separate questions database, and
 * fills it from string resources when its table is first created. getAnswerForQuestion finds the
 * question's ID in the questions database, then picks one random answer with that ID from this
 * database. It returns fixed messages when either lookup finds nothing. onCreate gives the
 * question at position i the ID i + 1, and onUpgrade drops and rebuilds the table, so every stored
 * answer is lost and seeded again.
 */
package com.elnelin.login.allemailaccess

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database file is EMAIL_WRITER_ANSWER at version 1, and raising that number makes onUpgrade
 * run.
 */
class DBHelperAnswers(private val appContext: Context) :
    SQLiteOpenHelper(appContext, "EMAIL_WRITER_ANSWER", null, 1) {

    /**
     * Matches the question text exactly, then returns one stored answer at random, "Question not
     * found" if no row matches, or "No answers available" if the ID has no answers.
     */
    fun getAnswerForQuestion(question: String): String {
        // A separate helper opens the questions database, and it is closed before the answers are
        // queried.
        val dbHelperQuestions = DBHelperQuetions(appContext)
        val db = dbHelperQuestions.readableDatabase

        // Retrieve question ID based on the provided question
        val cursor = db.rawQuery(
            "SELECT ID FROM EMAIL_QUESTIONS WHERE QUESTION = ?",
            arrayOf(question)
        )
        var questionId: Int? = null
        if (cursor.moveToFirst()) {
            // Only the first matching row is read, so if two questions share the same text, the
            // first row's ID is used.
            questionId = cursor.getInt(cursor.getColumnIndex("ID"))
        }
        cursor.close()
        dbHelperQuestions.close()

        // Retrieve the answers for that question
        return if (questionId != null) {
            // Opening this helper's own database runs onCreate the first time, so the answers are
            // seeded before this query reads them.
            val answerCursor = this.readableDatabase.rawQuery(
                "SELECT ANSWER FROM EMAIL_ANSWERS WHERE QUESTION_ID = ?",
                arrayOf(questionId.toString())
            )
            val answers = ArrayList<String>()
            // Because of the moveToFirst guard, an empty result skips the do/while and leaves the
            // list empty.
            if (answerCursor.moveToFirst()) {
                do {
                    val answer = answerCursor.getString(answerCursor.getColumnIndex("ANSWER"))
                    answers.add(answer)
                } while (answerCursor.moveToNext())
            }
            answerCursor.close()

            // Select a random answer from the list
            if (answers.isNotEmpty()) {
                // Each stored answer is equally likely, so with the five seeded answers per
                // question each has a 1 in 5 chance.
                answers.random()
            } else {
                "No answers available"
            }
        } else {
            "Question not found"
        }
    }


    // Create the EMAIL_ANSWERS table
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(
            "CREATE TABLE EMAIL_ANSWERS (" +
                    "ID INTEGER PRIMARY KEY, " +
                    "QUESTION_ID INTEGER, " +
                    "ANSWER TEXT, " +
                    "FOREIGN KEY(QUESTION_ID) REFERENCES EMAIL_QUESTIONS(ID))"
        )

        // Access the questions from DBHelperQuetions
        val dbHelperQuestions = DBHelperQuetions(appContext)
        // Below, only the number and order of the returned entries matter, because each question
        // is numbered by its position.
        val questions = dbHelperQuestions.getQuestions() // Call the getQuestions function

        // Define the answers for each question using IDs from strings.xml
        val answers = listOf(
            listOf(R.string.answer_1_1, R.string.answer_1_2, R.string.answer_1_3, R.string.answer_1_4, R.string.answer_1_5),
            listOf(R.string.answer_2_1, R.string.answer_2_2, R.string.answer_2_3, R.string.answer_2_4, R.string.answer_2_5),
            listOf(R.string.answer_3_1, R.string.answer_3_2, R.string.answer_3_3, R.string.answer_3_4, R.string.answer_3_5),
            listOf(R.string.answer_4_1, R.string.answer_4_2, R.string.answer_4_3, R.string.answer_4_4, R.string.answer_4_5),
            listOf(R.string.answer_5_1, R.string.answer_5_2, R.string.answer_5_3, R.string.answer_5_4, R.string.answer_5_5),
            listOf(R.string.answer_6_1, R.string.answer_6_2, R.string.answer_6_3, R.string.answer_6_4, R.string.answer_6_5),
            listOf(R.string.answer_7_1, R.string.answer_7_2, R.string.answer_7_3, R.string.answer_7_4, R.string.answer_7_5),
            listOf(R.string.answer_8_1, R.string.answer_8_2, R.string.answer_8_3, R.string.answer_8_4, R.string.answer_8_5),
            listOf(R.string.answer_9_1, R.string.answer_9_2, R.string.answer_9_3, R.string.answer_9_4, R.string.answer_9_5),
            listOf(R.string.answer_10_1, R.string.answer_10_2, R.string.answer_10_3, R.string.answer_10_4, R.string.answer_10_5),
            listOf(R.string.answer_11_1, R.string.answer_11_2, R.string.answer_11_3, R.string.answer_11_4, R.string.answer_11_5),
            listOf(R.string.answer_12_1, R.string.answer_12_2, R.string.answer_12_3, R.string.answer_12_4, R.string.answer_12_5),
            listOf(R.string.answer_13_1, R.string.answer_13_2, R.string.answer_13_3, R.string.answer_13_4, R.string.answer_13_5),
            listOf(R.string.answer_14_1, R.string.answer_14_2, R.string.answer_14_3, R.string.answer_14_4, R.string.answer_14_5),
            listOf(R.string.answer_15_1, R.string.answer_15_2, R.string.answer_15_3, R.string.answer_15_4, R.string.answer_15_5)
        )

        // i indexes the answers table and, plus one, becomes the question ID; for example, the
        // third question has i = 2, takes the answer_3_* strings and is stored with QUESTION_ID 3.
        var i = 0
        for (question in questions) {
            val questionId = i + 1
            // answers has 15 rows, so a sixteenth question makes answers[15] throw
            // IndexOutOfBoundsException.
            for (answerResId in answers[i]) {
                // The text is fixed when the table is created, in whatever resource locale is
                // active at that moment.
                val answer = appContext.getString(answerResId)
                val answerValues = ContentValues().apply {
                    put("QUESTION_ID", questionId)
                    put("ANSWER", answer)
                }
                // ID is left out, so SQLite assigns the INTEGER PRIMARY KEY itself.
                db?.insert("EMAIL_ANSWERS", null, answerValues)
            }
            // Increment i
            i++
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS EMAIL_ANSWERS")
        onCreate(db)
    }
}
