/*
 * Handles clicks for two list adapters and five template form screens, with templateType picking
 * which of seven branches runs in onClick. The untyped owner, item and extra are cast differently
 * in each branch, so whoever builds the listener must pass a matching triple for the chosen type.
 * For the list branches the click either opens another screen with the row's data or toggles a
 * selection. For the form branches it checks the required fields of the section currently visible
 * on the owner screen, then either shows a toast or launches B_Templates_Answers. Field text is
 * read at click time, and the listener keeps no state between clicks.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import com.elnelin.login.allemailaccess.Activity.History_Details_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Select_Purpose_Activity
import com.elnelin.login.allemailaccess.Adapter.Business_Temp_List_Adapter
import com.elnelin.login.allemailaccess.Adapter.History_Adapter
import com.elnelin.login.allemailaccess.History
import com.elnelin.login.allemailaccess.Templates.B_Gratitude
import com.elnelin.login.allemailaccess.Templates.B_Resignation
import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers
import com.elnelin.login.allemailaccess.Templates.D_Thank_You
import com.elnelin.login.allemailaccess.Templates.P_Congratulations
import com.elnelin.login.allemailaccess.Templates.P_How_Are_you

// Shared click listener; templateType selects which screen's handler runs.
class TemplateSubmitListener(
    val owner: Any?,
    val item: Any?,
    val templateType: Int,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Dispatches on templateType alone. For example, 0 opens a template purpose screen, 1 acts on
     * a history row, 2 through 4 submit B_Gratitude, B_Resignation and D_Thank_You, 5 hands off to
     * submitCongratulations, and any other value, such as 6 or -1, is treated as a P_How_Are_you
     * submission.
     */
    override fun onClick(view: View) {
        when (templateType) {
            // Expects owner to be a Business_Temp_List_Adapter, item a Pair and extra that
            // adapter's ViewHolder. A mismatch makes one of the casts below throw at click time.
            0 -> {
                // Business Template List item click
                val adapter = owner as Business_Temp_List_Adapter
                // This local shadows the constructor property of the same name, so inside this
                // branch item means the cast Pair.
                val item = item as Pair<*, *>
                val holder = extra as Business_Temp_List_Adapter.ViewHolder
                // The activity is started from the adapter's context, not from the clicked view's
                // context.
                val context = adapter.context
                val intent = Intent(context, Template_Select_Purpose_Activity::class.java)
                // Only the second element of the Pair is sent, and it must be a String or the cast
                // throws. The first element is ignored here.
                intent.putExtra("item_name", item.second as String)
                // The holder's position is read when the click happens, not when the listener was
                // created, so it reflects the row's current place in the adapter.
                intent.putExtra("position", holder.adapterPosition)
                context.startActivity(intent)
            }

            // Expects owner to be a History_Adapter, item a History record and extra that
            // adapter's ViewHolder.
            1 -> {
                // History item click
                val adapter = owner as History_Adapter
                val item = item as History
                val holder = extra as History_Adapter.ViewHolder
                
                // Selection mode is checked on every click, so one listener instance switches
                // behaviour whenever the adapter enters or leaves that mode.
                if (adapter.selectionMode) {
                    // In selection mode the click only passes the record id and the holder to the
                    // adapter, and no screen is opened.
                    adapter.toggleSelection(item.id, holder)
                } else {
                    val context = adapter.context
                    val intent = Intent(context, History_Details_Activity::class.java)
                    // The details screen receives only the record id under the key "id", not the
                    // History object itself.
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
            }

            2 -> {
                // Expects owner to be a B_Gratitude screen and item a String naming the template.
                // Unlike the other form branches, extra may be null here.
                val activity = owner as B_Gratitude
                val itemName = item as String
                val layoutType = extra as String? // null from the meeting-partner row, which sends none

                var anyEmpty = false
                
                // Sections are tested in this fixed order, and only the first visible one is
                // validated. If none of the six is visible, anyEmpty stays false and the form is
                // submitted without any check.
                if (activity.rlHelpColleague.getVisibility() == View.VISIBLE) {
                    // The null test short-circuits before length is read. Text that is only spaces
                    // has a length above zero and counts as filled, so " " passes while "" sets
                    // anyEmpty.
                    if (activity.helpColleagueName.getText() == null || activity.helpColleagueName.getText().length == 0) anyEmpty = true
                    if (activity.helpColleagueProjectName.getText() == null || activity.helpColleagueProjectName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.helpColleagueTaken.getText() == null || activity.helpColleagueTaken.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.helpColleagueResult.getText() == null || activity.helpColleagueResult.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.helpColleagueYourName.getText() == null || activity.helpColleagueYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.rlHelpBoss.getVisibility() == View.VISIBLE) {
                    // The help-boss section requires all five of its fields. Any single empty
                    // field is enough to block submission.
                    if (activity.helpBossName.getText() == null || activity.helpBossName.getText().length == 0) anyEmpty = true
                    if (activity.helpBossAction.getText() == null || activity.helpBossAction.getText().length == 0) anyEmpty = true
                    if (activity.helpBossImpact.getText() == null || activity.helpBossImpact.getText().length == 0) anyEmpty = true
                    if (activity.helpBossYourName.getText() == null || activity.helpBossYourName.getText().length == 0) anyEmpty = true
                    if (activity.helpBossWork.getText() == null || activity.helpBossWork.getText().length == 0) anyEmpty = true
                } else if (activity.rlPromotionBoss.getVisibility() == View.VISIBLE) {
                    // The promotion section requires just two fields, the boss's name and the
                    // sender's name.
                    if (activity.promotionBossName.getText() == null || activity.promotionBossName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.promotionBossYourName.getText() == null || activity.promotionBossYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.rlMeetingColleague.getVisibility() == View.VISIBLE) {
                    // The colleague-meeting section requires four fields: name, topic, project
                    // name and the sender's name.
                    if (activity.meetingColleagueName.getText() == null || activity.meetingColleagueName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingColleagueTopic.getText() == null || activity.meetingColleagueTopic.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingColleagueProjectName.getText() == null || activity.meetingColleagueProjectName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingColleagueYourName.getText() == null || activity.meetingColleagueYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.rlMeetingBoss.getVisibility() == View.VISIBLE) {
                    // The boss-meeting section is the only one on this screen that requires both a
                    // date and a time field.
                    if (activity.meetingBossName.getText() == null || activity.meetingBossName.getText().length == 0) anyEmpty = true
                    if (activity.meetingBossDate.getText() == null || activity.meetingBossDate.getText().length == 0) anyEmpty = true
                    if (activity.meetingBossTime.getText() == null || activity.meetingBossTime.getText().length == 0) anyEmpty = true
                    if (activity.meetingBossTopic.getText() == null || activity.meetingBossTopic.getText().length == 0) anyEmpty = true
                    if (activity.meetingBossYourName.getText() == null || activity.meetingBossYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.rlMeetingPartner.getVisibility() == View.VISIBLE) {
                    // The partner-meeting section requires five fields, including a company name.
                    if (activity.meetingPartnerName.getText() == null || activity.meetingPartnerName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingPartnerDate.getText() == null || activity.meetingPartnerDate.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingPartnerTopic.getText() == null || activity.meetingPartnerTopic.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingPartnerCompany.getText() == null || activity.meetingPartnerCompany.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.meetingPartnerYourName.getText() == null || activity.meetingPartnerYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                // When a required field is empty, a short toast is shown and nothing is sent. The
                // user stays on the form with their input unchanged.
                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    // Every field from all six sections is copied into the intent, not just the
                    // visible one. Fields in hidden sections go along with whatever text they
                    // hold, often empty.
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    // The key is spelled "item_namee", and the receiver can read the value only
                    // under that exact string.
                    intent.putExtra("item_namee", itemName)
                    // The layout type is what tells the receiving screen which of the copied field
                    // groups applies. A null value from the partner row is stored as a null extra.
                    intent.putExtra("layout_type", layoutType)

                    // putTextExtra takes the view first, then the intent, then the key, which is a
                    // different argument order from Intent.putExtra.
                    putTextExtra(
                            activity.helpColleagueName,
                            intent,
                            "B_HELP_COLLEAGUE_NAME"
                    )
                    putTextExtra(
                            activity.helpColleagueProjectName,
                            intent,
                            "B_HELP_COLLEAGUE_PROJECT"
                    )
                    putTextExtra(
                            activity.helpColleagueTaken,
                            intent,
                            "B_HELP_COLLEAGUE_TAKEN"
                    )
                    putTextExtra(
                            activity.helpColleagueResult,
                            intent,
                            "B_HELP_COLLEAGUE_RESULT"
                    )
                    putTextExtra(
                            activity.helpColleagueYourName,
                            intent,
                            "B_HELP_COLLEAGUE_YOURNAME"
                    )
                    // The help-boss fields use the same B_HELP_BOSS_ prefix that the receiver must
                    // look up.
                    putTextExtra(activity.helpBossName, intent, "B_HELP_BOSS_NAME")
                    putTextExtra(activity.helpBossAction, intent, "B_HELP_BOSS_ACTION")
                    putTextExtra(activity.helpBossImpact, intent, "B_HELP_BOSS_IMPACT")
                    putTextExtra(
                            activity.helpBossYourName,
                            intent,
                            "B_HELP_BOSS_YOURNAME"
                    )
                    putTextExtra(activity.helpBossWork, intent, "B_HELP_BOSS_WORK")
                    // The promotion section sends only these two values.
                    putTextExtra(
                            activity.promotionBossName,
                            intent,
                            "B_PROMOTION_BOSS_NAME"
                    )
                    putTextExtra(
                            activity.promotionBossYourName,
                            intent,
                            "B_PROMOTION_BOSS_YOURNAME"
                    )
                    // The colleague-meeting values go under B_MEETING_COLLEAGUE_ keys, keeping
                    // them apart from the boss and partner meeting values.
                    putTextExtra(
                            activity.meetingColleagueName,
                            intent,
                            "B_MEETING_COLLEAGUE_NAME"
                    )
                    putTextExtra(
                            activity.meetingColleagueTopic,
                            intent,
                            "B_MEETING_COLLEAGUE_TOPIC"
                    )
                    putTextExtra(
                            activity.meetingColleagueProjectName,
                            intent,
                            "B_MEETING_COLLEAGUE_PROJECTNAME"
                    )
                    putTextExtra(
                            activity.meetingColleagueYourName,
                            intent,
                            "B_MEETING_COLLEAGUE_YOURNAME"
                    )
                    // The date and time are sent as the raw text typed into the fields, with no
                    // parsing or formatting.
                    putTextExtra(activity.meetingBossName, intent, "B_MEETING_BOSS_NAME")
                    putTextExtra(activity.meetingBossDate, intent, "B_MEETING_BOSS_DATE")
                    putTextExtra(activity.meetingBossTime, intent, "B_MEETING_BOSS_TIME")
                    putTextExtra(activity.meetingBossTopic, intent, "B_MEETING_BOSS_TOPIC")
                    putTextExtra(
                            activity.meetingBossYourName,
                            intent,
                            "B_MEETING_BOSS_YOURNAME"
                    )
                    // The partner-meeting values are sent even when another section was the one
                    // validated.
                    putTextExtra(
                            activity.meetingPartnerName,
                            intent,
                            "B_MEETING_PARTNER_NAME"
                    )
                    putTextExtra(
                            activity.meetingPartnerDate,
                            intent,
                            "B_MEETING_PARTNER_DATE"
                    )
                    putTextExtra(
                            activity.meetingPartnerTopic,
                            intent,
                            "B_MEETING_PARTNER_TOPIC"
                    )
                    putTextExtra(
                            activity.meetingPartnerCompany,
                            intent,
                            "B_MEETING_PARTNER_COMPANY"
                    )
                    // This last field is written with putExtra directly, not through
                    // putTextExtra. Whatever it holds, including empty text, goes
                    // into the intent as a plain string.
                    intent.putExtra(
                            "B_MEETING_PARTNER_YOURNAME",
                            activity.meetingPartnerYourName.getText().toString()
                    )
                    // The owner screen is not finished here, so pressing back returns to the
                    // filled form.
                    activity.startActivity(intent)
                }
            }

            // Expects owner to be a B_Resignation screen. Here extra must be a non-null String, or
            // the cast throws.
            3 -> {
                val activity = owner as B_Resignation
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                // As with the other screens, only the first visible of these four sections is
                // validated. If none is visible, the form passes unchecked.
                if (activity.Rl_Farewell_Team.getVisibility() == View.VISIBLE) {
                    if (activity.farewellTeamName.getText() == null || activity.farewellTeamName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.farewellTeamYourName.getText() == null || activity.farewellTeamYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Farewell_Colleague.getVisibility() == View.VISIBLE) {
                    // The farewell-to-colleague section requires two fields, the same as the
                    // farewell-to-team section.
                    if (activity.farewellColleagueName.getText() == null || activity.farewellColleagueName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.farewellColleagueYourName.getText() == null || activity.farewellColleagueYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Resignationannounce_Boss.getVisibility() == View.VISIBLE) {
                    // Announcing a resignation to a boss requires five fields, including a date, a
                    // position and a company name.
                    if (activity.resignationBossName.getText() == null || activity.resignationBossName.getText()
                            .length == 0
                    ) anyEmpty = true
                    // The date field is validated like the others, by non-empty text only, so any
                    // non-empty string is accepted as a date.
                    if (activity.Edit_Resignationannounce_boss_date.getText() == null || activity.Edit_Resignationannounce_boss_date.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.resignationBossPosition.getText() == null || activity.resignationBossPosition.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.resignationBossCompanyName.getText() == null || activity.resignationBossCompanyName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.resignationBossYourName.getText() == null || activity.resignationBossYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Resignationannounce_Team.getVisibility() == View.VISIBLE) {
                    // Announcing to the team requires three fields: the company name, the date and
                    // the sender's name.
                    if (activity.resignationTeamCompanyName.getText() == null || activity.resignationTeamCompanyName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_team_date.getText() == null || activity.Edit_Resignationannounce_team_date.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.resignationTeamYourName.getText() == null || activity.resignationTeamYourName.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                // The same toast as on the other screens is shown, and no intent is built.
                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    // All twelve resignation and farewell fields are copied whatever section is
                    // visible, and layout_type tells the receiver which ones to use.
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    intent.putExtra("item_namee", itemName)
                    intent.putExtra("layout_type", layoutType)

                    putTextExtra(
                            activity.farewellTeamName,
                            intent,
                            "B_FAREWELL_TEAM_NAME"
                    )
                    putTextExtra(
                            activity.farewellTeamYourName,
                            intent,
                            "B_FAREWELL_TEAM_YOURNAME"
                    )
                    putTextExtra(
                            activity.farewellColleagueName,
                            intent,
                            "B_FAREWELL_COLLEAGUE_NAME"
                    )
                    putTextExtra(
                            activity.farewellColleagueYourName,
                            intent,
                            "B_FAREWELL_COLLEAGUE_YOURNAME"
                    )
                    putTextExtra(
                            activity.resignationBossName,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_NAME"
                    )
                    putTextExtra(
                            activity.Edit_Resignationannounce_boss_date,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_DATE"
                    )
                    putTextExtra(
                            activity.resignationBossPosition,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_POSITION"
                    )
                    // The key ends in "COMPANYNAM", and the receiver must use that exact spelling
                    // to read it. The team variant below uses the same ending.
                    putTextExtra(
                            activity.resignationBossCompanyName,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_COMPANYNAM"
                    )
                    putTextExtra(
                            activity.resignationBossYourName,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_YOURNAME"
                    )
                    putTextExtra(
                            activity.resignationTeamCompanyName,
                            intent,
                            "B_RESIGNATIONANNOUNCE_TEAM_COMPANYNAM"
                    )
                    putTextExtra(
                            activity.Edit_Resignationannounce_team_date,
                            intent,
                            "B_RESIGNATIONANNOUNCE_TEAM_DATE"
                    )
                    // The team sender's name is read directly from its field and put into the
                    // intent as a String.
                    intent.putExtra(
                            "B_RESIGNATIONANNOUNCE_TEAM_YOURNAME",
                            activity.resignationTeamYourName.getText().toString()
                    )
                    activity.startActivity(intent)
                }
            }

            // Expects owner to be a D_Thank_You screen and extra a non-null String. This screen
            // has three sections to choose from.
            4 -> {
                val activity = owner as D_Thank_You
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                // The thank-you note to a mom or dad requires only the sender's name, since it has
                // no recipient name field.
                if (activity.Rl_Momdad.getVisibility() == View.VISIBLE) {
                    if (activity.editMomdadYourname.getText() == null || activity.editMomdadYourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Friend.getVisibility() == View.VISIBLE) {
                    // The friend section requires both the friend's name and the sender's name.
                    if (activity.editFriendName.getText() == null || activity.editFriendName.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.editFriendYourname.getText() == null || activity.editFriendYourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Loveonce.getVisibility() == View.VISIBLE) {
                    // The loved-one section requires the recipient's name and the sender's name.
                    if (activity.editLoveonceRecipientname.getText() == null || activity.editLoveonceRecipientname.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.editLoveonceYourname.getText() == null || activity.editLoveonceYourname.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                // The same toast appears when a field is empty, and nothing is sent.
                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    intent.putExtra("item_namee", itemName)
                    intent.putExtra("layout_type", layoutType)

                    // All five thank-you values go into the intent under keys starting with D_.
                    putTextExtra(
                            activity.editMomdadYourname,
                            intent,
                            "D_MOMDAD_YOURNAME"
                    )
                    putTextExtra(activity.editFriendName, intent, "D_FRIEND_NAME")
                    putTextExtra(
                            activity.editFriendYourname,
                            intent,
                            "D_FRIEND_YOURNAME"
                    )
                    putTextExtra(
                            activity.editLoveonceRecipientname,
                            intent,
                            "D_LOVEONCE_RECIPIENTNAME"
                    )
                    // The loved-one sender's name is taken directly from its field as a String.
                    intent.putExtra(
                            "D_LOVEONCE_YOURNAME",
                            activity.editLoveonceYourname.getText().toString()
                    )
                    // The new screen is started from the D_Thank_You screen, which stays on the
                    // back stack.
                    activity.startActivity(intent)
                }
            }

            // Submitting the congratulations form is handled in its own method, which follows the
            // same validate-then-send steps as the other form branches.
            5 -> submitCongratulations()

            else -> {
                // Every templateType not matched above ends up here, so any unexpected value must
                // still come with a P_How_Are_you owner, or this cast throws.
                val activity = owner as P_How_Are_you
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                // The friend section is checked before the mom-and-dad section. If neither is
                // visible, the form is sent unchecked.
                if (activity.Rl_Hru_friend.getVisibility() == View.VISIBLE) {
                    if (activity.friendNameEdit.getText() == null || activity.friendNameEdit.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.friendYourNameEdit.getText() == null || activity.friendYourNameEdit.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Hru_momdad.getVisibility() == View.VISIBLE) {
                    // The mom-and-dad section requires only the sender's name.
                    if (activity.momDadYourNameEdit.getText() == null || activity.momDadYourNameEdit.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                // A short toast appears when a field is empty, and nothing is sent.
                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    // Keys for this screen start with P_HRW_, and all three values are sent
                    // regardless of which section is visible.
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    intent.putExtra("item_namee", itemName)
                    intent.putExtra("layout_type", layoutType)

                    putTextExtra(
                            activity.friendNameEdit,
                            intent,
                            "P_HRW_FRIEND_NAME"
                    )
                    putTextExtra(
                            activity.friendYourNameEdit,
                            intent,
                            "P_HRW_FRIEND_YOURNAME"
                    )
                    // The mom-and-dad sender's name is read directly from its field as a String.
                    intent.putExtra(
                            "P_HRW_MOMDAD_YOURNAME",
                            activity.momDadYourNameEdit.getText().toString()
                    )
                    // The P_How_Are_you screen stays open under the answers screen.
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Expects owner to be a P_Congratulations screen, item a String and extra a non-null String.
     * It walks through seven sections in a fixed order, validates only the first visible one, and
     * then either shows a toast or sends all thirteen field values to B_Templates_Answers.
     */
    private fun submitCongratulations() {
        val activity = owner as P_Congratulations
        val itemName = item as String
        val layoutType = extra as String

        var anyEmpty = false
        // Birthday sections come first, then New Year and then wedding. If, say, both the
        // birthday-friend and wedding sections were visible, only the birthday-friend fields would
        // be checked.
        if (activity.Rl_Birthday_friend.getVisibility() == View.VISIBLE) {
            if (activity.editBirthdayFriendName.getText() == null || activity.editBirthdayFriendName.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.editBirthdayFriendYourname.getText() == null || activity.editBirthdayFriendYourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Birthday_momdad.getVisibility() == View.VISIBLE) {
            // The birthday mom-and-dad section requires only the sender's name.
            if (activity.editBirthdayMomdadYourname.getText() == null || activity.editBirthdayMomdadYourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Birthday_loveonce.getVisibility() == View.VISIBLE) {
            // The birthday loved-one section requires the recipient's name and the sender's name.
            if (activity.editBirthdayLoveonceRecipientname.getText() == null || activity.editBirthdayLoveonceRecipientname.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.editBirthdayLoveonceYourname.getText() == null || activity.editBirthdayLoveonceYourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Newyear_friend.getVisibility() == View.VISIBLE) {
            // The New Year friend section requires the friend's name and the sender's name.
            if (activity.editNewyearFriendName.getText() == null || activity.editNewyearFriendName.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.editNewyearFriendYourname.getText() == null || activity.editNewyearFriendYourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Newyear_momdad.getVisibility() == View.VISIBLE) {
            // The New Year mom-and-dad section requires only the sender's name.
            if (activity.editNewyearMomdadYourname.getText() == null || activity.editNewyearMomdadYourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Newyear_loveonce.getVisibility() == View.VISIBLE) {
            // The New Year loved-one section requires the loved one's name and the sender's name.
            if (activity.editNewyearLoveonceName.getText() == null || activity.editNewyearLoveonceName.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.editNewyearLoveonceYourname.getText() == null || activity.editNewyearLoveonceYourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Wedding_friend.getVisibility() == View.VISIBLE) {
            // The wedding section is the only one here with three required fields, adding the
            // spouse's name.
            if (activity.editWeddingFriendName.getText() == null || activity.editWeddingFriendName.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.editWeddingFriendSpousename.getText() == null || activity.editWeddingFriendSpousename.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.editWeddingFriendYourname.getText() == null || activity.editWeddingFriendYourname.getText()
                    .length == 0
            ) anyEmpty = true
        }

        // When any required field is empty, a short toast is shown and nothing is sent.
        if (anyEmpty) {
            Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
        } else {
            // The item name and layout type go under the same keys as in the other form branches,
            // so the one answers screen serves every template.
            val intent = Intent(activity, B_Templates_Answers::class.java)
            intent.putExtra("item_namee", itemName)
            intent.putExtra("layout_type", layoutType)

            // The birthday-friend name goes in through putTextExtra, like most fields.
            putTextExtra(
                    activity.editBirthdayFriendName,
                    intent,
                    "P_BIRTHDAY_FRIEND_NAME"
            )
            // This field is sent directly as a String instead of through
            // putTextExtra.
            intent.putExtra(
                    "P_BIRTHDAY_FRIEND_YOURNAME",
                    activity.editBirthdayFriendYourname.getText().toString()
            )
            // Writes the birthday-friend name and sender name to the debug log under the tag
            // "NMIIIII". This happens on every successful submit, even when another section is the
            // visible one.
            Log.d("NMIIIII", "onCreate: =======" + activity.editBirthdayFriendName.getText())
            Log.d(
                    "NMIIIII",
                    "onCreate: =======" + activity.editBirthdayFriendYourname.getText()
            )

            // The remaining birthday values are added after the log calls. The log output does not
            // affect what goes into the intent.
            putTextExtra(
                    activity.editBirthdayMomdadYourname,
                    intent,
                    "P_BIRTHDAY_MOMDAD_YOURNAME"
            )
            putTextExtra(
                    activity.editBirthdayLoveonceRecipientname,
                    intent,
                    "P_BIRTHDAY_LOVEONCE_RECIPIENTNAME"
            )
            putTextExtra(
                    activity.editBirthdayLoveonceYourname,
                    intent,
                    "P_BIRTHDAY_LOVEONCE_YOURNAME"
            )
            // The New Year values use P_NEWYEAR_ keys, keeping them apart from the birthday ones.
            putTextExtra(
                    activity.editNewyearFriendName,
                    intent,
                    "P_NEWYEAR_FRIEND_NAME"
            )
            putTextExtra(
                    activity.editNewyearFriendYourname,
                    intent,
                    "P_NEWYEAR_FRIEND_YOURNAME"
            )
            putTextExtra(
                    activity.editNewyearMomdadYourname,
                    intent,
                    "P_NEWYEAR_MOMDAD_YOURNAME"
            )
            putTextExtra(
                    activity.editNewyearLoveonceName,
                    intent,
                    "P_NEWYEAR_LOVEONCE_NAME"
            )
            putTextExtra(
                    activity.editNewyearLoveonceYourname,
                    intent,
                    "P_NEWYEAR_LOVEONCE_YOURNAME"
            )
            // The wedding values include the spouse's name under its own key.
            putTextExtra(
                    activity.editWeddingFriendName,
                    intent,
                    "P_WEDDING_FRIEND_NAME"
            )
            putTextExtra(
                    activity.editWeddingFriendSpousename,
                    intent,
                    "P_WEDDING_FRIEND_SPOUSENAME"
            )
            // The wedding sender's name is read directly from its field as a String.
            intent.putExtra(
                    "P_WEDDING_FRIEND_YOURNAME",
                    activity.editWeddingFriendYourname.getText().toString()
            )
            // The answers screen is launched from the P_Congratulations screen, which stays open
            // beneath it.
            activity.startActivity(intent)
        }
    }
}
