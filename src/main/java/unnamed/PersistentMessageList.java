/*
 * A list of message strings mirrored to SharedPreferences as one JSON array. The constructor loads
 * any saved array from the cdo_pager file; after that, each overridden mutation calls saveToPrefs,
 * which rewrites the whole list under the same key. Plain add puts new items at the front, so the
 * list reads newest first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class PersistentMessageList extends ArrayList {
    /**
     * Field initializers run before the constructor body, so the key is already set when loading
     * begins.
     */
    public final String storageKey = "recent_messages_list2";
    public final SharedPreferences prefs;

    public PersistentMessageList(Context context) {
        this.prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        String storedData = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE)
                .getString(this.storageKey, null);
        // No saved string leaves the list empty and writes nothing.
        if (storedData != null) {
            super.clear();
            try {
                JSONArray jsonArray = new JSONArray(storedData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // super.add is called directly so items keep their stored order; the
                    // overridden add(Object) would insert each at the front and reverse them. Each
                    // item also rewrites the stored copy, and a non-string element throws
                    // ClassCastException, which is not caught.
                    super.add(super.size(), (String) jsonArray.get(i));
                    this.saveToPrefs();
                }
            } catch (JSONException e) {
                // On malformed JSON, items added before the error stay and the rest are dropped;
                // the exception is only printed.
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void add(int index, Object element) {
        super.add(index, (String) element);
        this.saveToPrefs();
    }

    public final void prependMessage(String message) {
        super.add(0, message);
        this.saveToPrefs();
    }

    @Override
    public final boolean add(Object o) {
        // Unlike ArrayList, this inserts at index 0, so add("x") then add("y") gives [y, x].
        super.add(0, (String) o);
        this.saveToPrefs();
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        // The list is saved even when nothing matched and result is false.
        boolean result = super.remove(o);
        this.saveToPrefs();
        return result;
    }

    @Override
    public final Object set(int index, Object element) {
        String result = (String) super.set(index, (String) element);
        this.saveToPrefs();
        return result;
    }

    @Override
    public final Object remove(int index) {
        String result = (String) super.remove(index);
        this.saveToPrefs();
        return result;
    }

    public final void saveToPrefs() {
        String json = (new JSONArray(this)).toString();
        // apply() queues the write asynchronously, so the stored string may lag the in-memory list
        // for a short time.
        this.prefs.edit().putString(this.storageKey, json).apply();
    }
}
