/*
 * Shows one of two welcome-email forms, for a company joiner or a new customer, chosen by the
 * "with_promotion" intent extra. onCreate applies the saved language before inflating the layout,
 * binds every field and reveals the matching panel. It then attaches BackClickListener to the back
 * arrow and ActionClickListener to the next button, handing over this activity and the item name.
 */
package com.elnelin.login.allemailaccess.Templates

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import unnamed.ActionClickListener
import unnamed.BackClickListener

class D_Welcome_Email : AppCompatActivity() {

    lateinit var Back: ImageView
    lateinit var nextLinear: LinearLayout
    lateinit var editJoiningcompanyEmpname: EditText
    lateinit var editJoiningcompanyCompanyname: EditText
    lateinit var editJoiningcompanyPosition: EditText
    lateinit var editJoiningcompanyYourname: EditText
    lateinit var editJoiningcompanyYourposition: EditText
    lateinit var editCustomerName: EditText
    lateinit var editCustomerFoundation: EditText
    lateinit var editCustomerProduct: EditText
    lateinit var editCustomerValues: EditText
    lateinit var editCustomerContact: EditText
    /**
     * The two panels are alternatives; at most one is set VISIBLE. The field names are used as
     * they stand.
     */
    lateinit var Rl_JoinningCompany: RelativeLayout
    lateinit var Rl_customer: RelativeLayout

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        val lang = sharedPreference.getLanguage()
        SharedPreference.setLocale(this, lang)
        setContentView(R.layout.activity_d_welcome_email)

        // Null when the extra is absent, which leads to the else branch below.
        val itemName = intent.getStringExtra("with_promotion")


        Back = findViewById(R.id.back_arrow)
        nextLinear = findViewById(R.id.next_linear)
        editJoiningcompanyEmpname = findViewById(R.id.edit_joiningcompany_empname)
        editJoiningcompanyCompanyname = findViewById(R.id.edit_joiningcompany_companyname)
        editJoiningcompanyPosition = findViewById(R.id.edit_joiningcompany_position)
        editJoiningcompanyYourname = findViewById(R.id.edit_joiningcompany_yourname)
        editJoiningcompanyYourposition = findViewById(R.id.edit_joiningcompany_yourposition)
        editCustomerName = findViewById(R.id.edit_customer_name)
        editCustomerFoundation = findViewById(R.id.edit_customer_foundation)
        editCustomerProduct = findViewById(R.id.edit_customer_product)
        editCustomerValues = findViewById(R.id.edit_customer_values)
        editCustomerContact = findViewById(R.id.edit_customer_contact)
        Rl_JoinningCompany = findViewById(R.id.rl_joiningcompany)
        Rl_customer = findViewById(R.id.rl_customer)


        // The comparison uses getString in the locale set above, so the extra has to contain the
        // exact localized label; for example, for_new_customer reveals only Rl_customer.
        when {
            itemName == getString(R.string.for_joining_company) -> {
                Rl_JoinningCompany.visibility = ConstraintLayout.VISIBLE // Show the corresponding layout
            }

            itemName == getString(R.string.for_new_customer) -> {
                Rl_customer.visibility = ConstraintLayout.VISIBLE // Show the corresponding layout
            }

            else -> {
                // No panel is revealed here, but the next button is still wired with the unmatched
                // item name.
                Log.d("DEVTAG", "onCreate: elsss")
            }
        }

        // The numeric code passed to BackClickListener identifies this screen; each template
        // activity uses its own value.
        Back.setOnClickListener(BackClickListener(this, 9))
        // ActionClickListener gets this activity and the possibly null item name, alongside the
        // integer code.
        nextLinear.setOnClickListener(ActionClickListener(21, this, itemName))

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes directly rather than delegating to super.
        finish()
    }
}
