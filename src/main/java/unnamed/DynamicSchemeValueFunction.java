/*
 * Maps an index to a fixed Double or to null for a DynamicScheme argument, without reading any of
 * the scheme's values. The cast and getClass() in each branch mean that a null argument throws
 * NullPointerException and one of another type throws ClassCastException, whichever index is
 * chosen.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicSchemeValueFunction implements Function {
    /**
     * Fixed at construction and used to choose the branch. For example, index 7 returns 87.0,
     * index 18 returns 10.0, and index 17 returns null.
     */
    public final int index;

    public DynamicSchemeValueFunction(int index) {
        this.index = index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The even indices 0 to 16, plus 17 and 19, return null. Odd indices up to 15 return a
        // number, and so do 18 and 20. A negative index or one above 20 falls to the default and
        // returns null.
        switch (this.index) {
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Calling getClass() here only forces a null check, since its result is discarded.
                dynamicScheme.getClass();
                return null;
            case 1:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(98.0d);
            case 2:
                ((DynamicScheme) obj).getClass();
                return null;
            case 3:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(90.0d);
            case 4:
                ((DynamicScheme) obj).getClass();
                return null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(98.0d);
            case 6:
                ((DynamicScheme) obj).getClass();
                return null;
            case 7:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(87.0d);
            case 8:
                ((DynamicScheme) obj).getClass();
                return null;
            case 9:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(50.0d);
            case 10:
                ((DynamicScheme) obj).getClass();
                return null;
            case 11:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(95.0d);
            case 12:
                ((DynamicScheme) obj).getClass();
                return null;
            case 13:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(90.0d);
            case 14:
                ((DynamicScheme) obj).getClass();
                return null;
            case 15:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(90.0d);
            case 16:
                ((DynamicScheme) obj).getClass();
                return null;
            case 17:
                ((DynamicScheme) obj).getClass();
                return null;
            case 18:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(10.0d);
            case 19:
                ((DynamicScheme) obj).getClass();
                return null;
            case 20:
                ((DynamicScheme) obj).getClass();
                return Double.valueOf(90.0d);
            default:
                ((DynamicScheme) obj).getClass();
                return null;
        }
    }
}
