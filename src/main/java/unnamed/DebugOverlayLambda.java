/*
 * A Compose two-argument lambda that re-invokes one of two overlay composables with captured
 * values. Variants 0 and 1, from the five-argument constructor, both call DebugLayoutOverlay with
 * changedBits, spacing and a ComposableLambdaImpl. The three-argument constructor fixes variant 2,
 * which calls InstrumentList with spacing and a Function1. The Integer argument is unboxed and
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.chart.impl.presentation.screens.chart.components.InstrumentsConsoleOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.DebugLayoutOverlayKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugOverlayLambda implements Function2 {
    public final int variant;
    /**
     * Typed as Function so one field can hold either kind of content; the cast in invoke must
     * match the constructor that was used, or a ClassCastException is thrown.
     */
    public final Function content;
    public final int changedBits;
    public final float spacing;

    public DebugOverlayLambda(float spacing, Function1 content, int changedBits) {
        this.variant = 2;
        this.spacing = spacing;
        this.content = content;
        this.changedBits = changedBits;
    }

    public DebugOverlayLambda(int changedBits, float spacing, ComposableLambdaImpl content, int unusedFlags, int variant) {
        this.variant = variant;
        this.changedBits = changedBits;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here changedBits is passed as an ordinary first argument, and the flag word is
                // the fixed value 385 rather than anything taken from a field.
                DebugLayoutOverlayKt.DebugLayoutOverlay(this.changedBits, this.spacing, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DebugLayoutOverlayKt.DebugLayoutOverlay(this.changedBits, this.spacing, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch builds its flag word from changedBits, ORing in the low bit
                // before updateChangedFlags.
                InstrumentsConsoleOverlayKt.InstrumentList(this.spacing, (Function1) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
