/*
 * Adapts one call to ModalBottomSheetKt.c into a two-argument Function2 that Compose can store and
 * invoke later. The four values are captured in the constructor, and the Composer arrives as the
 * first argument of invoke.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetWrapper implements Function2 {
    public final long $arrangement;
    public final Function0 $modifier;
    public final boolean $scrollState;
    public final boolean $content;

    public BottomSheetWrapper(long j10, Function0 function0, boolean z, boolean z5, int flags) {
        this.$arrangement = j10;
        this.$modifier = function0;
        this.$scrollState = z;
        this.$content = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then dropped. The call gets
        // RecomposeScopeImplKt.a(1) as its last argument instead.
        ModalBottomSheetKt.c(this.$arrangement, this.$modifier, this.$scrollState, this.$content, composer, RecomposeScopeImplKt.a(1));
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for a void
        // result.
        return Unit.INSTANCE;
    }
}
