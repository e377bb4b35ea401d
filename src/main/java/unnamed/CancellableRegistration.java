/*
 * Undoes a registration when disposed: kind 0 removes a Runnable from a HandlerContext, while any
 * other kind detaches a file-change listener from the shared per-path observer map.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class CancellableRegistration implements DisposableHandle {
    /**
     * 0 means target is a HandlerContext and listener a Runnable; every other value means target
     * is a path String and listener a FileChangeListener.
     */
    public final int kind;
    public final Object target;
    public final Object listener;

    public CancellableRegistration(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HandlerContext handlerContext = (HandlerContext) target;
                Runnable runnable = (Runnable) listener;

                handlerContext.g.removeCallbacks(runnable);
                return;
            default:
                String path = (String) target;
                FileChangeListener fileListener = (FileChangeListener) listener;

                Object lock = MulticastFileObserver.b;
                // Lookup, removal and possible teardown run under one lock, so code synchronizing
                // on the same object sees the map and the listener set change together.
                synchronized (lock) {
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(path);

                    // An unknown path is ignored; when the last listener leaves, the path's entry
                    // is dropped from the map and that observer stops watching.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(fileListener);

                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(path);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
