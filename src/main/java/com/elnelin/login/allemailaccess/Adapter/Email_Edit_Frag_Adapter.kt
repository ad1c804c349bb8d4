/*
 * Binds a list of Email entries to rows showing an icon, a name and a check circle. Whether a row
 * is checked is read from Main_Email_Activity.selectedEmails at bind time. Each tap goes to
 * ActionClickListener with code 5, the email and its holder. The adapter keeps no selection state
 * of its own, so a row's circle only changes when that row is bound again.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Email
import com.elnelin.login.allemailaccess.R
import unnamed.ActionClickListener

class Email_Edit_Frag_Adapter (val emailList: List<Email>) :
    RecyclerView.Adapter<Email_Edit_Frag_Adapter.EmailViewHolder>() {

    /**
     * This is a mutable copy of emailList, so filtering or reordering what is shown never alters
     * the constructor's list. Binding and the item count both read it.
     */
    var displayedList: MutableList<Email> = ArrayList(emailList)
    class EmailViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val emailIcon: ImageView = itemView.findViewById(R.id.email_icon)
        val nameText: TextView = itemView.findViewById(R.id.email_name)
        val selectionIcon: ImageView = itemView.findViewById(R.id.selection_icon)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_email_frag, parent, false)
        return EmailViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
        val email = displayedList[position]
        holder.emailIcon.setImageResource(email.icon)
        holder.nameText.text = email.name

        // Membership is decided by Email equality, not by position.
        if (Main_Email_Activity.selectedEmails.contains(email)) {
            holder.selectionIcon.setImageResource(R.drawable.check_circle)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.uncheck_circle)
        }
        holder.itemView.setOnClickListener(ActionClickListener(5, email, holder))
    }

    override fun getItemCount(): Int = displayedList.size
}
