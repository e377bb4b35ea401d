/*
 * Function over a DynamicScheme whose behaviour is chosen by an integer kind. Fourteen kinds (0,
 * 2, 4, 6, 8, 10, 12, 15, 18, 20, 22, 23, 25, 28) only check that the scheme is non-null and
 * return null. Kind 27 builds a DynamicColor named "background" from two nested factories of kinds
 * 20 and 21. Every other kind, including unlisted values, ends in throw null, which raises
 * NullPointerException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicColorFactory implements Function {

    public final int kind;

    public DynamicColorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Both constructors store only kind, so instances from either behave identically for equal
     * kinds.
     */
    public DynamicColorFactory(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object schemeArg) {
        // The cast runs before the switch, so a non-DynamicScheme argument fails with
        // ClassCastException whatever the kind; null passes the cast and fails only later in a
        // branch.
        DynamicScheme scheme = (DynamicScheme) schemeArg;
        switch (this.kind) {
            case 0:
                {
                    scheme.getClass();
                    return null;
                }
            case 1:
                {
                    // Kinds 1 and 3 call MaterialDynamicColors.e with the scheme before throwing,
                    // so a failure inside e surfaces instead of the NullPointerException.
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }
            case 2:
                {
                    scheme.getClass();
                    return null;
                }
            case 3:
                {
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }
            case 4:
                {
                    scheme.getClass();
                    return null;
                }
            case 5:
                throw null;
            case 6:
                {
                    scheme.getClass();
                    return null;
                }
            case 7:
                throw null;
            case 8:
                {
                    scheme.getClass();
                    return null;
                }
            case 9:
                throw null;
            case 10:
                {
                    scheme.getClass();
                    return null;
                }
            case 11:
                throw null;
            case 12:
                {
                    scheme.getClass();
                    return null;
                }
            case 13:
                throw null;
            case 14:
                throw null;
            case 15:
                {
                    scheme.getClass();
                    return null;
                }
            case 16:
                throw null;
            case 17:
                throw null;
            case 18:
                {
                    scheme.getClass();
                    return null;
                }
            case 19:
                {
                    // Both outcomes of MaterialDynamicColors.d throw; the Variant.MONOCHROME read
                    // happens only when d returns false.
                    if (MaterialDynamicColors.d(scheme)) {
                        throw null;
                    }
                    Variant variant = Variant.MONOCHROME;
                    throw null;
                }
            case 20:
                {
                    scheme.getClass();
                    return null;
                }
            case 21:
                throw null;
            case 22:
                {
                    scheme.getClass();
                    return null;
                }
            case 23:
                {
                    scheme.getClass();
                    return null;
                }
            case 24:
                throw null;
            case 25:
                {
                    scheme.getClass();
                    return null;
                }
            case 26:
                throw null;
            case 27:
                // Its producers are new instances of kinds 20 and 21, so for a non-null scheme
                // this color's first producer returns null and its second throws. true is passed
                // as the fourth argument and the last three are null.
                return new DynamicColor("background", new DynamicColorFactory(20), new DynamicColorFactory(21), true, null, null, null);
            case 28:
                {
                    scheme.getClass();
                    return null;
                }
            default:
                throw null;
        }
    }
}
