/*
 * Captures the arguments of ModalBottomSheet_androidKt.a so it can be called again later with a
 * fresh Composer. Invoke unboxes and ignores the Integer argument, then passes the five captured
 * values in order, followed by the composer and the flag word.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    public final Function0 onDismissRequest;
    /**
     * Kept as a raw long and passed through unchanged.
     */
    public final long color;
    public final ModalBottomSheetProperties properties;
    public final Animatable animatable;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ModalBottomSheetLambda(Function0 onDismissRequest, long color, ModalBottomSheetProperties properties, Animatable animatable, ComposableLambdaImpl content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.color = color;
        this.properties = properties;
        this.animatable = animatable;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed word gets its low bit set before updateChangedFlags; for example, a
        // stored 6 becomes 7, and an odd value stays as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ModalBottomSheet_androidKt.a(this.onDismissRequest, this.color, this.properties, this.animatable, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
