/*
 * Runs one deferred call on a stored target with a stored int, picking the call by mode. Mode 0
 * expects a ResourcesCompat.FontCallback and passes the int to it, and any other mode expects a
 * SideSheetBehavior.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int argument;

    public DeferredActionRunnable(Object target, int argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int argument = this.argument;
        Object target = this.target;
        // The target is cast inside each branch, so a target that does not match its mode throws
        // ClassCastException when run.
        switch (mode) {
            case 0:
                ((ResourcesCompat.FontCallback) target).b(argument);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.t.get();
                // A null from t.get() skips the call, so running while that reference is empty
                // does nothing.
                if (view != null) {
                    sideSheetBehavior.A(view, argument, false);
                    break;
                }
                break;
        }
    }
}
