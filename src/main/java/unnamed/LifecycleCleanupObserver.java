/*
 * Lifecycle observer whose kind picks one of five reactions to the owner's events, acting on the
 * single target cast to the type that kind expects. Kinds 0 and 1 act only on ON_STOP. Kind 2
 * reacts to every event by pushing the event's target state into a navigation controller's back
 * stack. Kind 3 toggles a saved-state registry flag on start and stop, and the last kind acts only
 * on ON_DESTROY. A target of the wrong type for its kind throws ClassCastException on the first
 * event.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCleanupObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Activity activity = (ComponentActivity) obj;
                int i2 = ComponentActivity.x;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view, so a window
                        // that has none yet is left alone.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            case 1:
                if (event == Lifecycle.Event.ON_STOP) {
                    ((FocusManager) obj).x(true);
                }
                break;
            case 2:
                NavControllerImpl controller = (NavControllerImpl) obj;
                // The target state is recorded on every event, even when controller.c is null and
                // no entry is touched.
                controller.r = event.getTargetState();
                if (controller.c != null) {
                    // Iterate over a copy so lifecycle updates cannot disturb the back stack walk.
                    ArrayList list = CollectionsKt.x0(controller.f_2);
                    // Each entry gets the event's target state on both its owner entry's h and the
                    // impl's d before c() is called for that entry.
                    for (Object element : list) {
                        NavBackStackEntry entry = (NavBackStackEntry) element;
                        entry.getClass();
                        NavBackStackEntryImpl entryImpl = entry.l;
                        entryImpl.getClass();
                        NavBackStackEntry ownerEntry = entryImpl.a;
                        Lifecycle.State target2 = event.getTargetState();
                        target2.getClass();
                        ownerEntry.h = target2;
                        entryImpl.d = event.getTargetState();
                        entryImpl.c();
                    }
                }
                break;
            case 3:
                SavedStateRegistryImpl savedStateRegistry = (SavedStateRegistryImpl) obj;
                if (event == Lifecycle.Event.ON_START) {
                    // Other events leave h unchanged, so it keeps the value from the last start or
                    // stop.
                    savedStateRegistry.h = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistry.h = false;
                }
                break;
            default:
                AbstractComposeView composeView = (AbstractComposeView) obj;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    composeView.e();
                }
                break;
        }
    }
}
