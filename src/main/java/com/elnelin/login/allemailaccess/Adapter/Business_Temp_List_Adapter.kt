/*
 * Shows a list of template entries, each a pair of image resource id and text. Every row gets a
 * TemplateSubmitListener carrying this adapter, the row's pair, the code 0 and the holder. The
 * list is fixed at construction, and nothing here changes it.
 */
package com.elnelin.login.allemailaccess.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.R
import kotlin.Pair
import unnamed.TemplateSubmitListener

class Business_Temp_List_Adapter (
    val context: Context,
    private val items: List<Pair<Int, String>> // Image resource id and text
) : RecyclerView.Adapter<Business_Temp_List_Adapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image)
        val textView: TextView = view.findViewById(R.id.txt_email)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_grid_business_message, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The pair is destructured: the first value is the image resource and the second is the
        // label.
        val (imageRes, text) = items[position]
        holder.imageView.setImageResource(imageRes)
        holder.textView.text = text
        // A new listener is made on every bind, so a recycled row always carries its current pair.
        holder.itemView.setOnClickListener(TemplateSubmitListener(this,items[position],0,holder))

    }
}
