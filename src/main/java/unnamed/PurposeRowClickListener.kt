/*
 * Opens a template screen when a row of the purpose list is tapped, with the destination and the
 * text to send chosen by an index fixed at construction. Each branch reads the current text of one
 * of the activity's text views, puts it into an Intent extra and starts the screen from that
 * activity. Indices 0 to 13 send the text under "with_promotion", while 14, 15 and every other
 * value send it under "item_name" to Templates_Select_Another.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.Templates.B_Congratulation
import com.elnelin.login.allemailaccess.Templates.B_Job_Application
import com.elnelin.login.allemailaccess.Templates.D_Inform_To_HR
import com.elnelin.login.allemailaccess.Templates.D_Meeting
import com.elnelin.login.allemailaccess.Templates.D_Reminder
import com.elnelin.login.allemailaccess.Templates.D_Request
import com.elnelin.login.allemailaccess.Templates.D_Welcome_Email
import com.elnelin.login.allemailaccess.Templates.Templates_Select_Another

/**
 * Keeps the activity so it can read its text views and start screens from it; the index is fixed
 * for the listener's life, so a row's target never changes after creation.
 */
class PurposeRowClickListener(

    private val activity: Template_Select_Purpose_Activity,
    private val templateIndex: Int

) : View.OnClickListener {

    /**
     * The view argument is never read, so a null view is accepted and the result depends only on
     * templateIndex.
     */
    override fun onClick(view: View?) {
        // Several index pairs share one destination, such as 0 and 1 both opening D_Meeting; such
        // a pair differs only in which text view supplies the extra.
        when (templateIndex) {

            0 -> {
                val getIntent = Intent(activity, D_Meeting::class.java)
                // The text is read and converted to a String at tap time, so whatever the view
                // shows when tapped is what gets sent, not its value when the listener was built.
                getIntent.putExtra("with_promotion", activity.clientMeetingText.text.toString())
                activity.startActivity(getIntent)
            }

            1 -> {
                val getIntent = Intent(activity, D_Meeting::class.java)
                getIntent.putExtra("with_promotion", activity.projectMeetingText.text.toString())
                activity.startActivity(getIntent)
            }

            2 -> {
                val getIntent = Intent(activity, B_Job_Application::class.java)
                getIntent.putExtra("with_promotion", activity.motivationLetterText.text.toString())
                // Logs the letter text under a fixed tag before the screen starts; the Intent is
                // unaffected.
                Log.d("NEMISSSHHA", "onCreate: =========${activity.motivationLetterText.text}")
                activity.startActivity(getIntent)
            }

            3 -> {
                val getIntent = Intent(activity, D_Reminder::class.java)
                getIntent.putExtra("with_promotion", activity.interviewReminderText.text.toString())
                activity.startActivity(getIntent)
            }

            4 -> {
                val getIntent = Intent(activity, D_Reminder::class.java)
                getIntent.putExtra("with_promotion", activity.projectDeadlineText.text.toString())
                activity.startActivity(getIntent)
            }

            5 -> {
                val getIntent = Intent(activity, D_Inform_To_HR::class.java)
                getIntent.putExtra("with_promotion", activity.jobResumeText.text.toString())
                activity.startActivity(getIntent)
            }

            6 -> {
                val getIntent = Intent(activity, D_Inform_To_HR::class.java)
                getIntent.putExtra("with_promotion", activity.salarySlipText.text.toString())
                activity.startActivity(getIntent)
            }

            7 -> {
                val getIntent = Intent(activity, D_Request::class.java)
                getIntent.putExtra("with_promotion", activity.requestDocumentsText.text.toString())
                activity.startActivity(getIntent)
            }

            8 -> {
                val getIntent = Intent(activity, D_Request::class.java)
                getIntent.putExtra("with_promotion", activity.requestAppointmentText.text.toString())
                activity.startActivity(getIntent)
            }

            9 -> {
                val getIntent = Intent(activity, D_Welcome_Email::class.java)
                getIntent.putExtra("with_promotion", activity.joiningCompanyText.text.toString())
                activity.startActivity(getIntent)
            }

            10 -> {
                val getIntent = Intent(activity, D_Welcome_Email::class.java)
                getIntent.putExtra("with_promotion", activity.newCustomerText.text.toString())
                activity.startActivity(getIntent)
            }

            11 -> {
                val getIntent = Intent(activity, B_Congratulation::class.java)
                // Indices 11, 12 and 13 all open B_Congratulation under the same "with_promotion"
                // key, so these three cases differ only in the string value sent.
                getIntent.putExtra("with_promotion", activity.withPromotionText.text.toString())
                activity.startActivity(getIntent)
            }

            12 -> {
                val getIntent = Intent(activity, B_Congratulation::class.java)
                getIntent.putExtra("with_promotion", activity.withNewPositionText.text.toString())
                activity.startActivity(getIntent)
            }

            13 -> {
                val getIntent = Intent(activity, B_Congratulation::class.java)
                getIntent.putExtra("with_promotion", activity.withNewJobText.text.toString())
                activity.startActivity(getIntent)
            }

            14 -> {
                // From here on the key changes to "item_name", so Templates_Select_Another
                // receives its text under a different extra name than the screens above.
                val getIntent = Intent(activity, Templates_Select_Another::class.java)
                getIntent.putExtra("item_name", activity.forHelpText.text.toString())
                activity.startActivity(getIntent)
            }

            15 -> {
                val getIntent = Intent(activity, Templates_Select_Another::class.java)
                getIntent.putExtra("item_name", activity.forPromotionText.text.toString())
                activity.startActivity(getIntent)
            }

            else -> {
                // Any index outside 0 to 15, including negatives, lands here and sends the
                // forMeetingText value; for example, index 16 and index -1 both open
                // Templates_Select_Another with that text.
                val getIntent = Intent(activity, Templates_Select_Another::class.java)
                getIntent.putExtra("item_name", activity.forMeetingText.text.toString())
                activity.startActivity(getIntent)
            }
        }
    }
}
