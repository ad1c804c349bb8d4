package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.elnelin.login.allemailaccess.SharedPreference
import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers

class AnswerClickListener(private val answers: B_Templates_Answers, private val action: Int) :
 View.OnClickListener {
 /**
  * Action 0 closes the screen. Action 1 copies edit1 and any other value copies edit2. The text is
  * read at click time, so the clip holds the field's current contents, labelled "Answer".
  */
 override fun onClick(view: View?) {
  when(action) {
   0 -> {
    answers.finish()
   }

   1 -> {
    val clipboard = answers.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val textToCopy = answers.edit1.text
    val clip = ClipData.newPlainText("Answer", textToCopy)
    clipboard.setPrimaryClip(clip)
    // A copied template is no longer a draft in the history list.
    SharedPreference(answers).markTemplateCopied(answers.historyId.toInt())

    // Show a message to indicate that the text has been copied
    Toast.makeText(answers, "Copy Successfully", Toast.LENGTH_SHORT).show()
   }

   else -> {
    val clipboard = answers.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val textToCopy = answers.edit2.text
    val clip = ClipData.newPlainText("Answer", textToCopy)
    clipboard.setPrimaryClip(clip)
    // A copied template is no longer a draft in the history list.
    SharedPreference(answers).markTemplateCopied(answers.historyId.toInt())

    // Show a message to indicate that the text has been copied
    Toast.makeText(answers, "Copy Successfully", Toast.LENGTH_SHORT).show()
   }
  }

 }

}
