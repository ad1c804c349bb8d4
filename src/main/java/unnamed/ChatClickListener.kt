/*
 * Handles clicks on the chat screen using the clickType fixed at construction. A clickType of 0
 * goes back and 1 copies the answer text to the clipboard and shows a toast. Any other value opens
 * Main_Email_Activity.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Question_Answer_Chat_Activity

// Click handler for the chat screen; clickType selects the action
class ChatClickListener(val activity: Question_Answer_Chat_Activity, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> activity.onBackPressed()
            1 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the text the answer view shows when the click happens, not the
                // text it had when the listener was built.
                val clip = ClipData.newPlainText("Answer", activity.answerTextView.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copy Successfully", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val intent = Intent(activity, Main_Email_Activity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
