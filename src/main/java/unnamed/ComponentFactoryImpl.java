/*
 * Firebase component factory that passes its stored target and the component container to one of
 * five static methods on Component, chosen by mode.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryImpl implements ComponentFactory {

    public final Object target;

    public final int mode;

    public ComponentFactoryImpl(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int mode = this.mode;
        Object obj = this.target;
        // Modes 0 to 3 map to d, a, b and e in that order; any other value, including 4 or a
        // negative, goes to c.
        switch (mode) {
            case 0:
                return Component.d(obj, componentContainer);
            case 1:
                return Component.a(obj, componentContainer);
            case 2:
                return Component.b(obj, componentContainer);
            case 3:
                return Component.e(obj, componentContainer);
            default:
                return Component.c(obj, componentContainer);
        }
    }
}
