/*
 * Static wrappers around WindowInsetsController that set or clear single system bar appearance
 * flags, plus one that sets the bar behavior. Each appearance call passes a value and a mask, and
 * only bits in the mask change, so value 0 with mask 8 clears that bit and leaves the others
 * untouched.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void clearAppearanceMask(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value and mask are both 8, so only the light status bar bit is touched, and it is turned
        // on.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void showTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        // 2 is the platform constant for showing transient bars on swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
