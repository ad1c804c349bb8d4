/*
 * Two unrelated static helpers: one builds a spliterator over a collection using a fixed
 * characteristics mask, and the other sets a toolbar's title start margin to zero.
 */
package unnamed;

import android.widget.Toolbar;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class CollectionHelper {

    public static Spliterator createSpliterator(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void clearTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
