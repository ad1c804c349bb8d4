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

    override fun onClick(view: View) {
        // templateType decides how owner, item and extra are cast. 0 expects
        // (Business_Temp_List_Adapter, Pair, its ViewHolder) and 1 expects (History_Adapter,
        // History, its ViewHolder). 2 through 5 expect (template activity, item name String,
        // layout type String). Any other value falls into the P_How_Are_you branch. If the
        // arguments don't match the type, the cast throws ClassCastException when the view is
        // clicked.
        when (templateType) {
            0 -> {
                // Business Template List item click
                val adapter = owner as Business_Temp_List_Adapter
                val item = item as Pair<*, *>
                val holder = extra as Business_Temp_List_Adapter.ViewHolder
                // The adapter's own context starts the activity. It has to be able to start
                // activities, for example an Activity context.
                val context = adapter.context
                val intent = Intent(context, Template_Select_Purpose_Activity::class.java)
                // Only the second element of the Pair is sent, and it must be a String or the cast
                // throws.
                intent.putExtra("item_name", item.second as String)
                // adapterPosition is read when the click happens, not when the view was bound. It
                // can be RecyclerView.NO_POSITION (-1) if the holder is no longer attached to the
                // adapter.
                intent.putExtra("position", holder.adapterPosition)
                context.startActivity(intent)
            }

            1 -> {
                // History item click
                val adapter = owner as History_Adapter
                val item = item as History
                val holder = extra as History_Adapter.ViewHolder
                
                // While selection mode is on, a tap only toggles this row's selection by History
                // id, and no detail screen opens.
                if (adapter.selectionMode) {
                    adapter.toggleSelection(item.id, holder)
                } else {
                    // Uses the adapter's context, as in the business template branch.
                    val context = adapter.context
                    val intent = Intent(context, History_Details_Activity::class.java)
                    // The detail screen gets only the History id, so it has to load the rest of
                    // the record itself.
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
            }

            2 -> {
                val activity = owner as B_Gratitude
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                
                // Only the first visible group in this else-if chain is checked, so if two groups
                // were visible at once, only the one tested first would be checked. If no group is
                // visible, anyEmpty stays false and the form is submitted without any check.
                if (activity.Rl_Help_colleague.getVisibility() == View.VISIBLE) {
                    // A field counts as missing only when its text is null or has length 0.
                    // Whitespace-only input passes, so "  " is accepted.
                    if (activity.Edit_help_colleague_name.getText() == null || activity.Edit_help_colleague_name.getText().length == 0) anyEmpty = true
                    if (activity.Edit_help_colleague_projectname.getText() == null || activity.Edit_help_colleague_projectname.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_help_colleague_taken.getText() == null || activity.Edit_help_colleague_taken.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_help_colleague_result.getText() == null || activity.Edit_help_colleague_result.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_help_colleague_yourname.getText() == null || activity.Edit_help_colleague_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Help_boss.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_help_boss_name.getText() == null || activity.Edit_help_boss_name.getText().length == 0) anyEmpty = true
                    if (activity.Edit_help_boss_action.getText() == null || activity.Edit_help_boss_action.getText().length == 0) anyEmpty = true
                    if (activity.Edit_help_boss_impact.getText() == null || activity.Edit_help_boss_impact.getText().length == 0) anyEmpty = true
                    if (activity.Edit_help_boss_yourname.getText() == null || activity.Edit_help_boss_yourname.getText().length == 0) anyEmpty = true
                    if (activity.Edit_help_boss_work.getText() == null || activity.Edit_help_boss_work.getText().length == 0) anyEmpty = true
                } else if (activity.Rl_Promotion_boss.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_promotion_boss_name.getText() == null || activity.Edit_promotion_boss_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_promotion_boss_yourname.getText() == null || activity.Edit_promotion_boss_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Meeting_colleague.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_meeting_colleague_name.getText() == null || activity.Edit_meeting_colleague_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_colleague_topic.getText() == null || activity.Edit_meeting_colleague_topic.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_colleague_projectname.getText() == null || activity.Edit_meeting_colleague_projectname.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_colleague_yourname.getText() == null || activity.Edit_meeting_colleague_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Meeting_boss.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_meeting_boss_name.getText() == null || activity.Edit_meeting_boss_name.getText().length == 0) anyEmpty = true
                    if (activity.Edit_meeting_boss_date.getText() == null || activity.Edit_meeting_boss_date.getText().length == 0) anyEmpty = true
                    if (activity.Edit_meeting_boss_time.getText() == null || activity.Edit_meeting_boss_time.getText().length == 0) anyEmpty = true
                    if (activity.Edit_meeting_boss_topic.getText() == null || activity.Edit_meeting_boss_topic.getText().length == 0) anyEmpty = true
                    if (activity.Edit_meeting_boss_yourname.getText() == null || activity.Edit_meeting_boss_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Meeting_partner.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_meeting_partner_name.getText() == null || activity.Edit_meeting_partner_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_partner_date.getText() == null || activity.Edit_meeting_partner_date.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_partner_topic.getText() == null || activity.Edit_meeting_partner_topic.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_partner_company.getText() == null || activity.Edit_meeting_partner_company.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_meeting_partner_yourname.getText() == null || activity.Edit_meeting_partner_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                // On a missing field the user only sees a toast. No intent is built and no screen
                // is started.
                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    // Every field of every group is written into the intent, not just the fields
                    // of the visible group. Which extras the receiver reads depends on layoutType,
                    // so the keys below must match the ones B_Templates_Answers looks up.
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    // The key is spelled "item_namee" and is the same in every branch. The
                    // receiving screen must read that exact spelling, or it will get no item name.
                    intent.putExtra("item_namee", itemName)
                    // layoutType is passed along unchanged, so B_Templates_Answers knows which
                    // group of answers to use.
                    intent.putExtra("layout_type", layoutType)

                    // Hidden groups are written too, so their extras carry whatever those fields
                    // held from before, which may be empty.
                    QuestionMatcher.putAnswer(
                            activity.Edit_help_colleague_name,
                            intent,
                            "B_HELP_COLLEAGUE_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_help_colleague_projectname,
                            intent,
                            "B_HELP_COLLEAGUE_PROJECT"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_help_colleague_taken,
                            intent,
                            "B_HELP_COLLEAGUE_TAKEN"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_help_colleague_result,
                            intent,
                            "B_HELP_COLLEAGUE_RESULT"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_help_colleague_yourname,
                            intent,
                            "B_HELP_COLLEAGUE_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(activity.Edit_help_boss_name, intent, "B_HELP_BOSS_NAME")
                    QuestionMatcher.putAnswer(activity.Edit_help_boss_action, intent, "B_HELP_BOSS_ACTION")
                    QuestionMatcher.putAnswer(activity.Edit_help_boss_impact, intent, "B_HELP_BOSS_IMPACT")
                    QuestionMatcher.putAnswer(
                            activity.Edit_help_boss_yourname,
                            intent,
                            "B_HELP_BOSS_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(activity.Edit_help_boss_work, intent, "B_HELP_BOSS_WORK")
                    QuestionMatcher.putAnswer(
                            activity.Edit_promotion_boss_name,
                            intent,
                            "B_PROMOTION_BOSS_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_promotion_boss_yourname,
                            intent,
                            "B_PROMOTION_BOSS_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_colleague_name,
                            intent,
                            "B_MEETING_COLLEAGUE_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_colleague_topic,
                            intent,
                            "B_MEETING_COLLEAGUE_TOPIC"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_colleague_projectname,
                            intent,
                            "B_MEETING_COLLEAGUE_PROJECTNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_colleague_yourname,
                            intent,
                            "B_MEETING_COLLEAGUE_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(activity.Edit_meeting_boss_name, intent, "B_MEETING_BOSS_NAME")
                    QuestionMatcher.putAnswer(activity.Edit_meeting_boss_date, intent, "B_MEETING_BOSS_DATE")
                    QuestionMatcher.putAnswer(activity.Edit_meeting_boss_time, intent, "B_MEETING_BOSS_TIME")
                    QuestionMatcher.putAnswer(activity.Edit_meeting_boss_topic, intent, "B_MEETING_BOSS_TOPIC")
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_boss_yourname,
                            intent,
                            "B_MEETING_BOSS_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_partner_name,
                            intent,
                            "B_MEETING_PARTNER_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_partner_date,
                            intent,
                            "B_MEETING_PARTNER_DATE"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_partner_topic,
                            intent,
                            "B_MEETING_PARTNER_TOPIC"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_meeting_partner_company,
                            intent,
                            "B_MEETING_PARTNER_COMPANY"
                    )
                    // This last field is written with putExtra directly, not through
                    // QuestionMatcher.putAnswer. Whatever it holds, including empty text, goes
                    // into the intent as a plain string.
                    intent.putExtra(
                            "B_MEETING_PARTNER_YOURNAME",
                            activity.Edit_meeting_partner_yourname.getText().toString()
                    )
                    // The screen starts only after all extras are set.
                    activity.startActivity(intent)
                }
            }

            3 -> {
                val activity = owner as B_Resignation
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                // Same rule as in the gratitude branch: the groups are tested in this order and
                // only the first visible one is validated.
                if (activity.Rl_Farewell_Team.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Farewell_Team_name.getText() == null || activity.Edit_Farewell_Team_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Farewell_Team_yourname.getText() == null || activity.Edit_Farewell_Team_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Farewell_Colleague.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Farewell_Colleague_name.getText() == null || activity.Edit_Farewell_Colleague_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Farewell_Colleague_yourname.getText() == null || activity.Edit_Farewell_Colleague_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Resignationannounce_Boss.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Resignationannounce_boss_name.getText() == null || activity.Edit_Resignationannounce_boss_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_boss_date.getText() == null || activity.Edit_Resignationannounce_boss_date.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_boss_position.getText() == null || activity.Edit_Resignationannounce_boss_position.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_boss_companyname.getText() == null || activity.Edit_Resignationannounce_boss_companyname.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_boss_yourname.getText() == null || activity.Edit_Resignationannounce_boss_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Resignationannounce_Team.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Resignationannounce_team_companyname.getText() == null || activity.Edit_Resignationannounce_team_companyname.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_team_date.getText() == null || activity.Edit_Resignationannounce_team_date.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Resignationannounce_team_yourname.getText() == null || activity.Edit_Resignationannounce_team_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    // Every resignation field is sent whatever the visible group. Only the visible
                    // group has been checked as non-empty.
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    intent.putExtra("item_namee", itemName)
                    intent.putExtra("layout_type", layoutType)

                    QuestionMatcher.putAnswer(
                            activity.Edit_Farewell_Team_name,
                            intent,
                            "B_FAREWELL_TEAM_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Farewell_Team_yourname,
                            intent,
                            "B_FAREWELL_TEAM_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Farewell_Colleague_name,
                            intent,
                            "B_FAREWELL_COLLEAGUE_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Farewell_Colleague_yourname,
                            intent,
                            "B_FAREWELL_COLLEAGUE_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_boss_name,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_boss_date,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_DATE"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_boss_position,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_POSITION"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_boss_companyname,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_COMPANYNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_boss_yourname,
                            intent,
                            "B_RESIGNATIONANNOUNCE_BOSS_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_team_companyname,
                            intent,
                            "B_RESIGNATIONANNOUNCE_TEAM_COMPANYNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Resignationannounce_team_date,
                            intent,
                            "B_RESIGNATIONANNOUNCE_TEAM_DATE"
                    )
                    // The last field goes in through putExtra directly, with its current text as a
                    // String.
                    intent.putExtra(
                            "B_RESIGNATIONANNOUNCE_TEAM_YOURNAME",
                            activity.Edit_Resignationannounce_team_yourname.getText().toString()
                    )
                    // Started only once validation has passed and every resignation extra is in
                    // the intent.
                    activity.startActivity(intent)
                }
            }

            4 -> {
                val activity = owner as D_Thank_You
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                // Rl_Momdad is tested first. Its group has only the sender's name to check.
                if (activity.Rl_Momdad.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Momdad_yourname.getText() == null || activity.Edit_Momdad_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Friend.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Friend_name.getText() == null || activity.Edit_Friend_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Friend_yourname.getText() == null || activity.Edit_Friend_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Loveonce.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Loveonce_recipientname.getText() == null || activity.Edit_Loveonce_recipientname.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Loveonce_yourname.getText() == null || activity.Edit_Loveonce_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    // All thank-you fields are sent under their D_ keys whatever the visible
                    // group.
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    intent.putExtra("item_namee", itemName)
                    intent.putExtra("layout_type", layoutType)

                    QuestionMatcher.putAnswer(
                            activity.Edit_Momdad_yourname,
                            intent,
                            "D_MOMDAD_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(activity.Edit_Friend_name, intent, "D_FRIEND_NAME")
                    QuestionMatcher.putAnswer(
                            activity.Edit_Friend_yourname,
                            intent,
                            "D_FRIEND_YOURNAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Loveonce_recipientname,
                            intent,
                            "D_LOVEONCE_RECIPIENTNAME"
                    )
                    // Written with putExtra directly, like the last field in the other branches.
                    intent.putExtra(
                            "D_LOVEONCE_YOURNAME",
                            activity.Edit_Loveonce_yourname.getText().toString()
                    )
                    // Started only once validation has passed and every thank-you extra is in the
                    // intent.
                    activity.startActivity(intent)
                }
            }

            // The congratulations form is handled in submitCongratulations, and it reads owner,
            // item and extra with the same layout as branches 2 to 4.
            5 -> submitCongratulations()

            else -> {
                // This branch also catches any templateType not matched above, so an unknown value
                // is cast to P_How_Are_you.
                val activity = owner as P_How_Are_you
                val itemName = item as String
                val layoutType = extra as String

                var anyEmpty = false
                // Only two groups exist here. If neither is visible, the form goes through
                // unchecked.
                if (activity.Rl_Hru_friend.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Hru_friend_name.getText() == null || activity.Edit_Hru_friend_name.getText()
                            .length == 0
                    ) anyEmpty = true
                    if (activity.Edit_Hru_friend_yourname.getText() == null || activity.Edit_Hru_friend_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                } else if (activity.Rl_Hru_momdad.getVisibility() == View.VISIBLE) {
                    if (activity.Edit_Hru_momdad_yourname.getText() == null || activity.Edit_Hru_momdad_yourname.getText()
                            .length == 0
                    ) anyEmpty = true
                }

                if (anyEmpty) {
                    Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(activity, B_Templates_Answers::class.java)
                    intent.putExtra("item_namee", itemName)
                    intent.putExtra("layout_type", layoutType)

                    // The keys use the prefix "P_HRW_" even though the fields are named Hru. The
                    // receiver must use these exact keys.
                    QuestionMatcher.putAnswer(
                            activity.Edit_Hru_friend_name,
                            intent,
                            "P_HRW_FRIEND_NAME"
                    )
                    QuestionMatcher.putAnswer(
                            activity.Edit_Hru_friend_yourname,
                            intent,
                            "P_HRW_FRIEND_YOURNAME"
                    )
                    // Sent with putExtra directly, with the momdad sender name as a String.
                    intent.putExtra(
                            "P_HRW_MOMDAD_YOURNAME",
                            activity.Edit_Hru_momdad_yourname.getText().toString()
                    )
                    // Started only once validation has passed and every extra is in the intent.
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles templateType 5. owner must be P_Congratulations, item the item name String and extra
     * the layout type String. It follows the same steps as the other template branches: check the
     * first visible group, then either show a toast or start B_Templates_Answers with every field.
     */
    private fun submitCongratulations() {
        val activity = owner as P_Congratulations
        val itemName = item as String
        val layoutType = extra as String

        var anyEmpty = false
        // Seven groups are tested in this order: birthday (friend, momdad, loveonce), new year
        // (friend, momdad, loveonce), then wedding friend. Only the first visible one is
        // validated.
        if (activity.Rl_Birthday_friend.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Birthday_friend_name.getText() == null || activity.Edit_Birthday_friend_name.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.Edit_Birthday_friend_yourname.getText() == null || activity.Edit_Birthday_friend_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Birthday_momdad.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Birthday_momdad_yourname.getText() == null || activity.Edit_Birthday_momdad_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Birthday_loveonce.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Birthday_loveonce_recipientname.getText() == null || activity.Edit_Birthday_loveonce_recipientname.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.Edit_Birthday_loveonce_yourname.getText() == null || activity.Edit_Birthday_loveonce_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Newyear_friend.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Newyear_friend_name.getText() == null || activity.Edit_Newyear_friend_name.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.Edit_Newyear_friend_yourname.getText() == null || activity.Edit_Newyear_friend_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Newyear_momdad.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Newyear_momdad_yourname.getText() == null || activity.Edit_Newyear_momdad_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Newyear_loveonce.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Newyear_loveonce_name.getText() == null || activity.Edit_Newyear_loveonce_name.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.Edit_Newyear_loveonce_yourname.getText() == null || activity.Edit_Newyear_loveonce_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        } else if (activity.Rl_Wedding_friend.getVisibility() == View.VISIBLE) {
            if (activity.Edit_Wedding_friend_name.getText() == null || activity.Edit_Wedding_friend_name.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.Edit_Wedding_friend_spousename.getText() == null || activity.Edit_Wedding_friend_spousename.getText()
                    .length == 0
            ) anyEmpty = true
            if (activity.Edit_Wedding_friend_yourname.getText() == null || activity.Edit_Wedding_friend_yourname.getText()
                    .length == 0
            ) anyEmpty = true
        }

        if (anyEmpty) {
            Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
        } else {
            // As in the other branches, answers from every group are sent, not just the visible
            // one.
            val intent = Intent(activity, B_Templates_Answers::class.java)
            intent.putExtra("item_namee", itemName)
            intent.putExtra("layout_type", layoutType)

            QuestionMatcher.putAnswer(
                    activity.Edit_Birthday_friend_name,
                    intent,
                    "P_BIRTHDAY_FRIEND_NAME"
            )
            // This field is sent directly as a String instead of through
            // QuestionMatcher.putAnswer.
            intent.putExtra(
                    "P_BIRTHDAY_FRIEND_YOURNAME",
                    activity.Edit_Birthday_friend_yourname.getText().toString()
            )
            Log.d("NMIIIII", "onCreate: =======" + activity.Edit_Birthday_friend_name.getText())
            Log.d(
                    "NMIIIII",
                    "onCreate: =======" + activity.Edit_Birthday_friend_yourname.getText()
            )

            // The remaining congratulations fields are written in the same way, each under its own
            // P_ key.
            QuestionMatcher.putAnswer(
                    activity.Edit_Birthday_momdad_yourname,
                    intent,
                    "P_BIRTHDAY_MOMDAD_YOURNAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Birthday_loveonce_recipientname,
                    intent,
                    "P_BIRTHDAY_LOVEONCE_RECIPIENTNAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Birthday_loveonce_yourname,
                    intent,
                    "P_BIRTHDAY_LOVEONCE_YOURNAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Newyear_friend_name,
                    intent,
                    "P_NEWYEAR_FRIEND_NAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Newyear_friend_yourname,
                    intent,
                    "P_NEWYEAR_FRIEND_YOURNAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Newyear_momdad_yourname,
                    intent,
                    "P_NEWYEAR_MOMDAD_YOURNAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Newyear_loveonce_name,
                    intent,
                    "P_NEWYEAR_LOVEONCE_NAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Newyear_loveonce_yourname,
                    intent,
                    "P_NEWYEAR_LOVEONCE_YOURNAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Wedding_friend_name,
                    intent,
                    "P_WEDDING_FRIEND_NAME"
            )
            QuestionMatcher.putAnswer(
                    activity.Edit_Wedding_friend_spousename,
                    intent,
                    "P_WEDDING_FRIEND_SPOUSENAME"
            )
            // The last field goes in through putExtra directly, with its current text as a String.
            intent.putExtra(
                    "P_WEDDING_FRIEND_YOURNAME",
                    activity.Edit_Wedding_friend_yourname.getText().toString()
            )
            // The screen is started only after every extra has been written. An extra added after
            // this line would not reach B_Templates_Answers.
            activity.startActivity(intent)
        }
    }
}
