/*
 * Maps a DynamicScheme to a result selected by modeId. In every shown case the result is one of
 * three things. It may be null after a null check on the scheme, or the value of
 * MaterialDynamicColors.c(). Otherwise a NullPointerException is thrown by throw null, in some
 * modes only after MaterialDynamicColors.e has first been called with the scheme. Nothing is kept
 * between calls except the fixed mode.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeMapFunction implements Function {

    /**
     * Modes outside 0 to 28, including negatives, take the default path, which null-checks the
     * scheme and returns null.
     */
    public final int modeId;

    public SchemeMapFunction(int i) {
        this.modeId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so a non-DynamicScheme argument throws
        // ClassCastException in every mode, even mode 7, which never uses the scheme.
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.modeId) {
            case 0:
                scheme.getClass();
                return null;
            case 1:
                // throw null throws NullPointerException whatever the input.
                throw null;
            case 2:
                scheme.getClass();
                return null;
            case 3:
                // In modes 3, 21, 22 and 24, e runs first, so anything it does or throws happens
                // before the NullPointerException.
                MaterialDynamicColors.e(scheme);
                throw null;
            case 4:
                throw null;
            case 5:
                scheme.getClass();
                return null;
            case 6:
                throw null;
            case 7:
                // The only mode that can return something other than null.
                return MaterialDynamicColors.c();
            case 8:
                scheme.getClass();
                return null;
            case 9:
                throw null;
            case 10:
                scheme.getClass();
                return null;
            case 11:
                throw null;
            case 12:
                scheme.getClass();
                return null;
            case 13:
                scheme.getClass();
                return null;
            case 14:
                scheme.getClass();
                return null;
            case 15:
                throw null;
            case 16:
                scheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                scheme.getClass();
                return null;
            case 19:
                throw null;
            case 20:
                scheme.getClass();
                return null;
            case 21:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 22:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 23:
                scheme.getClass();
                return null;
            case 24:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 25:
                scheme.getClass();
                return null;
            case 26:
                throw null;
            case 27:
                scheme.getClass();
                return null;
            case 28:
                throw null;
            default:
                scheme.getClass();
                return null;
        }
    }

    /**
     * The MaterialDynamicColors argument is not stored; only i sets the mode.
     */
    public SchemeMapFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.modeId = i;
    }
}
