package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class NamedItemList extends ArrayList {

    // Returns the last item whose name equals the given one, or null.
    public final NamedItem findByName(String name) {
        // A null or empty name returns null without scanning. Items whose name is null never
        // match.
        boolean empty = TextUtils.isEmpty(name);
        NamedItem match = null;
        if (!empty) {
            for (NamedItem item : (Iterable<NamedItem>) this) {
                if (name.equals(item.name)) {
                    match = item;
                }
            }
        }
        return match;
    }
}
