/*
 * Shows a screen of up to fifteen predefined questions, read from a question database, with a text
 * field where a question is typed or placed. onCreate must run first. It opens the question and
 * answer databases and binds every view field. It fills the fifteen labels from the question list
 * and attaches an EmailWriterClickListener, built with this activity and an integer code, to the
 * back arrow, each question row and the close and send icons. Edits to the text field drive the
 * close icon's visibility and the question box height. openChatForQuestion looks up an answer and,
 * when the text matches a shown label, starts Question_Answer_Chat_Activity with both strings.
 */
package com.elnelin.login.allemailaccess.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.elnelin.login.allemailaccess.DBHelperAnswers
import com.elnelin.login.allemailaccess.DBHelperQuetions
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference

import unnamed.EmailWriterClickListener
import unnamed.isContainedIn

/**
 * Every lateinit field here is assigned only in onCreate, so any method that reads one of them
 * before onCreate has run throws UninitializedPropertyAccessException.
 */
@Suppress("unused")
class Email_Writer_Activity : AppCompatActivity() {
    lateinit var back_arrow: ImageView
    /**
     * Unlike the other views this one is nullable, and adjustQuestionBoxHeight skips the resize
     * when it or its layout params are null.
     */
    var questionBox: LinearLayout? = null
    lateinit var Set_Question: EditText
    lateinit var Close: ImageView
    lateinit var Send: ImageView
    lateinit var Que1: LinearLayout
    lateinit var Que2: LinearLayout
    lateinit var Que3: LinearLayout
    lateinit var Que4: LinearLayout
    lateinit var Que5: LinearLayout
    lateinit var Que6: LinearLayout
    lateinit var Que7: LinearLayout
    lateinit var Que8: LinearLayout
    lateinit var Que9: LinearLayout
    lateinit var Que10: LinearLayout
    lateinit var Que11: LinearLayout
    lateinit var Que12: LinearLayout
    lateinit var Que13: LinearLayout
    lateinit var Que14: LinearLayout
    lateinit var Que15: LinearLayout

    lateinit var QueTxt1: TextView
    lateinit var QueTxt2: TextView
    lateinit var QueTxt3: TextView
    lateinit var QueTxt4: TextView
    lateinit var QueTxt5: TextView
    lateinit var QueTxt6: TextView
    lateinit var QueTxt7: TextView
    lateinit var QueTxt8: TextView
    lateinit var QueTxt9: TextView
    lateinit var QueTxt10: TextView
    lateinit var QueTxt11: TextView
    lateinit var QueTxt12: TextView
    lateinit var QueTxt13: TextView
    lateinit var QueTxt14: TextView
    lateinit var QueTxt15: TextView
    lateinit var databaseQuestions: DBHelperQuetions
    lateinit var databaseAnswers: DBHelperAnswers


