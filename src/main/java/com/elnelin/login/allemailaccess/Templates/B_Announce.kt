/*
 * Collects the inputs for one of three announcement templates (party, gift or partnership) and
 * passes them on. onCreate reads the "with_promotion" extra and shows the section whose string
 * resource equals it. It also binds the back arrow and the party and gift date and time fields to
 * AnnounceClickListener instances told apart by the codes 0 to 3. showDatePicker opens a dialog
 * starting on today's date that reports to DatePickerListener with the code 2. The next row reads
 * the chosen section's EditText values as strings and passes them to the matching Utils method; a
 * missing or unmatched extra shows no section and makes that click do nothing.
 */
package com.elnelin.login.allemailaccess.Templates

import android.app.DatePickerDialog
import android.app.TimePickerDialog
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
import unnamed.AnnounceClickListener
import unnamed.DatePickerListener
import unnamed.TimeSetListener

/**
 * Every lateinit view is assigned in onCreate before any listener can run.
 */
class B_Announce : AppCompatActivity() {

    lateinit var backArrow: ImageView
    lateinit var nextLayout: LinearLayout

    /**
     * One container per template; at most one is set to VISIBLE in onCreate.
     */
    lateinit var partyLayout: RelativeLayout
    lateinit var giftLayout: RelativeLayout
    lateinit var partnershipLayout: RelativeLayout

    /**
     * Party inputs, the largest section here with eight fields, including separate date and time
     * fields.
     */
    lateinit var partyRecipientName: EditText
    lateinit var partyDate: EditText
    lateinit var partyTime: EditText
    lateinit var partyLocation: EditText
    lateinit var partyDressCode: EditText
    lateinit var partyActivities: EditText
    lateinit var partyRsvp: EditText
    lateinit var partyYourName: EditText

    lateinit var giftRecipientName: EditText
    lateinit var giftDate: EditText
    lateinit var giftItem: EditText
    lateinit var giftYourName: EditText
    lateinit var giftCompanyName: EditText

    lateinit var partnershipRecipientName: EditText
    lateinit var partnershipCompanyName: EditText
    lateinit var partnershipTitle: EditText
    lateinit var partnershipYourName: EditText
    lateinit var partnershipYourCompanyName: EditText

