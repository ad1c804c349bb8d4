/*
 * Turns one argument into a color-scheme value. The kind chosen at construction selects the branch
 * and fixes how owner is cast: kinds 0 to 3 treat owner as MaterialDynamicColors and the argument
 * as a DynamicScheme, and every other kind treats owner as a TemperatureCache and the argument as
 * an Hct. Pairing an owner with the wrong kind fails with a ClassCastException at the first apply.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TemperatureCache;

import java.util.HashMap;
import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    public final int kind;
    public final Object owner;

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0 -> {
                MaterialDynamicColors owner = (MaterialDynamicColors) this.owner;
                DynamicScheme scheme = (DynamicScheme) arg;
                // The scheme is cast but never used; the result comes from owner.f() alone.
                return owner.f();
            }
            case 1 -> {
                MaterialDynamicColors owner = (MaterialDynamicColors) this.owner;
                DynamicScheme scheme = (DynamicScheme) arg;
                // getClass() throws a NullPointerException for a null owner, so a missing owner
                // fails here rather than later.
                owner.getClass();
                // Builds a new DynamicColor named "background" on every call, using value
                // functions of kinds 0 and 1 and null for the last three arguments.
                return new DynamicColor("background", new DynamicSchemeValueFunction(0), new DynamicSchemeValueFunction(1), true, null, null, null);
            }
            case 2 -> {
                MaterialDynamicColors owner = (MaterialDynamicColors) this.owner;
                DynamicScheme scheme = (DynamicScheme) arg;
                owner.getClass();
                scheme.getClass();
                // Both null checks run first; after that the result is always 10.0, whatever the
                // scheme holds.
                return Double.valueOf(10.0d);
            }
            case 3 -> {
                MaterialDynamicColors owner = (MaterialDynamicColors) this.owner;
                DynamicScheme scheme = (DynamicScheme) arg;
                return owner.h();
            }
            default -> {
                TemperatureCache owner = (TemperatureCache) this.owner;
                Hct hct = (Hct) arg;
                // The map comes from owner.b(); an Hct with no entry yields null rather than an
                // error.
                return (Double) ((HashMap) owner.b()).get(hct);
            }
        }
    }

    public ColorSchemeFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
