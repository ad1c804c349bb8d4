/*
 * Dismiss listener that calls n() on the held BlockActivity when a dialog closes. Both mode
 * branches run the same call, so the mode value does not change the outcome. The dismissed dialog
 * passed in is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.blocking.BlockActivity;

public final class BlockDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final BlockActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                int ignored = BlockActivity.x;
                this.activity.n();
                return;
            }
            default: {
                int ignored = BlockActivity.x;
                this.activity.n();
                return;
            }
        }
    }

    public BlockDismissListener(BlockActivity blockActivity, int mode) {
        this.mode = mode;
        this.activity = blockActivity;
    }
}
