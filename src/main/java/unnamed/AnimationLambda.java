/*
 * Bundles three small animation callbacks behind one Function1, picked by variant. Variant 0
 * passes a State's float value, and an amount derived from it, to a GraphicsLayerScope. Variant 1
 * keeps a MutableState holding a Size equal to the incoming Size scaled by factor. The default
 * branch advances a Transition from frame timestamps. The Transition constructor always sets
 * variant 2, which reaches the default branch, while the State constructor takes the variant from
 * its caller. Each branch casts target and the argument to its own types, so a mismatched variant
 * fails with ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class AnimationLambda implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    /**
     * A multiplier in variants 0 and 1. In the default branch it divides elapsed time, where 0
     * skips the division and is passed on as a flag.
     */
    public final float factor;
    public final Object target;

    public AnimationLambda(Transition transition, float factor) {
        this.variant = 2;
        this.target = transition;
        this.factor = factor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        float factor = this.factor;
        Object target = this.target;
        switch (variant) {
            case 0:
                State state = (State) target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                graphicsLayerScope.c(((Number) state.getValue()).floatValue());
                // Passes (1 - value) * factor; e.g. a value of 0.25 and a factor of 40 give 0.75 *
                // 40 = 30.
                graphicsLayerScope.l((1.0f - ((Number) state.getValue()).floatValue()) * factor);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) target;
                // Size packs width and height as float bits in the high and low 32 bits.
                long packedSize = ((Size) obj).a;
                float width = Float.intBitsToFloat((int) (packedSize >> 32)) * factor;
                float height = Float.intBitsToFloat((int) (packedSize & 4294967295L)) * factor;
                // Writes only when either scaled dimension differs from the stored one, so a
                // repeated size causes no state write; e.g. an incoming 100x50 with factor 0.5
                // stores 50x25 once.
                if (Float.intBitsToFloat((int) (((Size) mutableState.getValue()).a >> 32)) != width || Float.intBitsToFloat((int) (((Size) mutableState.getValue()).a & 4294967295L)) != height) {
                    // Re-packs the width bits into the high 32 bits and the height bits into the
                    // low 32, masking each to stop a negative int from sign-extending over the
                    // other half.
                    long packedScaled = ((((long) Float.floatToRawIntBits(width)) & 4294967295L) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                    mutableState.setValue(new Size(packedScaled));
                }
                return Unit.INSTANCE;
            default:
                Transition transition = (Transition) target;
                long frameTime = ((Long) obj).longValue();
                if (!transition.i()) {
                    SnapshotMutableLongStateImpl startTimeState = (SnapshotMutableLongStateImpl) transition.g;
                    // Long.MIN_VALUE means no start time has been stored yet, so the first frame
                    // seen becomes the origin of elapsed time.
                    if (startTimeState.a() == Long.MIN_VALUE) {
                        startTimeState.n(frameTime);
                        ((SnapshotMutableStateImpl) transition.a.a).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - ((SnapshotMutableLongStateImpl) transition.g).a();
                    if (factor != 0.0f) {
                        // Elapsed time is divided by factor before MathKt.c converts it back to a
                        // long; e.g. 1000 elapsed with factor 2 gives 1000 / 2 = 500.0.
                        playTime = MathKt.c((double) playTime / factor);
                    }
                    transition.p(playTime);
                    // The second argument is true only when factor is 0, the one case where
                    // elapsed time was passed on unscaled.
                    transition.j(playTime, factor == 0.0f);
                }
                return Unit.INSTANCE;
        }
    }

    public AnimationLambda(float factor, State state, int variant) {
        this.variant = variant;
        this.factor = factor;
        this.target = state;
    }
}
