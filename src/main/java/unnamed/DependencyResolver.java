/*
 * Static helpers that look up components in a Firebase ComponentContainer in several forms: a
 * direct instance, a Deferred, a Provider, a set, or a provider of a set. The overloads that take
 * a Class wrap it as an unqualified key with Qualified.unqualified. The overloads that take a
 * Qualified use that key as it is.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class DependencyResolver {
	public static Object getOptionalDependency(ComponentContainer componentContainer, Qualified qualified) {
		Provider provider = componentContainer.getProvider(qualified);
		// When no provider exists, this gives null rather than making a call on a null reference,
		// which makes the lookup optional.
		return provider == null ? null : provider.get();
	}

	public static Object getDependency(ComponentContainer componentContainer, Class cls) {
		return componentContainer.get(Qualified.unqualified(cls));
	}

	public static Deferred getDeferredDependency(ComponentContainer componentContainer, Class cls) {
		return componentContainer.getDeferred(Qualified.unqualified(cls));
	}

	public static Provider getProviderDependency(ComponentContainer componentContainer, Class cls) {
		return componentContainer.getProvider(Qualified.unqualified(cls));
	}

	public static Set getSetDependency(ComponentContainer componentContainer, Qualified qualified) {
		// Calling get at once turns the set provider into the set itself, unlike
		// getSetProviderDependency, which hands back the provider for later use.
		return (Set)componentContainer.setOfProvider(qualified).get();
	}

	public static Set getSetDependencies(ComponentContainer componentContainer, Class cls) {
		return componentContainer.setOf(Qualified.unqualified(cls));
	}

	public static Provider getSetProviderDependency(ComponentContainer componentContainer, Class cls) {
		return componentContainer.setOfProvider(Qualified.unqualified(cls));
	}
}
