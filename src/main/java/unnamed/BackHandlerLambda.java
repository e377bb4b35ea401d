/*
 * Two-argument callback that calls BackHandler again with the enabled flag, back callback, changed
 * flags and mask captured at construction. The first argument is the Composer and the second is
 * ignored.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changedFlags;
    public final int mask;

    @Override
    public final Object invoke(Object $composer2, Object $changed2) {
        Composer $composer3 = (Composer) $composer2;
        // The low bit is always set before the flags go through RecomposeScopeImplKt.a:
        // changedFlags 6 is sent as a(7), and 7 also stays a(7).
        int $changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        BackHandlerKt.BackHandler(this.enabled, this.onBack, $composer3, $changed, this.mask);
        return Unit.INSTANCE;
    }

    public BackHandlerLambda(boolean enabled, Function0 onBack, int changedFlags, int mask) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }
}
