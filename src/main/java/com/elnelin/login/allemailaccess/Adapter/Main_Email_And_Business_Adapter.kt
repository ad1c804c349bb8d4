/*
 * Shows email providers as RecyclerView rows, each with its name and its first letter in a tinted
 * circle. Both the item count and the binding read visibleEmails, which starts as a copy of the
 * list given to the constructor. The circle and letter colors come from colorPairs and repeat in a
 * cycle by row position. Each row's click is handed to an ActionClickListener built with the email
 * and this adapter, and openEmailFullView starts the full view screen with the name, the icon and
 * a URI looked up by name.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Email
import com.elnelin.login.allemailaccess.EmailUriProvider
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.colorPairs

import unnamed.ActionClickListener

class Main_Email_And_Business_Adapter(
    val context: Context,
    lifecycleOwner: FragmentActivity,
    val emailList: List<Email>
) : RecyclerView.Adapter<Main_Email_And_Business_Adapter.EmailViewHolder>() {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * This is a separate ArrayList, so assigning a new list here changes what is shown without
     * touching emailList.
     */
    var visibleEmails: List<Email> = ArrayList(emailList)  // Initially, show all emails

    inner class EmailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconContainer: RelativeLayout = itemView.findViewById(R.id.icon_email)
        val initialLetter: TextView = itemView.findViewById(R.id.initial_letter)
        val emailText: TextView = itemView.findViewById(R.id.txt_email)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_gmail, parent, false)
        return EmailViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {

        val email = visibleEmails[position]
        holder.emailText.text = email.name

        // Wraps the row index into colorPairs: with five pairs, row 7 takes pair 2 and row 5 takes
        // pair 0.
        val position = when {
            position == 0 -> 0
            else -> position % colorPairs.size
        }
        holder.initialLetter.text = email.name.get(0).toString()
        val colorPair = colorPairs[position]
        // parseColor throws IllegalArgumentException unless bgColor and textColor are in a form it
        // accepts, such as "#RRGGBB".
        ViewCompat.setBackgroundTintList(
            holder.iconContainer,
            ColorStateList.valueOf(
                Color.parseColor(
                    colorPair.bgColor
                )
            )
        )
        holder.initialLetter.setTextColor(Color.parseColor(colorPair.textColor))
        holder.initialLetter.setTypeface(null, Typeface.BOLD)
        holder.itemView.setOnClickListener(ActionClickListener(8, email, this))
    }

    override fun getItemCount(): Int {
        return visibleEmails.size
    }

    fun openEmailFullView(
        emailIcon: Int,
        name: String
    ) {
        val intent = Intent(context, Email_Full_open_Activity::class.java)
        intent.putExtra("EMAIL_NAME", name)
        intent.putExtra("EMAIL_ICON", emailIcon)
        // The URI is found with the same name string, so the name passed in must match a key in
        // emailUrls exactly.
        intent.putExtra("EMAIL_URI", EmailUriProvider.emailUrls[name])
        context.startActivity(intent)
    }
}
