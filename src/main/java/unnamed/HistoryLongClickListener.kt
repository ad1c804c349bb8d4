/*
 * On a long press of a history row, switches the history screen into selection mode: the main bar
 * is hidden, the selection and remove bars are shown, and the pressed item's selection is toggled.
 */
package unnamed

import android.view.View
import com.elnelin.login.allemailaccess.Activity.History_Activity
import com.elnelin.login.allemailaccess.Adapter.History_Adapter
import com.elnelin.login.allemailaccess.History

class HistoryLongClickListener(
    @JvmField val adapter: History_Adapter,
    @JvmField val item: History,
    @JvmField val holder: History_Adapter.ViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.selectionMode = true
        History_Activity.MainLinear.visibility = View.GONE
        History_Activity.SelectionLinear.visibility = View.VISIBLE
        History_Activity.RemoveLinear.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
        adapter.toggleSelection(item.id, holder)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
