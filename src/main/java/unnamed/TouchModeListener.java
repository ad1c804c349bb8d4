/*
 * Keeps the Compose input mode in step with the view tree's touch mode. On every change it writes
 * a new InputMode into the b holder of the view's input mode manager.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        // Leaving touch mode stores InputMode(2), and entering it stores InputMode(1).
        int mode = 2;
        InputModeManagerImpl inputModeManagerImpl = this.view.l0;
        if (isInTouchMode) {
            mode = 1;
        }
        inputModeManagerImpl.getClass();
        InputMode inputMode = new InputMode(mode);
        inputModeManagerImpl.b.setValue(inputMode);
    }
}
