/*
 * Firebase component factory that builds a component from a stored name and argument plus the
 * container. Mode 0 passes them to LibraryVersionComponent.a with the argument cast to a
 * VersionExtractor; any other mode passes them to ComponentMonitor.a with the argument cast to a
 * Component.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class VersionComponentFactory implements ComponentFactory {

    public final int mode;

    public final String name;

    public final Object argument;

    /**
     * The type the argument must have depends on mode; a mismatch surfaces only as a
     * ClassCastException when create runs.
     */
    public VersionComponentFactory(String str, Object obj, int mode) {
        this.mode = mode;
        this.name = str;
        this.argument = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int mode = this.mode;
        String str = this.name;
        Object obj = this.argument;
        switch (mode) {
            case 0:
                return LibraryVersionComponent.a(str, (LibraryVersionComponent.VersionExtractor) obj, componentContainer);
            default:
                return ComponentMonitor.a(str, (Component) obj, componentContainer);
        }
    }
}
