/*
 * Focus listener that treats a set of edit texts as one group and calls ViewUtils.e on the view
 * only when no field in the group has focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public final class FocusGroupListener implements View.OnFocusChangeListener {

    public final EditText[] editTexts;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Runs on both gain and loss of focus; an empty array always reaches the call.
        for (EditText editText : this.editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        ViewUtils.e(view);
    }

    public FocusGroupListener(EditText[] editTextArr) {
        this.editTexts = editTextArr;
    }
}
