/*
 * Supplies the custom view that Calldorado places on its after-call screen. Tapping the email_open
 * area opens Email_Full_open_Activity preset to Gmail, passing the Gmail name, icon and the URI
 * looked up in EmailUriProvider.
 */
package com.elnelin.login.allemailaccess.calldorado

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.EmailUriProvider
import com.elnelin.login.allemailaccess.R
import com.calldorado.ui.views.custom.CalldoradoCustomView

class AftercallCustomView(context: Context?) : CalldoradoCustomView(context) {
    /**
     * Inflates a fresh layout on every call, so each returned view carries its own click listener.
     */
    override fun getRootView(): View {
        Log.d("AFTERCALL_VIEW", "getRootView:11111111 ")

        var view = View.inflate(context, R.layout.custome_view, null) as RelativeLayout
        Log.d("AFTERCALL_VIEW", "getRootView:11111111 " + view)


        view.findViewById<RelativeLayout>(R.id.email_open).setOnClickListener {
            val intent = Intent(context, Email_Full_open_Activity::class.java)
            intent.putExtra("EMAIL_NAME", "Gmail")
            intent.putExtra("EMAIL_ICON", R.drawable.gmail_icon)
            // Looked up with the same Gmail key as the name extra, so the name and the URI
            // describe the same entry.
            intent.putExtra("EMAIL_URI", EmailUriProvider.emailUrls["Gmail"])
            // The view's context need not be an activity, and starting an activity from a
            // non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }

        Log.d("AFTERCALL_VIEW", "getRootView:------------- " + view)

        return view
    }

    init {
        Log.d("AFTERCALL_VIEW", "AftercallCustomView:------------ ")

        Log.d("AFTERCALL_VIEW", "AftercallCustomView:------------ " + context)



    }
}
