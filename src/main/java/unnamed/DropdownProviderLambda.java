/*
 * Stores an id, an offset and a changed-flags value, and replays them as a function of a Composer
 * and an int that forwards them to DefaultTextContextMenuDropdownProvider_androidKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownProviderLambda implements Function2 {
    public final int kind;
    public final int id;
    public final long offset;
    public final int changedFlags;

    public DropdownProviderLambda(int id, int changedFlags, int kind, long offset) {
        this.kind = kind;
        this.id = id;
        this.offset = offset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        int i = ((Integer) flags).intValue();
        // Every kind, 0 included, takes the same path: the value 1 is ORed into the stored flags,
        // and the result goes through updateChangedFlags before the call.
        switch (kind) {
            case 0:
            default:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.id, this.offset, c, changed);
                return Unit.INSTANCE;
        }
    }
}
