/*
 * Serves four callbacks for a text context menu toolbar provider, chosen by kind. Kind 0 receives
 * a Function0 and runs it on the thread of the provider's view. Kinds 1 and 2 invalidate the
 * provider's ActionMode, or its content rect, when one exists. Any other kind receives a
 * DisposableEffectScope, stores a value from Snapshot.Companion.d in the provider's
 * SnapshotStateObserver, and returns a dispose object that captures the provider.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarActionLambda implements Function1 {

    public final int kind;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ToolbarActionLambda(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int kind) {
        this.kind = kind;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        AndroidTextContextMenuToolbarProvider provider = this.provider;
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) p1;
                View view = provider.a;
                // If the view has no handler, the looper compared is null. That equals
                // Looper.myLooper() only on a thread without a looper, and then the function runs
                // at once. Otherwise the post below also finds no handler and the function is not
                // run.
                Handler currentHandler = view.getHandler();
                // Run directly when already on the view's thread, otherwise post to it
                if ((currentHandler != null ? currentHandler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.post(new FunctionRunnable(2, function0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // provider.h is read as an ActionMode. When it is null the branch does nothing and
                // still returns Unit.
                ActionMode actionMode = provider.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = provider.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                SnapshotStateObserver snapshotStateObserver = provider.e;
                // The observer's h field is assigned from Snapshot.Companion.d applied to its d
                // field before the dispose object is built and returned.
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(provider);
        }
    }
}
