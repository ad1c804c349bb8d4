/*
 * Displays history entries in a RecyclerView and keeps a multi-selection set of entry ids that the
 * host History_Activity reflects in its selection text and select-all icon. onBindViewHolder fills
 * each row from its History entry, shows the checkmark when the entry's id is selected and hides
 * the draft layout once a per-id preference flag is set. Row clicks and long clicks go to listener
 * objects that receive this adapter, the entry and its holder, and toggleSelection updates a
 * single row plus the activity.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnelin.login.allemailaccess.Activity.History_Activity
import com.elnelin.login.allemailaccess.History
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference

import unnamed.HistoryLongClickListener
import unnamed.TemplateSubmitListener

class History_Adapter(
    val context: Context,
    private val historyList: MutableList<History>
) : RecyclerView.Adapter<History_Adapter.ViewHolder>() {

    private val sharedPreference=SharedPreference(context)
    /**
     * Holds History ids rather than positions, so a row's selected state follows its entry
     * wherever it is bound.
     */
    val selectedIds = mutableSetOf<Int>()

    var selectionMode = false

     /**
      * Precondition: context must be a History_Activity, or the cast below throws
      * ClassCastException.
      */
     fun toggleSelection(id: Int, holder: ViewHolder) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
            holder.unselectCheckbox.visibility = View.GONE
        } else {
            selectedIds.add(id)
            holder.unselectCheckbox.visibility = View.VISIBLE
        }
        (context as History_Activity).updateSelectionText()
        // Shows the select-all image only when the set size equals the list size: with 3 of 3
        // entries selected it shows ic_history_select_ic, with 2 of 3 it shows
        // ic_history_unselect_ic.
        context.Allselect.setImageResource(
            if (selectedIds.size == historyList.size)
                R.drawable.ic_history_select_ic
            else
                R.drawable.ic_history_unselect_ic
        )
    }



    override fun getItemCount(): Int {
        Log.d("DEVLOGV", "getItemCount: ${historyList.size}")

        return historyList.size

    }





    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val inflate=LayoutInflater.from(parent.context).inflate(R.layout.item_history_row,parent,
            false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        Log.d("DEVLOG11", "onBindViewHolder: ======")
        val history = historyList[position]

        holder.icon.setImageResource(history.iconResId)
        holder.mainTitle.text = history.maintitle
        holder.subtitle.text = history.subtitle
        holder.dateTime.text = history.dateTime

        Log.d("DEVLOG1", "onBindViewHolder: ${historyList.size}")

        // Both branches set visibility because recycled holders keep state from the row they
        // showed before.
        if (selectedIds.contains(history.id)) {
            holder.unselectCheckbox.visibility = View.VISIBLE
        } else {
            holder.unselectCheckbox.visibility = View.GONE

        }
        // Id 7 gives key "template_copied_7"; an absent key reads as false, so the draft layout
        // stays visible.
        val copiedKey="template_copied_${history.id}"
        val isCopied=sharedPreference.preferences.getBoolean(copiedKey,false)
        if (isCopied){
            holder.draftLayout.visibility = View.GONE
        }else{
            holder.draftLayout.visibility = View.VISIBLE
        }

        // Listeners are rebuilt on every bind so they refer to the entry now shown in this
        // recycled holder.
        holder.itemView.setOnClickListener(TemplateSubmitListener(this,history,1,holder))
        holder.itemView.setOnLongClickListener(HistoryLongClickListener(this,history,holder))
    }
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: ImageView = v.findViewById(R.id.icon_imageview)
        val mainTitle: TextView = v.findViewById(R.id.maintitle)
        val subtitle: TextView = v.findViewById(R.id.subtitle)
        val dateTime: TextView = v.findViewById(R.id.date_time)
        val draftLayout: LinearLayout = v.findViewById(R.id.draft_linear)
        val unselectCheckbox: ImageView = v.findViewById(R.id.unselectcheckbox)
    }

}