    /**
     * The locale is set from the stored language before the layout is inflated, and then views,
     * visibility and listeners are handled in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = SharedPreference(this).getLanguage()
        SharedPreference.setLocale(this, language)
        setContentView(R.layout.b_announce)

        // Null when the intent has no such extra, and null never equals a resource string, so
        // nothing is revealed.
        val extraValue = intent.getStringExtra("with_promotion")

        backArrow = findViewById(R.id.back_arrow)
        nextLayout = findViewById(R.id.next_linear)

        partyRecipientName = findViewById(R.id.edit_announce_party_recipientname)
        partyDate = findViewById(R.id.edit_announce_party_date)
        partyTime = findViewById(R.id.edit_announce_party_time)
        partyLocation = findViewById(R.id.edit_announce_party_location)
        partyDressCode = findViewById(R.id.edit_announce_party_dresscode)
        partyActivities = findViewById(R.id.edit_announce_party_activities)
        partyRsvp = findViewById(R.id.edit_announce_party_rsvp)
        partyYourName = findViewById(R.id.edit_announce_party_yourname)

        giftRecipientName = findViewById(R.id.edit_announce_gift_recipientname)
        giftDate = findViewById(R.id.edit_announce_gift_date)
        giftItem = findViewById(R.id.edit_announce_gift)
        giftYourName = findViewById(R.id.edit_announce_gift_yourname)
        giftCompanyName = findViewById(R.id.edit_announce_gift_companyname)

        partnershipRecipientName = findViewById(R.id.edit_announce_partnership_recipientname)
        partnershipCompanyName = findViewById(R.id.edit_announce_partnership_companyname)
        partnershipTitle = findViewById(R.id.edit_announce_partnership_title)
        partnershipYourName = findViewById(R.id.edit_announce_partnership_yourname)
        partnershipYourCompanyName = findViewById(R.id.edit_announce_partnership_yourcompanyname)

        // The containers are looked up after the inputs; the order does not matter, because all
        // lookups finish before the visibility check reads them.
        partyLayout = findViewById(R.id.rl_b_announce_party)
        giftLayout = findViewById(R.id.rl_b_announce_gift)
        partnershipLayout = findViewById(R.id.rl_b_announce_partnership)

        if (extraValue == getString(R.string.party)) {
            partyLayout.visibility = View.VISIBLE
        }else if (extraValue == getString(R.string.gift)) {
            giftLayout.visibility = View.VISIBLE
        }else if (extraValue == getString(R.string.partnershipTitle)) {
            partnershipLayout.visibility = View.VISIBLE
        }else {
            // Reached for a missing or unmatched extra; only a debug line is logged.
            Log.d("NEMIII", "onCreate: elsss")
        }

        // Each view gets its own AnnounceClickListener holding this activity; the code is the only
        // difference between them.
        backArrow.setOnClickListener(AnnounceClickListener(this, 0))

        // Set click listeners
        partyDate.setOnClickListener(AnnounceClickListener(this, 1))
        // The party time picker passes 1 as the time listener's last argument.
        partyTime.setOnClickListener(AnnounceClickListener(this, 2))
        // Only the gift section has a date field with a listener; the partnership fields have
        // none.
        giftDate.setOnClickListener(AnnounceClickListener(this, 3))

        // The extra captured in onCreate picks the branch, so the fields read are those of the
        // section that was revealed.
        nextLayout.setOnClickListener{
            when (extraValue) {
                getString(R.string.party) -> {
                    // Here the locals take short names such as date and time, so they do not
                    // shadow fields.
                    val recipientName = partyRecipientName.text.toString()
                    val date = partyDate.text.toString()
                    val time = partyTime.text.toString()
                    val location = partyLocation.text.toString()
                    val dressCode = partyDressCode.text.toString()
                    val activities = partyActivities.text.toString()
                    val rsvp = partyRsvp.text.toString()
                    val yourName = partyYourName.text.toString()

                    // next screen
                    Utils.party(it, this, recipientName, date, time, location, dressCode, activities, rsvp, yourName)
                }
                getString(R.string.gift) -> {
                    // These locals shadow fields of the same name; each initializer still reads
                    // the field, because a local is not in scope within its own initializer.
                    val giftRecipientName = giftRecipientName.text.toString()
                    val giftDate = giftDate.text.toString()
                    val giftItem = giftItem.text.toString()
                    val giftYourName = giftYourName.text.toString()
                    val giftCompanyName = giftCompanyName.text.toString()

                    // next screen
                    Utils.gift(it, this, giftRecipientName, giftDate, giftItem, giftYourName, giftCompanyName)
                }
                getString(R.string.partnershipTitle) -> {
                    val partnershipRecipientName = partnershipRecipientName.text.toString()
                    val partnershipCompanyName = partnershipCompanyName.text.toString()
                    val partnershipTitle = partnershipTitle.text.toString()
                    val partnershipYourName = partnershipYourName.text.toString()
                    val partnershipYourCompanyName = partnershipYourCompanyName.text.toString()

                    // next screen
                    Utils.partnership(it, this, partnershipRecipientName, partnershipCompanyName, partnershipTitle, partnershipYourName, partnershipYourCompanyName)
                }
                else -> {
                }
            }

        }
    }

    /**
     * Opens a themed date picker that starts on today's date; the chosen date goes to a
     * DatePickerListener built with this activity and the code 2.
     */
    fun showDatePicker() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, matching DatePickerDialog; in December it is 11.
        val month = calendar[Calendar.MONTH]
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        // Create DatePickerDialog
        val datePickerDialog =  DatePickerDialog(this, R.style.DatePickerDialogTheme, DatePickerListener(this, 2), year, month, dayOfMonth)
        datePickerDialog.show()
    }

    /**
     * Back only finishes this activity, without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