    @SuppressLint("RestrictedApi", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever language setting it applies is already in effect
        // when the layout and its strings are inflated.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())
        setContentView(R.layout.email_writer_activity)
        // Hides the navigation bar; with this behavior a swipe from the screen edge shows it
        // briefly, and it then hides again.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        }

        // Initialize the databases
        databaseQuestions = DBHelperQuetions(this)
        databaseAnswers = DBHelperAnswers(this)
        // Read once here; the labels are not refreshed afterwards, so database changes appear only
        // when the activity is recreated.
        val questionsList =
            databaseQuestions.getQuestions()

        // Initialize views
        back_arrow = findViewById(R.id.back_arrow)
        questionBox = findViewById(R.id.questionBox)
        Set_Question = findViewById(R.id.set_question)
        Que1 = findViewById(R.id.que_1)
        Que2 = findViewById(R.id.que_2)
        Que3 = findViewById(R.id.que_3)
        Que4 = findViewById(R.id.que_4)
        Que5 = findViewById(R.id.que_5)
        Que6 = findViewById(R.id.que_6)
        Que7 = findViewById(R.id.que_7)
        Que8 = findViewById(R.id.que_8)
        Que9 = findViewById(R.id.que_9)
        Que10 = findViewById(R.id.que_10)
        Que11 = findViewById(R.id.que_11)
        Que12 = findViewById(R.id.que_12)
        Que13 = findViewById(R.id.que_13)
        Que14 = findViewById(R.id.que_14)
        Que15 = findViewById(R.id.que_15)
        QueTxt1 = findViewById(R.id.que_txt_1)
        QueTxt2 = findViewById(R.id.que_txt_2)
        QueTxt3 = findViewById(R.id.que_txt_3)
        QueTxt4 = findViewById(R.id.que_txt_4)
        QueTxt5 = findViewById(R.id.que_txt_5)
        QueTxt6 = findViewById(R.id.que_txt_6)
        QueTxt7 = findViewById(R.id.que_txt_7)
        QueTxt8 = findViewById(R.id.que_txt_8)
        QueTxt9 = findViewById(R.id.que_txt_9)
        QueTxt10 = findViewById(R.id.que_txt_10)
        QueTxt11 = findViewById(R.id.que_txt_11)
        QueTxt12 = findViewById(R.id.que_txt_12)
        QueTxt13 = findViewById(R.id.que_txt_13)
        QueTxt14 = findViewById(R.id.que_txt_14)
        QueTxt15 = findViewById(R.id.que_txt_15)
        Close = findViewById(R.id.close_imageview)
        Send = findViewById(R.id.send_imageview)

        // Set up click listeners for clickable views
        back_arrow.setOnClickListener(EmailWriterClickListener(this, 0))

        // Set click listeners for the predefined questions
        Que1.setOnClickListener(EmailWriterClickListener(this, 3))
        Que2.setOnClickListener(EmailWriterClickListener(this, 9))
        Que3.setOnClickListener(EmailWriterClickListener(this, 10))
        Que4.setOnClickListener(EmailWriterClickListener(this, 11))
        Que5.setOnClickListener(EmailWriterClickListener(this, 12))
        Que6.setOnClickListener(EmailWriterClickListener(this, 13))
        Que7.setOnClickListener(EmailWriterClickListener(this, 14))
        Que8.setOnClickListener(EmailWriterClickListener(this, 15))
        Que9.setOnClickListener(EmailWriterClickListener(this, 16))
        Que10.setOnClickListener(EmailWriterClickListener(this, 17))
        Que11.setOnClickListener(EmailWriterClickListener(this, 4))
        Que12.setOnClickListener(EmailWriterClickListener(this, 5))
        Que13.setOnClickListener(EmailWriterClickListener(this, 6))
        Que14.setOnClickListener(EmailWriterClickListener(this, 7))
        Que15.setOnClickListener(EmailWriterClickListener(this, 8))

        // getOrNull returns null past the end of the list, and the elvis operator blanks that
        // label; with 12 questions, QueTxt13 to QueTxt15 show empty text instead of throwing.
        QueTxt1.text = questionsList.getOrNull(0) ?: ""
        QueTxt2.text = questionsList.getOrNull(1) ?: ""
        QueTxt3.text = questionsList.getOrNull(2) ?: ""
        QueTxt4.text = questionsList.getOrNull(3) ?: ""
        QueTxt5.text = questionsList.getOrNull(4) ?: ""
        QueTxt6.text = questionsList.getOrNull(5) ?: ""
        QueTxt7.text = questionsList.getOrNull(6) ?: ""
        QueTxt8.text = questionsList.getOrNull(7) ?: ""
        QueTxt9.text = questionsList.getOrNull(8) ?: ""
        QueTxt10.text = questionsList.getOrNull(9) ?: ""
        QueTxt11.text = questionsList.getOrNull(10) ?: ""
        QueTxt12.text = questionsList.getOrNull(11) ?: ""
        QueTxt13.text = questionsList.getOrNull(12) ?: ""
        QueTxt14.text = questionsList.getOrNull(13) ?: ""
        QueTxt15.text = questionsList.getOrNull(14) ?: ""



        Close.setOnClickListener(EmailWriterClickListener(this, 1))
        Send.setOnClickListener(EmailWriterClickListener(this, 2))

        // Add a listener to EditText to handle dynamic layout changes
        Set_Question.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit: null or empty text hides the close icon and any other
                // text shows it, and the box height follows the same empty test.
                Close.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                adjustQuestionBoxHeight()

            }
        })
    }

    /**
     * Requires onCreate to have run. Setting the text fires the watcher, which updates the close
     * icon and box height before the lines below execute.
     */
    fun openChatForQuestion(selectedQuestion: String) {
        Set_Question.setText(selectedQuestion)
        // Ensure the close icon is visible
        Close.visibility = View.VISIBLE
        val question = Set_Question.text.toString()
        // The answer is fetched before the match test, so the lookup runs even when no label
        // matches, and the result then goes unused.
        val answer = databaseAnswers.getAnswerForQuestion(question)
        // Each of the fifteen labels is tested against the current text with isContainedIn; the
        // first true result skips the remaining tests and opens the chat screen.
        if (QueTxt1.isContainedIn(question, false) || QueTxt2.isContainedIn(
                question,
                false
            ) || QueTxt3.isContainedIn(question, false) || QueTxt4.isContainedIn(
                question,
                false
            ) || QueTxt5.isContainedIn(
                question,
                false
            ) || QueTxt6.isContainedIn(question, false) || QueTxt7.isContainedIn(
                question,
                false
            ) || QueTxt8.isContainedIn(
                question,
                false
            ) || QueTxt9.isContainedIn(question, false) || QueTxt10.isContainedIn(
                question,
                false
            ) || QueTxt11.isContainedIn(
                question,
                false
            ) || QueTxt12.isContainedIn(question, false) || QueTxt13.isContainedIn(
                question,
                false
            ) || QueTxt14.isContainedIn(
                question,
                false
            ) || QueTxt15.isContainedIn(question, false)
        ) {
            // The chat screen receives the typed text under the QUESTION key and the looked-up
            // answer under the ANSWER key.
            val intent = Intent(this, Question_Answer_Chat_Activity::class.java)
            intent.putExtra("QUESTION", question)
            intent.putExtra("ANSWER", answer)
            startActivity(intent)
        } else if (Set_Question.text.toString().isEmpty()) {
            Toast.makeText(this, "Please Fill Question", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Word does not match any predefined question", Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Adjusts the question box height to the entered text
    fun adjustQuestionBoxHeight() {
        // Reuses the view's existing params object; the new height takes effect when the params
        // are assigned back below.
        val layoutParams = questionBox?.layoutParams
        if (layoutParams != null) {
            // Only the empty or non-empty state matters, not the text length: one typed character
            // and a hundred both give the _200sdp height.
            val newHeight = if (Set_Question.text.toString().isNotEmpty()) {
                // When text is present, use a larger height
                resources.getDimensionPixelSize(R.dimen._200sdp)
            } else {
                // Otherwise use the smaller height
                resources.getDimensionPixelSize(R.dimen._8sdp)
            }
            layoutParams.height = newHeight
        }
        // Assigning the params back makes the view request a new layout; when questionBox is null
        // this line does nothing.
        questionBox?.layoutParams = layoutParams
    }

    /**
     * Finishes the activity directly instead of calling super, so the back key always closes this
     * screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
