/*
 * Turns a click on one entry of the purpose-selection screen into one of three outcomes: closing
 * that screen, opening a template screen with the entry's label, or showing a date picker. onClick
 * reads the label from a TextView property of the shared activity, copies it into an explicit
 * Intent and starts the target through that same activity, so the selection screen stays below the
 * new one. The extras take three shapes by target: Templates_Select_Another gets item_name, the
 * other template screens get with_promotion, and P_How_Are_you and D_Thank_You also get
 * layout_type. The only state is the activity and the int given at construction.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.Templates.B_Acceptance
import com.elnelin.login.allemailaccess.Templates.B_Announce
import com.elnelin.login.allemailaccess.Templates.B_Apology
import com.elnelin.login.allemailaccess.Templates.B_Recommend
import com.elnelin.login.allemailaccess.Templates.D_Thank_You
import com.elnelin.login.allemailaccess.Templates.P_How_Are_you
import com.elnelin.login.allemailaccess.Templates.P_Love_Note
import com.elnelin.login.allemailaccess.Templates.Templates_Select_Another
import java.util.Calendar

/**
 * Each instance handles one clickable template entry. The type passed in selects the branch in
 * onClick, so it must match the branch meant for that entry.
 */
class PurposeScreenClickListener(val activity: Template_Select_Purpose_Activity, val type: Int) :
    View.OnClickListener {

    /**
     * Label text is read when the click happens, not when the listener is built, so the next
     * screen gets whatever the label shows at that moment.
     */
    override fun onClick(v: View) {
        // Branches match the exact integer. For example, type 16 opens B_Announce with
        // holidayGiftAnnouncementText under with_promotion, while type 29 has no branch and falls
        // to the date picker. A number left without a branch therefore shows a date picker rather
        // than failing.
        when (type) {
            // Types 0 and 11 only close the selection screen and open no template.
            0 -> {
                // finish() only ends this activity, with no result set and no intent started, so
                // the user lands on whatever was below it in the back stack.
                activity.finish()
            }
            1 -> {
                // Templates_Select_Another reads the label under the item_name key. The other
                // template screens here receive it under with_promotion, so the key must match the
                // target screen.
                val intent = Intent(activity, Templates_Select_Another::class.java)
                // toString() copies the CharSequence into a String, so the extra is a snapshot and
                // later changes to the label do not reach the started screen.
                intent.putExtra("item_name", activity.farewellLetterText.text.toString())
                // startActivity leaves this screen running, so pressing back on the template
                // screen returns here.
                activity.startActivity(intent)
            }
            // Types 1, 2, 10, 12, 13, 14, 18, 19, 20 and 22 all open Templates_Select_Another, and
            // only the label text tells that screen which entry was tapped.
            2 -> {
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.resignationAnnouncementText.text.toString())
                activity.startActivity(intent)
            }
            // Types 3 and 4 share B_Apology, 6 to 9 share B_Acceptance and 15 to 17 share
            // B_Announce, and within each group only the label text under with_promotion differs.
            3 -> {
                val intent = Intent(activity, B_Apology::class.java)
                intent.putExtra("with_promotion", activity.forMistakeText.text.toString())
                activity.startActivity(intent)
            }
            4 -> {
                val intent = Intent(activity, B_Apology::class.java)
                intent.putExtra("with_promotion", activity.forBehaviorText.text.toString())
                activity.startActivity(intent)
            }
            5 -> {
                val intent = Intent(activity, B_Recommend::class.java)
                intent.putExtra("with_promotion", activity.positiveRecommendationText.text.toString())
                activity.startActivity(intent)
            }
            6 -> {
                val intent = Intent(activity, B_Acceptance::class.java)
                intent.putExtra("with_promotion", activity.acceptMeetingText.text.toString())
                activity.startActivity(intent)
            }
            7 -> {
                val intent = Intent(activity, B_Acceptance::class.java)
                intent.putExtra("with_promotion", activity.acceptJobOfferText.text.toString())
                activity.startActivity(intent)
            }
            8 -> {
                val intent = Intent(activity, B_Acceptance::class.java)
                intent.putExtra("with_promotion", activity.acceptInterviewText.text.toString())
                activity.startActivity(intent)
            }
            9 -> {
                val intent = Intent(activity, B_Acceptance::class.java)
                intent.putExtra("with_promotion", activity.acceptTaskText.text.toString())
                activity.startActivity(intent)
            }
            10-> {
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.fromColleagueText.text.toString())
                activity.startActivity(intent)
            }
            11->{
                activity.finish()
            }
            // Type 12 continues after 11, which closes the screen instead, so the entries that
            // open Templates_Select_Another are not numbered contiguously.
            12->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.fromBossText.text.toString())
                activity.startActivity(intent)
            }
            13->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.askTaskDetailsText.text.toString())
                activity.startActivity(intent)
            }
            14->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.requestInfoText.text.toString())
                activity.startActivity(intent)
            }
            15->{
                val intent = Intent(activity, B_Announce::class.java)
                intent.putExtra("with_promotion", activity.partyAnnouncementText.text.toString())
                activity.startActivity(intent)
            }
            16->{
                val intent = Intent(activity, B_Announce::class.java)
                intent.putExtra("with_promotion", activity.holidayGiftAnnouncementText.text.toString())
                activity.startActivity(intent)
            }
            17->{
                val intent = Intent(activity, B_Announce::class.java)
                intent.putExtra("with_promotion", activity.partnershipAnnouncementText.text.toString())
                activity.startActivity(intent)
            }
            18->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.birthdayText.text.toString())
                activity.startActivity(intent)
            }
            19->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.newYearText.text.toString())
                activity.startActivity(intent)
            }
            20->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.weddingText.text.toString())
                activity.startActivity(intent)
            }
            21->{
                // P_How_Are_you and D_Thank_You each serve several entries. Besides the label
                // text, the layout_type string is what tells those entries apart.
                val intent = Intent(activity, P_How_Are_you::class.java)
                intent.putExtra("with_promotion", activity.forFriendText.text.toString())
                // The layout_type values are fixed literals, independent of the label text, so a
                // label read from translated resources still arrives with the same layout_type.
                intent.putExtra("layout_type", "Hru_forfriend")
                activity.startActivity(intent)
            }
            22->{
                val intent = Intent(activity, Templates_Select_Another::class.java)
                intent.putExtra("item_name", activity.coverLetterText.text.toString())
                activity.startActivity(intent)
            }
            23->{
                val intent = Intent(activity, P_How_Are_you::class.java)
                intent.putExtra("with_promotion", activity.forMomDadText.text.toString())
                intent.putExtra("layout_type", "Hru_momdad")
                activity.startActivity(intent)
            }
            24->{
                // P_Love_Note gets no layout_type, so types 24 and 25 differ only by the label
                // text they pass.
                val intent = Intent(activity, P_Love_Note::class.java)
                intent.putExtra("with_promotion", activity.forDateText.text.toString())
                activity.startActivity(intent)
            }
            25->{
                val intent = Intent(activity, P_Love_Note::class.java)
                intent.putExtra("with_promotion", activity.forLoveText.text.toString())
                activity.startActivity(intent)
            }
            26->{
                // D_Thank_You serves types 26 to 28, and each sends its own layout_type literal.
                // Type 28 takes its label from loveOnceText.
                val intent = Intent(activity, D_Thank_You::class.java)
                intent.putExtra("with_promotion", activity.thankYouForMomDadText.text.toString())
                intent.putExtra("layout_type", "D_Thankyou_Formomdad")
                activity.startActivity(intent)
            }
            27->{
                val intent = Intent(activity, D_Thank_You::class.java)
                intent.putExtra("with_promotion", activity.thankYouForFriendText.text.toString())
                intent.putExtra("layout_type", "D_Thankyou_Forfriend")
                activity.startActivity(intent)
            }
            28 ->{
                val intent = Intent(activity, D_Thank_You::class.java)
                intent.putExtra("with_promotion", activity.loveOnceText.text.toString())
                intent.putExtra("layout_type", "D_Thankyou_Forloveonce")
                activity.startActivity(intent)
            }
            else -> {
                // Any type not listed above, including negative values, opens a date picker preset
                // to today instead of a template screen.
                val c = Calendar.getInstance()
                // c[Calendar.YEAR] is Kotlin's indexing operator for Calendar.get. getInstance
                // reads the current time in the device's default time zone.
                val year = c[Calendar.YEAR]
                // Calendar.MONTH is zero-based, with January as 0, which is what DatePickerDialog
                // expects, so the value is passed on unchanged.
                val month = c[Calendar.MONTH]
                // DAY_OF_MONTH starts at 1 while MONTH starts at 0, so on March 5 the picker opens
                // with month 2 and day 5.
                val day = c[Calendar.DAY_OF_MONTH]
                // DatePickerListener receives this activity and 0. RequestClickListener builds the
                // same kind of dialog with 9, so that int is what differs between the listeners
                // built for these two dialogs.
                val dpd = DatePickerDialog(activity, R.style.DatePickerTheme,

                    DatePickerListener(
                        activity,0), year, month, day)
                // The picked date is handled by the DatePickerListener given to the dialog, not in
                // this method.
                dpd.show()
            }
        }


    }
}
