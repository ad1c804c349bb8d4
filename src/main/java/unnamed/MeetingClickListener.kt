package unnamed

import android.view.View
import com.elnelin.login.allemailaccess.Templates.D_Meeting

/**
 * Click handlers of the meeting template screen; [action] selects close, date or time picking.
 */
class MeetingClickListener(
	private val meeting: D_Meeting,
	private val action: Int
) : View.OnClickListener {

	override fun onClick(view: View) {
		when (action) {
			// Actions 1 and 3 both open the date picker, and 2 and else both open the time picker.
			// This lets two views share each picker.
			0 -> {
				meeting.finish()
			}
			1 -> {
				meeting.showDatePicker()
			}
			2 -> {
				meeting.showTimePicker()
			}
			3 -> {
				meeting.showDatePicker()
			}
			else -> {
				meeting.showTimePicker()
			}
		}
	}
}
