/*
 * Runnable that finishes setting up a bottom sheet fragment once it is posted. It resizes the
 * sheet view to the captured height, sets the behavior's peek value through M and calls L(true).
 * It then finds the index of the selected topic and starts a background thread that builds the
 * chips, using a layout inflater taken from the fragment's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calldorado.ui.news.data.TopicItemKotlin;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSetupTask implements Runnable {

    public final BottomSheetFragment fragment;
    public final int height, peekHeight;

    public BottomSheetSetupTask(BottomSheetFragment fragment, int height, int peekHeight) {
        this.fragment = fragment;
        this.height = height;
        this.peekHeight = peekHeight;
    }

    @Override
    public void run() {
        BottomSheetFragment fragment = this.fragment;
        fragment.getClass();
        AdLog.i("BottomSheetFragment", "setupDialog 2: ");
        ViewGroup.LayoutParams layoutParams = fragment.bottomSheet.getLayoutParams();
        // The layout params are changed in place and then set back on the view, because
        // setLayoutParams is what makes the view lay itself out again at the new height.
        layoutParams.height = this.height;
        fragment.bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) fragment.behavior;
        bottomSheetBehavior.M(this.peekHeight);
        ((BottomSheetBehavior) fragment.behavior).L(true);
        AdLog.i("BottomSheetFragment", "setupUi: ");
        // The index starts at 0, so when the list is empty or no topic's a equals selectedTopic,
        // the first position is stored. equals is called on each item's a, so a null a throws
        // NullPointerException.
        int i2 = 0;
        for (int i3 = 0; i3 < fragment.topics.size(); i3++) {
            if (((TopicItemKotlin) fragment.topics.get(i3)).a.equals(fragment.selectedTopic)) {
                i2 = i3;
                break;
            }
        }
        fragment.selectedTopicIndex = i2;
        AdLog.i("BottomSheetFragment", "setupChips: " + fragment.topics.size());
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService("layout_inflater");
        // Writes made before Thread.start, including selectedTopicIndex, are visible to the new
        // thread.
        new BottomSheetFragment.SetupChipsThread(fragment, layoutInflater).start();
    }
}
