/*
 * Replays a call to DividerKt.a with the captured modifier, thickness and color whenever it is
 * invoked with a Composer and a changed value.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changedBits;
    public final int flags;

    public DividerComposable(Modifier modifier, float thickness, long color, int changedBits, int flags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).getClass();
        // The lowest bit of the captured mask is set before updateChangedFlags, and flags goes
        // through unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        DividerKt.a(this.modifier, this.thickness, this.color, (Composer) composerArg, changed, this.flags);
        return Unit.INSTANCE;
    }
}
