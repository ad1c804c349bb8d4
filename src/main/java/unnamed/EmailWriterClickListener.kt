/*
 * Handles clicks on the email writer screen. Each instance carries a fixed action code that picks
 * the behaviour: finish the activity, clear the question input, send the typed question and its
 * looked-up answer to the chat screen, or open the chat for one preset question label. All of
 * these read or change views and helpers on the activity passed in. Every branch that opens a
 * preset label then calls adjustQuestionBoxHeight on the same activity.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.elnelin.login.allemailaccess.Activity.Email_Writer_Activity
import com.elnelin.login.allemailaccess.Activity.Question_Answer_Chat_Activity

/**
 * The action code never changes after construction. Codes 0 to 16 each have their own branch, and
 * any other value, including negatives, falls through to the final else branch.
 */
class EmailWriterClickListener(val activity: Email_Writer_Activity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Action 0 closes the screen and leaves the question field untouched.
            0 -> activity.finish()
            1 -> {
                activity.Set_Question.text.clear()
                activity.Close.visibility = View.GONE
                // The height is recomputed last, so it reflects the emptied field and the hidden
                // close control.
                activity.adjustQuestionBoxHeight()
            }
            2 -> {
                val question = activity.Set_Question.text.toString()
                // The answer is looked up before the match test, so the lookup runs even when the
                // question is then rejected and no chat opens.
                val answer = activity.databaseAnswers.getAnswerForQuestion(question)

                // The typed text counts as valid when it contains any of the fifteen preset
                // questions, case-sensitively. The match does not have to be exact.
                val questionMatches =
                    activity.QueTxt1.isContainedIn(question, false)
                            || activity.QueTxt2.isContainedIn(question, false)
                            || activity.QueTxt3.isContainedIn(question, false)
                            || activity.QueTxt4.isContainedIn(question, false)
                            || activity.QueTxt5.isContainedIn(question, false)
                            || activity.QueTxt6.isContainedIn(question, false)
                            || activity.QueTxt7.isContainedIn(question, false)
                            || activity.QueTxt8.isContainedIn(question, false)
                            || activity.QueTxt9.isContainedIn(question, false)
                            || activity.QueTxt10.isContainedIn(question, false)
                            || activity.QueTxt11.isContainedIn(question, false)
                            || activity.QueTxt12.isContainedIn(question, false)
                            || activity.QueTxt13.isContainedIn(question, false)
                            || activity.QueTxt14.isContainedIn(question, false)
                            || activity.QueTxt15.isContainedIn(question, false)

                if (questionMatches) {
                    // The extras carry the raw typed text under QUESTION, not the preset label it
                    // matched, together with the answer looked up for that same text.
                    val mIntent = Intent(activity, Question_Answer_Chat_Activity::class.java).apply {
                        putExtra("QUESTION", question)
                        putExtra("ANSWER", answer)
                    }
                    activity.startActivity(mIntent)
                } else if (activity.Set_Question.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please Fill Question", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        activity,
                        "Word does not match any predefined question",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                // Action codes do not follow label numbering. Code 3 opens QueTxt1, codes 4 to 8
                // open QueTxt11 to QueTxt15, and codes 9 to 16 open QueTxt2 to QueTxt9. For
                // example, code 10 opens QueTxt3.
                activity.openChatForQuestion(activity.QueTxt1.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            4 -> {
                activity.openChatForQuestion(activity.QueTxt11.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            5 -> {
                activity.openChatForQuestion(activity.QueTxt12.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            6 -> {
                activity.openChatForQuestion(activity.QueTxt13.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            7 -> {
                activity.openChatForQuestion(activity.QueTxt14.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            8 -> {
                activity.openChatForQuestion(activity.QueTxt15.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            9 -> {
                activity.openChatForQuestion(activity.QueTxt2.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            10 -> {
                activity.openChatForQuestion(activity.QueTxt3.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            11 -> {
                activity.openChatForQuestion(activity.QueTxt4.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            12 -> {
                activity.openChatForQuestion(activity.QueTxt5.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            13 -> {
                activity.openChatForQuestion(activity.QueTxt6.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            14 -> {
                activity.openChatForQuestion(activity.QueTxt7.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            15 -> {
                activity.openChatForQuestion(activity.QueTxt8.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            16 -> {
                activity.openChatForQuestion(activity.QueTxt9.text.toString())
                activity.adjustQuestionBoxHeight()
            }
            else -> {
                // This branch catches every code not listed above, so 17 or a negative value opens
                // QueTxt10. A new action needs its own branch placed above this one.
                activity.openChatForQuestion(activity.QueTxt10.text.toString())
                activity.adjustQuestionBoxHeight()
            }
        }
    }

}
