/*
 * Routes a click on one of the template choices in Templates_Select_Another to the editor activity
 * for that template. The action number fixed at construction picks the branch. Each branch reads
 * the current text of one of the activity's views at click time and puts it in the
 * "with_promotion" extra. Some branches also add a "layout_type" string naming the variant, and
 * then the branch starts the target activity from the selecting activity. Action 0 closes the
 * screen instead.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.elnelin.login.allemailaccess.Templates.B_Ask_For_Help
import com.elnelin.login.allemailaccess.Templates.B_Gratitude
import com.elnelin.login.allemailaccess.Templates.B_Info_Request
import com.elnelin.login.allemailaccess.Templates.B_Job_Application
import com.elnelin.login.allemailaccess.Templates.B_Resignation
import com.elnelin.login.allemailaccess.Templates.P_Congratulations
import com.elnelin.login.allemailaccess.Templates.Templates_Select_Another

// Click listener implementation
class TemplateSelectClickListener(
    @JvmField val selectAnotherActivity: Templates_Select_Another,
    @JvmField val action: Int
) : View.OnClickListener {
    /**
     * The clicked view v is not read, and the outcome depends only on action. So each button needs
     * its own listener instance, built with its own number.
     */
    override fun onClick(v: View) {
        // Targets by action: 1–3 and the fallback go to B_Resignation, 4–7 to B_Ask_For_Help, 8–10
        // and 12–14 to B_Info_Request, and 11 and 22 to B_Job_Application. Actions 15–21 go to
        // P_Congratulations and 23–28 to B_Gratitude. Any value outside 0–28, negative ones
        // included, takes the else branch. For example, action 22 starts B_Job_Application with
        // the internship cover-letter text.
        when (action) {
            // Finishes the selecting activity without starting anything else.
            0 -> selectAnotherActivity.finish() // Back
            1 -> { // R_Farewell_Colleague
                // Each branch builds a new explicit Intent that names the target class, with the
                // selecting activity as the context that starts it.
                val intent = Intent(selectAnotherActivity, B_Resignation::class.java)
                // The text is copied with toString() when the click happens, so later edits in the
                // selector do not reach the opened screen. An empty view sends an empty string,
                // not null.
                intent.putExtra("with_promotion", selectAnotherActivity.resignationFarewellColleagueText.text.toString())
                // A second extra, layout_type, carries the variant's name. The resignation,
                // congratulation and gratitude branches set it, except action 28. The
                // ask-for-help, info-request and job-application branches send only
                // with_promotion.
                intent.putExtra("layout_type", "R_Farewell_Colleague")
                selectAnotherActivity.startActivity(intent)
            }
            2 -> { // R_Announce_Boss
                val intent = Intent(selectAnotherActivity, B_Resignation::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.resignationAnnounceBossText.text.toString())
                intent.putExtra("layout_type", "R_Announce_Boss")
                selectAnotherActivity.startActivity(intent)
            }
            3 -> { // R_Announce_Team
                val intent = Intent(selectAnotherActivity, B_Resignation::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.resignationAnnounceTeamText.text.toString())
                intent.putExtra("layout_type", "R_Announce_Team")
                selectAnotherActivity.startActivity(intent)
            }
            4 -> { // Ask for help: colleague task
                // The four ask-for-help branches differ only in which view they read. With no
                // layout_type extra, the variant reaches B_Ask_For_Help only through the text
                // itself.
                val intent = Intent(selectAnotherActivity, B_Ask_For_Help::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.askHelpColleagueTaskText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            5 -> { // Ask for help: colleague do
                val intent = Intent(selectAnotherActivity, B_Ask_For_Help::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.askHelpColleagueDoText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            6 -> { // Ask for help: colleague info
                val intent = Intent(selectAnotherActivity, B_Ask_For_Help::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.askHelpColleagueInfoText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            7 -> { // Ask for help: boss do
                val intent = Intent(selectAnotherActivity, B_Ask_For_Help::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.askHelpBossDoText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            8 -> { // Info request: task do
                // Info-request branches are numbered 8–10 and then 12–14, with the job-application
                // action 11 between them. The case numbers are not grouped by target.
                val intent = Intent(selectAnotherActivity, B_Info_Request::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.infoRequestTaskDoText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            9 -> { // Info request: task deadline
                val intent = Intent(selectAnotherActivity, B_Info_Request::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.infoRequestTaskDeadlineText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            10 -> { // Info request: more info
                val intent = Intent(selectAnotherActivity, B_Info_Request::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.infoRequestTaskMoreInfoText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            11 -> { // Cover letter for job position
                // Actions 11 and 22 both open B_Job_Application, and neither sets layout_type. The
                // receiving activity gets only the cover-letter text in with_promotion.
                val intent = Intent(selectAnotherActivity, B_Job_Application::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.jobPositionCoverLetterText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            12 -> { // Info request: task complete
                val intent = Intent(selectAnotherActivity, B_Info_Request::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.infoRequestTaskCompleteText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            13 -> { // Info request: report
                val intent = Intent(selectAnotherActivity, B_Info_Request::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.infoRequestReportText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            14 -> { // Info request: result
                val intent = Intent(selectAnotherActivity, B_Info_Request::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.infoRequestResultText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            15 -> { // birthday_friend
                // The seven congratulation branches, 15–21, all open P_Congratulations. Their
                // layout_type joins the occasion and the recipient with an underscore; for
                // example, action 19 sends newyear_momdad.
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.birthdayFriendCongratsText.text.toString())
                intent.putExtra("layout_type", "birthday_friend")
                selectAnotherActivity.startActivity(intent)
            }
            16 -> { // birthday_momdad
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.birthdayMomDadCongratsText.text.toString())
                intent.putExtra("layout_type", "birthday_momdad")
                selectAnotherActivity.startActivity(intent)
            }
            17 -> { // birthday_loveonce
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.birthdayLoveOnceCongratsText.text.toString())
                intent.putExtra("layout_type", "birthday_loveonce")
                selectAnotherActivity.startActivity(intent)
            }
            18 -> { // newyear_friend
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.newYearFriendCongratsText.text.toString())
                intent.putExtra("layout_type", "newyear_friend")
                selectAnotherActivity.startActivity(intent)
            }
            19 -> { // newyear_momdad
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.newYearMomDadCongratsText.text.toString())
                intent.putExtra("layout_type", "newyear_momdad")
                selectAnotherActivity.startActivity(intent)
            }
            20 -> { // newyear_loveonce
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.newYearLoveOnceCongratsText.text.toString())
                intent.putExtra("layout_type", "newyear_loveonce")
                selectAnotherActivity.startActivity(intent)
            }
            21 -> { // wedding_friend
                val intent = Intent(selectAnotherActivity, P_Congratulations::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.weddingFriendCongratsText.text.toString())
                intent.putExtra("layout_type", "wedding_friend")
                selectAnotherActivity.startActivity(intent)
            }
            22 -> { // Cover letter for internship
                val intent = Intent(selectAnotherActivity, B_Job_Application::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.internshipCoverLetterText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            23 -> { // G_Help_Colleague
                // Gratitude branches 23–27 send a layout_type matching the label in their case
                // comment, such as G_Help_Boss for action 24.
                val intent = Intent(selectAnotherActivity, B_Gratitude::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.gratitudeHelpColleagueText.text.toString())
                intent.putExtra("layout_type", "G_Help_Colleague")
                selectAnotherActivity.startActivity(intent)
            }
            24 -> { // G_Help_Boss
                val intent = Intent(selectAnotherActivity, B_Gratitude::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.gratitudeHelpBossText.text.toString())
                intent.putExtra("layout_type", "G_Help_Boss")
                selectAnotherActivity.startActivity(intent)
            }
            25 -> { // G_Promotion_Boss
                val intent = Intent(selectAnotherActivity, B_Gratitude::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.gratitudePromotionBossText.text.toString())
                intent.putExtra("layout_type", "G_Promotion_Boss")
                selectAnotherActivity.startActivity(intent)
            }
            26 -> { // G_Meeting_Colleague
                val intent = Intent(selectAnotherActivity, B_Gratitude::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.gratitudeMeetingColleagueText.text.toString())
                intent.putExtra("layout_type", "G_Meeting_Colleague")
                selectAnotherActivity.startActivity(intent)
            }
            27 -> { // G_Meeting_Boss
                val intent = Intent(selectAnotherActivity, B_Gratitude::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.gratitudeMeetingBossText.text.toString())
                intent.putExtra("layout_type", "G_Meeting_Boss")
                selectAnotherActivity.startActivity(intent)
            }
            28 -> { // Gratitude: meeting partner
                // Unlike actions 23–27, this gratitude branch sets no layout_type. B_Gratitude
                // receives the partner-meeting text with that extra absent.
                val intent = Intent(selectAnotherActivity, B_Gratitude::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.gratitudeMeetingPartnerText.text.toString())
                selectAnotherActivity.startActivity(intent)
            }
            else -> { // R_Farewell_Team
                // Reached by every action not matched above, so a value such as 29 or -1 also
                // opens the team farewell variant of B_Resignation.
                val intent = Intent(selectAnotherActivity, B_Resignation::class.java)
                intent.putExtra("with_promotion", selectAnotherActivity.resignationFarewellTeamText.text.toString())
                intent.putExtra("layout_type", "R_Farewell_Team")
                selectAnotherActivity.startActivity(intent)
            }
        }
    }
}
