/*
 * Lifecycle observer that adds a menu provider to a MenuHostHelper's list or takes it out,
 * depending on the owner's lifecycle events. Each event is compared with the two events that
 * Lifecycle.Event.Companion's c and a methods derive from the stored state. A match with c's event
 * adds the provider to the helper's list b, and a match with a's removes it; both then run the
 * helper's runnable a. ON_DESTROY instead hands the provider to the helper's c method.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuLifecycleObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHostHelper;

    public final Lifecycle.State state;

    public final MenuProvider menuProvider;

    public MenuLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHostHelper = menuHostHelper;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void d(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Runnable runnable;
        CopyOnWriteArrayList copyOnWriteArrayList;
        MenuHostHelper menuHostHelper = this.menuHostHelper;
        // getClass() throws NullPointerException early if the helper is null.
        menuHostHelper.getClass();
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        Lifecycle.State state = this.state;
        Lifecycle.Event eventC = companion.c(state);
        runnable = menuHostHelper.a;
        copyOnWriteArrayList = menuHostHelper.b;
        MenuProvider menuProvider = this.menuProvider;
        // Branches are tested in order, so an event matching more than one test takes only the
        // first.
        if (event == eventC) {
            // The list accepts duplicates, so a second matching event adds a second entry for the
            // same provider.
            copyOnWriteArrayList.add(menuProvider);
            // The runnable runs only after a list change, never on events that match no branch.
            runnable.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.c(menuProvider);
        } else if (event == companion.a(state)) {
            copyOnWriteArrayList.remove(menuProvider);
            runnable.run();
        }
    }
}
