/*
 * Switches the stored ad load type between the values 1 and 4 when a view is clicked. A mode of 0
 * picks type 4, shows the custom-load layout, enables the type 4 button and disables the type 1
 * button. Any other mode picks type 1, hides that layout and reverses which button is enabled. The
 * value is set both on the config object's g field and through its j call under the key loadType.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calldorado.configs.AdConfig;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class AdLoadTypeClickListener implements View.OnClickListener {
	public final int mode;
	public final AdFragment fragment;
	public final LinearLayout customLoadLayout;
	public final Button type4Button;
	public final Button type1Button;

	public AdLoadTypeClickListener(AdFragment fragment, LinearLayout customLoadLayout, Button type4Button, Button type1Button, int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.customLoadLayout = customLoadLayout;
		this.type4Button = type4Button;
		this.type1Button = type1Button;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Button type1Button = this.type1Button;
		Button type4Button = this.type4Button;
		LinearLayout customLoadLayout = this.customLoadLayout;
		AdFragment fragment = this.fragment;
		AdConfig config;
		// Both branches write the same field and key and differ only in the value and in which
		// views are shown or enabled; 0 makes the layout visible and 8 (GONE) hides it.
		if (mode != 0) {
			config = fragment.j.g();
			config.g = 1;
			config.j("loadType", 1, true, false);
			customLoadLayout.setVisibility(8);
			type4Button.setEnabled(false);
			type1Button.setEnabled(true);
		} else {
			config = fragment.j.g();
			config.g = 4;
			config.j("loadType", 4, true, false);
			customLoadLayout.setVisibility(0);
			type4Button.setEnabled(true);
			type1Button.setEnabled(false);
		}

	}
}
