/*
 * Collects the inputs for an apology template, either for a mistake or for a behavior, and passes
 * them on. onCreate reads the "with_promotion" extra and shows the section whose string resource
 * equals it. The back arrow closes the activity, and the mistake date field opens a date picker
 * that starts on today's date and reports to DatePickerListener with the code 3. The next row
 * reads the chosen section's EditText values as strings and passes them to Utils.mistake or
 * Utils.behavior; a missing or unmatched extra shows no section and makes that click do nothing.
 */
package com.elnelin.login.allemailaccess.Templates

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import java.util.Calendar
import unnamed.DatePickerListener

/**
 * Unlike the other templates, this screen handles its back arrow and date field with inline
 * lambdas instead of separate listener classes.
 */
class B_Apology : AppCompatActivity() {
    lateinit var backArrow: ImageView

    lateinit var nextLayout: LinearLayout

    lateinit var mistakeLayout: RelativeLayout
    lateinit var behaviorLayout: RelativeLayout

    lateinit var mistakeRecipientName: EditText
    lateinit var mistakeDate: EditText
    lateinit var mistakeDescription: EditText
    lateinit var mistakeSolution: EditText
    lateinit var mistakeYourName: EditText

    lateinit var behaviorRecipientName: EditText
    lateinit var behaviorPerson: EditText
    lateinit var specificBehavior: EditText
    lateinit var behaviorYourName: EditText

    /**
     * The language is applied before setContentView, then the views are bound, one section is
     * revealed and the listeners are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = SharedPreference(this).getLanguage()
        SharedPreference.setLocale(this, language)
        setContentView(R.layout.b_apology)

        // Null when the intent lacks this extra, and then neither comparison below can match.
        val extraValue = intent.getStringExtra("with_promotion")

        backArrow = findViewById(R.id.back_arrow)
        nextLayout = findViewById(R.id.next_linear)

        mistakeRecipientName = findViewById(R.id.edit_for_mistake_recipientname)
        mistakeDate = findViewById(R.id.edit_for_mistake_date)
        mistakeDescription = findViewById(R.id.edit_for_mistake)
        mistakeSolution = findViewById(R.id.edit_for_mistake_solution)
        mistakeYourName = findViewById(R.id.edit_for_mistake_yourname)

        behaviorRecipientName = findViewById(R.id.edit_for_behavior_recipientname)
        behaviorPerson = findViewById(R.id.edit_for_behavior_person)
        specificBehavior = findViewById(R.id.edit_for_specific_behavior)
        behaviorYourName = findViewById(R.id.edit_for_behavior_yourname)

        mistakeLayout = findViewById(R.id.rl_b_for_mistake)
        behaviorLayout = findViewById(R.id.rl_b_for_behavior)

        // Exact text match against the resolved resources; an extra equal to the R.string.behavior
        // text shows only the behavior section.
        if (extraValue == getString(R.string.mistake)) {
            mistakeLayout.visibility = View.VISIBLE
        }else if (extraValue == getString(R.string.behavior)) {
            behaviorLayout.visibility = View.VISIBLE
        }else {
            Log.d("NEMIII", "onCreate: elsss")
        }

        // The back arrow finishes directly, the same as onBackPressed below.
        backArrow.setOnClickListener(View.OnClickListener { view: View? -> finish() })

        // Set click listeners
        mistakeDate.setOnClickListener{
            // Get the current date
            val calendar = Calendar.getInstance()
            // The dialog starts on today's date; Calendar.MONTH is zero-based, as DatePickerDialog
            // expects, so January gives 0.
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

            // Create DatePickerDialog
            val datePickerDialog =  DatePickerDialog(this, R.style.DatePickerDialogTheme, DatePickerListener(this, 3), year, month, dayOfMonth)
            // The chosen date goes to a DatePickerListener built with this activity and the code
            // 3; only the mistake section has a date field.
            datePickerDialog.show()
        }

        // The branch comes from the extra captured in onCreate, so it reads the same section that
        // was revealed.
        nextLayout.setOnClickListener{
            when (extraValue) {
                getString(R.string.mistake) -> {
                    // These locals shadow fields of the same name; each initializer still reads
                    // the field, because a local is not in scope within its own initializer.
                    val mistakeRecipientName = mistakeRecipientName.text.toString()
                    val mistakeDate = mistakeDate.text.toString()
                    val mistakeDescription = mistakeDescription.text.toString()
                    val mistakeSolution = mistakeSolution.text.toString()
                    val mistakeYourName = mistakeYourName.text.toString()

                    // next screen
                    Utils.mistake(it, this, mistakeRecipientName, mistakeDate, mistakeDescription, mistakeSolution, mistakeYourName)
                }
                // The four behavior values go to Utils.behavior in the order the fields are
                // declared.
                getString(R.string.behavior) -> {
                    val behaviorRecipientName = behaviorRecipientName.text.toString()
                    val behaviorPerson = behaviorPerson.text.toString()
                    val specificBehavior = specificBehavior.text.toString()
                    val behaviorYourName = behaviorYourName.text.toString()

                    // next screen
                    Utils.behavior(it, this, behaviorRecipientName, behaviorPerson, specificBehavior, behaviorYourName)
                }

                else -> {
                }
            }

        }
    }

    /**
     * Back only finishes this activity, without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
