package unnamed;

import android.view.View;

/**
 * API 29 call on MainActivity's decor view, kept out of line so the SDK check at the call site
 * guards it. The app forces light mode (UniqunitsApp), so the system's force-dark is kept off the
 * window as well.
 */
public final class DecorViewHelper {
    private DecorViewHelper() {
    }

    public static void setup(View decorView) {
        decorView.setForceDarkAllowed(false);
    }
}
