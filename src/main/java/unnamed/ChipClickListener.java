/*
 * Handles clicks in a bottom sheet that lists news topics as chips. Mode 0 closes the detail view
 * and brings back the news list and the chip row. Any other mode treats the clicked view as a chip
 * in the group and moves the selection to it. A selection change recolours the old and new chips,
 * calls the adapter with null, saves the topic's hash in preferences, posts a follow-up task after
 * 100 ms and reports a stats event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.google.android.material.chip.Chip;

public final class ChipClickListener implements View.OnClickListener {
	public final int mode;
	public final BottomSheetFragment sheet;

	public ChipClickListener(BottomSheetFragment sheet, int mode) {
		this.mode = mode;
		this.sheet = sheet;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		BottomSheetFragment sheet = this.sheet;
		switch (mode) {
			case 0:
				sheet.detailContainer.setVisibility(8);
				sheet.detailToolbar.setVisibility(8);
				sheet.newsListContainer.setVisibility(0);
				sheet.chipScrollView.setVisibility(0);
				// Clearing the flag records that the list, not the detail, is showing now.
				sheet.detailVisible = false;
				return;
			default:
				AdLog.i("BottomSheetFragment", "On Chip clicked: ");
				int clickedIndex = sheet.chipGroup.indexOfChild(view);
				int selectedIndex = sheet.selectedChipIndex;
				// A click on the chip that is already selected only sets it checked again, so it
				// stays selected and nothing else runs.
				if (clickedIndex == selectedIndex) {
					((Chip)sheet.chipGroup.getChildAt(selectedIndex)).setChecked(true);
				} else {
					((Chip)sheet.chipGroup.getChildAt(sheet.selectedChipIndex)).setTextColor(sheet.colorCustomization.i());
					if (sheet.useDarkSelectedText) {
						((Chip)sheet.chipGroup.getChildAt(clickedIndex)).setTextColor(Color.parseColor("#121212"));
					} else {
						((Chip)sheet.chipGroup.getChildAt(clickedIndex)).setTextColor(sheet.colorCustomization.a());
					}

					sheet.newsAdapter.h(null);
					((Chip)sheet.chipGroup.getChildAt(sheet.selectedChipIndex)).setChecked(false);
					// The stored index has to change here, because the preference and stats lines
					// below read selectedChipIndex to find the new topic.
					sheet.selectedChipIndex = clickedIndex;
					sheet.onTopicSelected(clickedIndex);
					Context context = sheet.context;
					// Only the hash code of the topic's a field is saved, not the topic itself.
					NewsPreferences.getInstance(context).setSelectedTopicHash(((TopicItemKotlin)sheet.topics.get(sheet.selectedChipIndex)).a.hashCode());
					sheet.handler.postDelayed(new ChipSelectedTask(sheet), 100L);
					StatsReceiver.n(context, "live_news_chip_clicked", ((TopicItemKotlin)sheet.topics.get(sheet.selectedChipIndex)).a);
				}

		}
	}
}
