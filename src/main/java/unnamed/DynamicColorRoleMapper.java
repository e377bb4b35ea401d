/*
 * Maps a DynamicScheme to a result chosen by the integer kind fixed at construction, exposed as a
 * java.util.function.Function. Only kind 3 returns a value, taken from MaterialDynamicColors.c().
 * Thirteen kinds return null after touching the scheme, and every other kind, including any value
 * not listed, ends by throwing.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorRoleMapper implements Function {
    public final int kind;

    public DynamicColorRoleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                throw null;
            case 1:
            case 4:
            case 6:
            case 8:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 20:
            case 22:
            case 24:
            case 26:
                // getClass() makes a null scheme throw NullPointerException before null is
                // returned.
                scheme.getClass();
                return null;
            case 2:
                throw null;
            case 3:
                return MaterialDynamicColors.c();
            case 5:
                // Kinds 5, 7 and 21 call MaterialDynamicColors.e with the scheme before their
                // throw, so that call always runs first.
                MaterialDynamicColors.e(scheme);
                throw null;
            case 7:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 10:
                throw null;
            case 12:
                throw null;
            case 14:
                throw null;
            case 16:
                throw null;
            case 18:
                throw null;
            case 19:
                throw null;
            case 21:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 23:
                throw null;
            case 25:
                throw null;
            default:
                throw null;
        }
    }

    public DynamicColorRoleMapper(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
    }
}
