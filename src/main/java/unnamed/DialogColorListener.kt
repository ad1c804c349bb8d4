package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Tints both dialog buttons with [color] once the dialog is shown.
 */
@Suppress("unused")
class DialogColorListener(
	private val dialog: AlertDialog,
	private val color: Int
) : DialogInterface.OnShowListener {

	override fun onShow(dialogInterface: DialogInterface) {
		// getButton only returns buttons once the dialog is shown, which is why this runs in
		// onShow.
		val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
		positiveButton.setTextColor(color)

		val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
		negativeButton.setTextColor(color)
	}
}
