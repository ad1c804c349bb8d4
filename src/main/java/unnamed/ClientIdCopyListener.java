/*
 * On a long press, puts the stored client id on the clipboard as plain text labelled "ClientID"
 * and shows a short toast. The clipboard service and the toast both use the activity's B field as
 * their context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.calldorado.ui.settings.SettingsActivity;

public final class ClientIdCopyListener implements View.OnLongClickListener {
    public final SettingsActivity activity;
    public final String clientId;

    @Override
    public final boolean onLongClick(View v) {
        SettingsActivity self = activity;
        ClipboardManager clipboard = (ClipboardManager) self.B.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("ClientID", clientId);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(self.B, "Client ID is copied to clipboard", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }

    public ClientIdCopyListener(SettingsActivity activity, String clientId) {
        this.activity = activity;
        this.clientId = clientId;
    }
}
