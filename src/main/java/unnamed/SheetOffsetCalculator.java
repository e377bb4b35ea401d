/*
 * Computes a boxed float on demand, in one of two ways picked by variant. Variants 0 and 1 convert
 * the offset through the stored Density. Variant 2 subtracts the offset from a float state and
 * clamps the result at 0.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Density;

import com.callevik.design.uikit.ErrorInfoCardKt;

import kotlin.jvm.functions.Function0;

public final class SheetOffsetCalculator implements Function0 {

    /**
     * Only the three-argument constructor chooses this freely; the float-state constructor always
     * sets 2.
     */
    public final int variant;

    /**
     * Holds either a Density or a MutableFloatState, and must match variant, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object receiver;

    public final float offset;

    /**
     * This constructor fixes variant to 2, which is the only path that reads the receiver as a
     * float state.
     */
    public SheetOffsetCalculator(float offset, MutableFloatState mutableFloatState) {
        this.variant = 2;
        this.offset = offset;
        this.receiver = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 and 1 do the same thing: they return density.z1(offset) boxed.
            case 0:
                Density density = (Density) this.receiver;
                TweenSpec tweenSpec = SheetDefaultsKt.a;
                return Float.valueOf(density.z1(this.offset));
            case 1:
                Density density2 = (Density) this.receiver;
                TweenSpec tweenSpec2 = SheetDefaultsKt.a;
                return Float.valueOf(density2.z1(this.offset));
            // Any variant other than 0 or 1 lands here and needs a MutableFloatState receiver.
            default:
                FloatState state = (MutableFloatState) this.receiver;
                int cardFlags = ErrorInfoCardKt.errorCardFlags;
                // For example, a state value of 120 with offset 40 gives 80, while a state value
                // of 30 gives -10, which is clamped to 0.
                float remaining = state.c() - this.offset;
                return Float.valueOf(remaining < 0.0f ? 0.0f : remaining);
        }
    }

    /**
     * A variant of 0 or 1 is needed to match a Density receiver, since the default branch would
     * cast it to MutableFloatState.
     */
    public SheetOffsetCalculator(Density density, float offset, int variant) {
        this.variant = variant;
        this.receiver = density;
        this.offset = offset;
    }
}
