/*
 * Handles a click on the no-internet dialog's retry control by dismissing the dialog and opening a
 * settings screen with startActivityForResult and request code 545, so the result comes back to
 * the splash activity. On Android 10 (Q) and later it opens the internet-connectivity settings
 * panel. Earlier versions open the full Settings app.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity

/**
 * "Try again" button of the no-internet dialog: closes the dialog and opens the connectivity settings.
 */
class InternetDialogClickListener(
	private val dialog: Dialog,
	private val activity: Splash_Screen_Activity,
	private val action: Int
) : View.OnClickListener {

	override fun onClick(view: View) {
		// Both action values end the same way; they differ only in whether the dismiss call comes
		// before or after the version check.
		when (action) {
			0 -> {
				Log.d("NIRA", "Next: clickkkk tryyyy====")
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					dialog.dismiss()
					val intent = Intent(Settings.ACTION_SETTINGS)
					activity.startActivityForResult(intent, 545)
				} else {
					dialog.dismiss()
					val action = Settings.Panel.ACTION_INTERNET_CONNECTIVITY
					val intent1 = Intent(action)
					activity.startActivityForResult(intent1, 545)
				}
			}
			else -> {
				Log.d("NIRA", "Next: clickkkk tryyyy====")
				dialog.dismiss()
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					val action1 = Settings.Panel.ACTION_INTERNET_CONNECTIVITY
					val intent2 = Intent(action1)
					activity.startActivityForResult(intent2, 545)
				} else {
					val intent3 = Intent(Settings.ACTION_SETTINGS)
					activity.startActivityForResult(intent3, 545)
				}
			}
		}
	}
}
