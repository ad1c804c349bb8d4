/*
 * Checked-change listener for three kinds of switch, chosen by mode. Modes 0 and 1 treat the owner
 * as a BlockActivity: they set its q field, set a field on the config object from r.b(), pass the
 * value with a key string to that config's f method, and send an activated or deactivated event
 * name to StatsReceiver.q. Any other mode treats the owner as a Chip and relays the change to the
 * chip's own listeners.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.configs.Ri3;
import com.calldorado.stats.StatsReceiver;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public final KeyEvent.Callback owner;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                BlockActivity blockActivity = (BlockActivity) this.owner;
                // Both blocking modes write the same q field, so it holds whichever toggle changed
                // last.
                blockActivity.q = isChecked;
                Ri3 config = blockActivity.r.b();
                config.i = isChecked;
                // Modes 0 and 1 differ only in the config field, the key string and the event
                // names.
                config.f("willBlockHidden", isChecked, true, false);
                StatsReceiver.q(blockActivity.n, isChecked ? "call_blocking_hiddennumbers_activated" : "call_blocking_hiddennumbers_deactivated", null);
                return;
            case 1:
                BlockActivity blockActivity2 = (BlockActivity) this.owner;
                blockActivity2.q = isChecked;
                Ri3 config2 = blockActivity2.r.b();
                config2.j = isChecked;
                config2.f("willBlockInternationals", isChecked, true, false);
                StatsReceiver.q(blockActivity2.n, isChecked ? "call_blocking_internationalnumbers_activated" : "call_blocking_internationalnumbers_deactivated", null);
                return;
            default:
                Chip chip = (Chip) this.owner;
                MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = chip.l;
                // Each chip listener is optional; a null one is skipped without affecting the
                // other.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.a(chip, isChecked);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = chip.k;
                if (onCheckedChangeListener2 != null) {
                    onCheckedChangeListener2.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }

    public CheckedChangeHandler(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }
}
