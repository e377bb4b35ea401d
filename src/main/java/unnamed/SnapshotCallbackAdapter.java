/*
 * Adapts a delegate Function1 for three uses chosen by kind. Kind 0 turns a SnapshotIdSet into a
 * Snapshot through the delegate and folds the snapshot's g() into SnapshotKt.d before returning
 * it. Kind 1 forwards a Long, and any other kind wraps a Character in an auth action.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.callevik.auth.impl.presentation.screens.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotCallbackAdapter implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public SnapshotCallbackAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SnapshotIdSet state = (SnapshotIdSet) obj;
                Function1 function1 = this.delegate;
                SnapshotHandle snapshotHandle = SnapshotKt.a;
                Snapshot snapshot = (Snapshot) function1.invoke(state);
                // Holding SnapshotKt.c keeps the read and the write of SnapshotKt.d from
                // interleaving with other holders of that lock.
                synchronized (SnapshotKt.c) {
                    SnapshotKt.d = SnapshotKt.d.j(snapshot.g());
                }
                return snapshot;
            case 1:
                ((Long) obj).getClass();
                return this.delegate.invoke(obj);
            default:
                Character character = (Character) obj;
                // A null argument throws here, before the delegate is reached.
                character.getClass();
                this.delegate.invoke(new AuthViewModel.AuthAction.RegOtpUpdate(character, 2));
                return Unit.INSTANCE;
        }
    }
}
