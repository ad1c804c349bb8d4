/*
 * Runs one of four actions on the history screen, picked by the integer given at construction: 0
 * goes back, 1 resets the selection, 2 toggles select-all, and any other value deletes the
 * selected templates. The branches work directly on the activity's adapter selection set, template
 * list and database helper.
 */
package com.elnelin.login.allemailaccess.Activity

import android.view.View
import android.widget.Toast
import com.elnelin.login.allemailaccess.R

class HistoryActionListener(private val historyActivity: History_Activity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                historyActivity.onBackPressed()
            }
            1 -> {
                historyActivity.resetSelection()
            }
            2 -> {
                if (historyActivity.adapter.selectedIds.size == historyActivity.templateList.size) {
                    historyActivity.adapter.selectedIds.clear()
                } else {
                    // selectedIds holds item ids, not list positions, and adding ids already
                    // present must not grow the count for the size check to hold.
                    historyActivity.adapter.selectedIds.addAll(historyActivity.templateList.map { it.id })
                }
                historyActivity.adapter.notifyDataSetChanged()
                historyActivity.updateSelectionText()
                // The icon is chosen from the count after the toggle: with 3 of 5 selected, addAll
                // brings the set to 5 and the checked icon shows.
                if (historyActivity.adapter.selectedIds.size == historyActivity.templateList.size) {
                    historyActivity.Allselect.setImageResource(R.drawable.square_check)
                } else {
                    historyActivity.Allselect.setImageResource(R.drawable.un_check_square)
                }
            }
            else -> {
                val selectedItems = historyActivity.adapter.selectedIds
                if (selectedItems.isEmpty()) {
                    Toast.makeText(historyActivity, "Please select an item", Toast.LENGTH_SHORT).show()
                } else {
                    val db = historyActivity.dbHelper.writableDatabase
                    // Each id is deleted as its own row from TEMPLATES, and the in-memory list is
                    // then filtered by the same ids so the screen and the database agree.
                    selectedItems.forEach { id ->
                        db.delete("TEMPLATES", "ID = ?", arrayOf(id.toString()))
                    }
                    historyActivity.templateList.removeAll { it.id in selectedItems }
                    historyActivity.adapter.selectedIds.clear()
                    historyActivity.adapter.notifyDataSetChanged()
                    historyActivity.resetSelection()
                }
                // Runs whether or not anything was deleted, so the empty-state view follows the
                // current list.
                historyActivity.updateNotFound()
            }
        }
    }
}
