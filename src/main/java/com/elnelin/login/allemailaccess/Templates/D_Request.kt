/*
 * Shows one of two request forms, for documents or for an appointment, chosen by the
 * "with_promotion" intent extra, and wires its buttons to listeners defined elsewhere. onCreate
 * applies the saved language first, then inflates the layout, binds every view, reveals the
 * matching form panel and attaches the click listeners. The time, date and back views hand this
 * activity and an integer code to RequestClickListener, and the next button hands the item name to
 * ActionClickListener. showTimePicker opens a 24-hour time dialog whose result goes to
 * TimeSetListener.
 */
package com.elnelin.login.allemailaccess.Templates

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import java.util.Calendar
import unnamed.ActionClickListener
import unnamed.RequestClickListener
import unnamed.TimeSetListener

class D_Request : AppCompatActivity() {

    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout
    lateinit var editDocumentList: EditText
    lateinit var Edit_Document_time: EditText
    lateinit var editDocumentDay: EditText
    lateinit var editDocumentNeed: EditText
    lateinit var editDocumentPurpose: EditText
    lateinit var editDocumentContact: EditText
    lateinit var editDocumentYourname: EditText
    lateinit var editAppointmentRecipientname: EditText
    lateinit var Edit_Appointment_date: EditText
    lateinit var Edit_Appointment_time: EditText
    lateinit var editAppointmentTopic: EditText
    lateinit var editAppointmentYourname: EditText
    lateinit var editAppointmentPosition: EditText
    lateinit var editAppointmentContact: EditText
    /**
     * Alternative form panels; onCreate sets at most one of them to VISIBLE and leaves the other
     * as the layout declares it.
     */
    lateinit var Rl_Document: RelativeLayout
    lateinit var Rl_Appointment: RelativeLayout

    /**
     * Builds a fresh Calendar on each call, so the dialog always opens at the current local time,
     * and the same Calendar instance is handed to the listener together with this activity.
     */
    fun showTimePicker() {
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY is 0 to 23, which matches the 24-hour flag passed below; for example, 7 pm
        // opens the dialog at 19:00 rather than 7:00.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            this,
            R.style.DialogTheme,
            TimeSetListener(calendar, this, 6),
            hour,
            minute,
            true
        )

        timePickerDialog.show()
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale has to be applied before setContentView so that the inflated layout and the
        // getString calls below resolve in the saved language.
        val sharedPreference = SharedPreference(this)
        val lang = sharedPreference.getLanguage()
        SharedPreference.setLocale(this, lang)
        setContentView(R.layout.activity_d_request)

        // getStringExtra returns null when the extra is absent, and null never equals a resource
        // string, so that case falls through to the else branch.
        val itemName = intent.getStringExtra("with_promotion")

        // Every lateinit field must be assigned here before any listener can touch it, or Kotlin
        // throws UninitializedPropertyAccessException.
        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        editDocumentList = findViewById(R.id.edit_document_list)
        Edit_Document_time = findViewById(R.id.edit_document_time)
        editDocumentDay = findViewById(R.id.edit_document_day)
        editDocumentNeed = findViewById(R.id.edit_document_need)
        editDocumentPurpose = findViewById(R.id.edit_document_purpose)
        editDocumentContact = findViewById(R.id.edit_document_contact)
        editDocumentYourname = findViewById(R.id.edit_document_yourname)
        editAppointmentRecipientname = findViewById(R.id.edit_appointment_recipientname)
        Edit_Appointment_date = findViewById(R.id.edit_appointment_date)
        Edit_Appointment_time = findViewById(R.id.edit_appointment_time)
        editAppointmentTopic = findViewById(R.id.edit_appointment_topic)
        editAppointmentYourname = findViewById(R.id.edit_appointment_yourname)
        editAppointmentPosition = findViewById(R.id.edit_appointment_position)
        editAppointmentContact = findViewById(R.id.edit_appointment_contact)
        Rl_Document = findViewById(R.id.rl_document)
        Rl_Appointment = findViewById(R.id.rl_appointment)

        // The match is against the localized resource text, so it succeeds only when the extra
        // holds exactly that text in the current language.
        when {
            itemName == getString(R.string.request_for_documents) -> {
                Rl_Document.visibility = LinearLayout.VISIBLE // Show the corresponding layout
            }
            itemName == getString(R.string.request_for_appointment) -> {
                Rl_Appointment.visibility = LinearLayout.VISIBLE // Show the corresponding layout
            }
            else -> {
                // With no match, neither form panel is made visible; the screen still opens, and
                // its listeners are still attached.
                Log.d("DEVTAG", "onCreate: elsss")
            }
        }

        // The integer passed to each RequestClickListener selects its action, so each value has
        // to stay paired with its view.
        Back.setOnClickListener(RequestClickListener(this, 0))
        Edit_Document_time.setOnClickListener(RequestClickListener(this, 1))
        Edit_Appointment_date.setOnClickListener(RequestClickListener(this, 2))
        Edit_Appointment_time.setOnClickListener(RequestClickListener(this, 3))
        // The raw item name, which may be null, is passed on, so ActionClickListener receives the
        // same value used to choose the panel.
        nextLinear.setOnClickListener(ActionClickListener(20, this, itemName))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closes the activity directly instead of calling super, so the system back press and the
        // back arrow both end only this screen.
        finish()
    }
}
