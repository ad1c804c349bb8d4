/*
 * Binds Business entries into rows that show an icon, a name and a selection circle. Whether a row
 * looks selected is read from Main_Email_Activity.selectedBusinesses, so the selection lives
 * outside the adapter and a rebind redraws it. Row clicks are handed to ActionClickListener with
 * code 3, the business and its holder.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Business
import com.elnelin.login.allemailaccess.R
import unnamed.ActionClickListener

class Business_Edit_Frag_Adapter(val businessList: List<Business>) :
    RecyclerView.Adapter<Business_Edit_Frag_Adapter.BusinessViewHolder> () {

    /**
     * Rows and the item count both come from this copy, so it can be changed without touching
     * businessList.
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

        // Membership uses Business equality, so an equal entry in the shared collection shows the
        // check circle.
        if (Main_Email_Activity.selectedBusinesses.contains(business)) {
            holder.selectionIcon.setImageResource(R.drawable.check_circle)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.uncheck_circle)
        }
        holder.itemView.setOnClickListener(ActionClickListener(3, business, holder))
    }

    override fun getItemCount(): Int = displayedList.size

    }
