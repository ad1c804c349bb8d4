/*
 * Bridges a Compose saveable-state registry to the saved-state registry. When state is saved, it
 * takes the map returned by the registry's e() and copies each key and its list into a new Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SaveableStateBundleProvider implements SavedStateRegistry.SavedStateProvider {

	public final SaveableStateRegistry registry;

	public SaveableStateBundleProvider(SaveableStateRegistry saveableStateRegistry) {
		this.registry = saveableStateRegistry;
	}

	@Override
	public final Bundle a() {
		Map map = this.registry.e();
		Bundle bundle = new Bundle();
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			String str = (String) entry.getKey();
			List list = (List) entry.getValue();
			// Bundle only accepts an ArrayList here. Any other List type is copied into a new
			// ArrayList, while an existing ArrayList is stored as it is.
			bundle.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
		}
		return bundle;
	}
}
