/*
 * Click listener that forwards the clicked view, with its target, to a static method on p9, u6 or
 * y4, selected by mode.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.p9;
import com.applovin.impl.u6;
import com.applovin.impl.y4;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;

    public final Object target;

    public ClickHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 casts target to p9, 1 to u6, anything else to y4; a mismatched target throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                p9.b((p9) this.target, view);
                return;
            case 1:
                u6.a((u6) this.target, view);
                return;
            default:
                y4.b((y4) this.target, view);
                return;
        }
    }
}
