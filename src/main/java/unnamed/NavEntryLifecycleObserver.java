/*
 * Keeps a shared list of navigation back-stack entries in step with one entry's lifecycle events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class NavEntryLifecycleObserver implements LifecycleEventObserver {
    public final boolean keepAlive;
    public final List entries;
    public final NavBackStackEntry entry;

    public NavEntryLifecycleObserver(NavBackStackEntry entry, List entries, boolean keepAlive) {
        this.keepAlive = keepAlive;
        this.entries = entries;
        this.entry = entry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean keep = keepAlive;
        List list = entries;
        NavBackStackEntry navBackStackEntry = entry;
        // With keepAlive the entry is re-added on every event; the contains checks keep the list
        // free of duplicates.
        if (keep && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // ON_STOP removes the entry even with keepAlive, because this runs after the add; e.g.
        // keepAlive true and ON_STOP leaves it absent until the next event.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
