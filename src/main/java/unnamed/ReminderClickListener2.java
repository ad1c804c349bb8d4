/*
 * Click listener bound to one reminder row. Variant 0 calls a on the adapter's k object with the
 * row's current adapter position, and any other variant calls c.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderItemAdapter;

public final class ReminderClickListener2 implements View.OnClickListener {

    // Selects which adapter action a click triggers.
    public final int variant;
    public final ReminderItemAdapter adapter;
    public final ReminderItemAdapter.ReminderViewHolder holder;

    public ReminderClickListener2(ReminderItemAdapter adapter, ReminderItemAdapter.ReminderViewHolder holder, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            // The position is read at click time, so it reflects moves since binding; RecyclerView
            // returns -1 (NO_POSITION) for a row that is no longer laid out.
            this.adapter.k.c(this.holder.getAdapterPosition());
        } else {
            this.adapter.k.a(this.holder.getAdapterPosition());
        }
    }
}
