/*
 * Reacts to the system turning touch exploration on or off by acting on a Material hide-on-scroll
 * behavior for one view. The variant chosen at construction decides which class the stored
 * behavior is cast to, so the two must match: 0 expects HideBottomViewOnScrollBehavior, and any
 * other value expects HideViewOnScrollBehavior. A mismatch throws ClassCastException on the first
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AccessibilityHideListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorLayout.Behavior behavior;
    public final View view;
    public final int variant;

    public AccessibilityHideListener(CoordinatorLayout.Behavior behavior, View view, int variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        int i = this.variant;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (i) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // Nothing happens when exploration is switched off; y(view) runs only when it
                // turns on and n equals 1.
                if (z && hideBottomViewOnScrollBehavior.n == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                // This branch adds a third condition before z(view) runs: h must also be true.
                if (hideViewOnScrollBehavior.h && z && hideViewOnScrollBehavior.o == 1) {
                    hideViewOnScrollBehavior.z(view);
                    return;
                }
                return;
        }
    }
}
