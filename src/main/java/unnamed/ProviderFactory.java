/*
 * Firebase Provider that builds a value from its captured source on every get, without caching.
 * Kind 0 treats the source as a String and calls ComponentDiscovery.a; any other kind treats it as
 * a FirebaseApp and calls FirebaseInstallations.a.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderFactory implements Provider {

	public final int kind;
	public final Object source;

	public ProviderFactory(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		Object source = this.source;
		switch (kind) {
			case 0:
				return ComponentDiscovery.a((String) source);
			default:
				return FirebaseInstallations.a((FirebaseApp) source);
		}
	}
}
