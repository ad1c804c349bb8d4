/*
 * Builds the answers intent for nine forms. Each public function pairs its arguments with fixed
 * extra keys and a string label, then calls openAnswers. openAnswers checks every value first,
 * shows the toast and stops if any value is empty, and only then starts B_Templates_Answers with
 * the label and all pairs.
 */
package com.elnelin.login.allemailaccess.Templates

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.elnelin.login.allemailaccess.R

/**
 * Next-button actions of the acceptance, announcement and apology forms. Each takes the visible
 * form's texts, and opens B_Templates_Answers with its label under "item_namee" and every text
 * under the key the answers screen reads; an empty text shows "Fill The Details" instead.
 */
object Utils {

    /**
     * All values are checked in one pass before any intent exists, so one empty string, such as an
     * empty location in meeting, blocks the whole form. Only empty strings fail; a value made of
     * spaces passes.
     */
    private fun openAnswers(activity: Activity, label: Int, vararg fields: Pair<String, String>) {
        if (fields.any { it.second.isEmpty() }) {
            Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(activity, B_Templates_Answers::class.java)
        intent.putExtra("item_namee", activity.getString(label))
        // Pairs are added in argument order. A repeated key would keep its last value, because
        // putExtra overwrites.
        fields.forEach { intent.putExtra(it.first, it.second) }
        activity.startActivity(intent)
    }

    /**
     * These key strings are the only link between a form's values and the answers screen, so a key
     * changed here alone no longer matches what that screen reads.
     */
    fun meeting(view: View, activity: Activity, recipientName: String, date: String, time: String, location: String, topic: String, yourName: String) =
        openAnswers(activity, R.string.accept_meeting, "B_MEETING_RECIPIENTNAME" to recipientName, "B_MEETING_DATE" to date,
            "B_MEETING_TIME" to time, "B_MEETING_LOCATION" to location, "B_MEETING_TOPIC" to topic, "B_MEETING_YOURNAME" to yourName)

    /**
     * Keys such as B_JOBOFFER_EMPLOYENAME are used exactly as spelled; the answers screen must
     * read the same spelling.
     */
    fun jobOffer(view: View, activity: Activity, employerName: String, date: String, position: String, companyName: String, yourName: String) =
        openAnswers(activity, R.string.accept_job_offer, "B_JOBOFFER_EMPLOYENAME" to employerName, "B_JOBOFFER_DATE" to date,
            "B_JOBOFFER_POSITION" to position, "B_JOBOFFER_COMPANYNAME" to companyName, "B_JOBOFFER_NAME" to yourName)

    /**
     * Eight values, all required: nothing opens until every field from name through yourName is
     * filled.
     */
    fun interview(view: View, activity: Activity, name: String, date: String, time: String, position: String, companyName: String, address: String, phoneNo: String, yourName: String) =
        openAnswers(activity, R.string.accept_interview, "B_INTERVIEW_NAME" to name, "B_INTERVIEW_DATE" to date, "B_INTERVIEW_TIME" to time,
            "B_INTERVIEW_POSITION" to position, "B_INTERVIEW_COMPANYNAME" to companyName, "B_INTERVIEW_ADDRESS" to address,
            "B_INTERVIEW_PHONENO" to phoneNo, "B_INTERVIEW_YOURNAME" to yourName)

    /**
     * The shortest form, with three required values; understanding travels under
     * B_TASK_UNDERSTAND.
     */
    fun task(view: View, activity: Activity, assignerName: String, understanding: String, yourName: String) =
        openAnswers(activity, R.string.accept_task, "B_TASK_ASSIGNERNAME" to assignerName, "B_TASK_UNDERSTAND" to understanding,
            "B_TASK_YOURNAME" to yourName)

    /**
     * activities travels under the singular key B_PARTY_ACTIVITY.
     */
    fun party(view: View, activity: Activity, recipientName: String, date: String, time: String, location: String, dressCode: String, activities: String, rsvp: String, yourName: String) =
        openAnswers(activity, R.string.party_announcement, "B_PARTY_RECIPIENTNAME" to recipientName, "B_PARTY_DATE" to date,
            "B_PARTY_TIME" to time, "B_PARTY_LOCATION" to location, "B_PARTY_DRESSCODE" to dressCode, "B_PARTY_ACTIVITY" to activities,
            "B_PARTY_RSVP" to rsvp, "B_PARTY_YOURNAME" to yourName)

    /**
     * The gift text itself goes under the bare key B_GIFT, without a suffix.
     */
    fun gift(view: View, activity: Activity, recipientName: String, date: String, gift: String, yourName: String, companyName: String) =
        openAnswers(activity, R.string.holiday_gift_announcement, "B_GIFT_RECIPIENTNAME" to recipientName, "B_GIFT_DATE" to date,
            "B_GIFT" to gift, "B_GIFT_YOURNAME" to yourName, "B_GIFT_COMPANYNAME" to companyName)

    /**
     * yourCompanyName travels under B_PARTNERSHIP_COMAPNYNAME exactly as spelled.
     */
    fun partnership(view: View, activity: Activity, recipientName: String, partnerCompanyName: String, title: String, yourName: String, yourCompanyName: String) =
        openAnswers(activity, R.string.partnership_announcement, "B_PARTNERSHIP_RECIPIENTNAME" to recipientName,
            "B_PARTNERSHIP_PARTNERCOMPANYNAME" to partnerCompanyName, "B_PARTNERSHIP_TITLE" to title,
            "B_PARTNERSHIP_YOURNAME" to yourName, "B_PARTNERSHIP_COMAPNYNAME" to yourCompanyName)

    /**
     * The mistake text goes under the bare key B_MISTAKE, and the fix goes under
     * B_MISTAKE_SOLUTION.
     */
    fun mistake(view: View, activity: Activity, recipientName: String, date: String, mistake: String, solution: String, yourName: String) =
        openAnswers(activity, R.string.for_mistake, "B_MISTAKE_RECIPIENTNAME" to recipientName, "B_MISTAKE_DATE" to date,
            "B_MISTAKE" to mistake, "B_MISTAKE_SOLUTION" to solution, "B_MISTAKE_YOURNAME" to yourName)

    /**
     * behavior goes under B_SPECIFIC_BEHAVIOR, the only key in this form without the B_BEHAVIOR_
     * prefix.
     */
    fun behavior(view: View, activity: Activity, recipientName: String, personName: String, behavior: String, yourName: String) =
        openAnswers(activity, R.string.for_behavior, "B_BEHAVIOR_RECIPIENTNAME" to recipientName, "B_BEHAVIOR_PERSONNAME" to personName,
            "B_SPECIFIC_BEHAVIOR" to behavior, "B_BEHAVIOR_YOURNAME" to yourName)
}
