/*
 * Binds a list of Business entries to rows showing an icon, a name and a check circle. Whether a
 * row is checked is read from Main_Email_Select_Activity.selectedBusinesses at bind time. Each tap
 * goes to ActionClickListener with code 4, the business and its holder. The adapter keeps no
 * selection state of its own, so a row's circle only changes when that row is bound again.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Business
import com.elnelin.login.allemailaccess.R
import unnamed.ActionClickListener

class Business_Frag_Adapter(val businessList: List<Business>):RecyclerView.Adapter<Business_Frag_Adapter.BusinessViewHolder>(){

    /**
     * This is a separate copy of businessList, so changing what is shown never alters the
     * constructor's list. Binding and the item count both read this copy.
     */
    var displayedList = ArrayList(businessList)
    class BusinessViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val businessIcon: ImageView = itemView.findViewById(R.id.business_icon)
        val nameText: TextView = itemView.findViewById(R.id.business_name)
        val selectionIcon: ImageView = itemView.findViewById(R.id.selection_icon)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_business_email_frag, parent, false)
        return BusinessViewHolder(view)
    }

    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        val business = displayedList[position]
        holder.businessIcon.setImageResource(business.icon)
        holder.nameText.text = business.name

        // Membership is decided by Business equality, not by position.
        if (Main_Email_Select_Activity.selectedBusinesses.contains(business)) {
            holder.selectionIcon.setImageResource(R.drawable.check_circle)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.uncheck_circle)
        }
        holder.itemView.setOnClickListener(ActionClickListener(4, business, holder))
    }

    override fun getItemCount(): Int = displayedList.size

}
