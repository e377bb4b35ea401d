/*
 * Holds an Animatable and a selector, and when invoked reads the animatable's d() as a float and
 * applies it to the receiver that the selector picks. Selectors 0, 1 and 4 all pass the value
 * straight to c on a GraphicsLayerScope. Selector 2 builds an IntOffset from a Density receiver,
 * and 3 derives a ratio from two ModalBottomSheetKt helpers. Any other selector also calls l with
 * an amount that shrinks as the animated value nears 1.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import co.touchlab.kermit.Logger;

import com.callevik.design.uikit.ErrorInfoCardKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class AnimatedLayerBlock implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 4 each have a case, and every other value takes the default
     * branch.
     */
    public final int classId;
    public final Animatable $animatedValue;

    public AnimatedLayerBlock(Animatable animatable, int i) {
        this.classId = i;
        this.$animatedValue = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        int classId = this.classId;
        float fallbackScale = 1.0f;
        Animatable animatedValue = this.$animatedValue;
        switch (classId) {
            case 0: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) receiver;
                graphicsLayer.c(((Number) animatedValue.d()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) receiver;
                graphicsLayer2.c(((Number) animatedValue.d()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                Density offset = (Density) receiver;
                int cardConstant = ErrorInfoCardKt.intConstant;
                // the rounded x offset sits in the upper 32 bits, y stays 0
                long packedOffset = (long) MathKt.b(((Number) animatedValue.d()).floatValue()) << 32;
                return new IntOffset(packedOffset);
            }
            case 3: {
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) receiver;
                float floatValue = ((Number) animatedValue.d()).floatValue();
                float scaleX = ModalBottomSheetKt.d(graphicsLayer3, floatValue);
                float scaleY = ModalBottomSheetKt.e(graphicsLayer3, floatValue);
                // Guards the division: when ModalBottomSheetKt.e yields exactly 0, the ratio falls
                // back to 1 instead of giving infinity or NaN. For example, 0.6 over 0.8 passes
                // 0.75 to o.
                graphicsLayer3.o(scaleY != 0.0f ? scaleX / scaleY : fallbackScale);
                graphicsLayer3.O1(ModalBottomSheetKt.a);
                return Unit.INSTANCE;
            }
            case 4: {
                GraphicsLayerScope graphicsLayer4 = (GraphicsLayerScope) receiver;
                Logger logger = PopupSubscriptionScreenRootKt.logger;
                graphicsLayer4.c(((Number) animatedValue.d()).floatValue());
                return Unit.INSTANCE;
            }
            default: {
                GraphicsLayerScope graphicsLayer5 = (GraphicsLayerScope) receiver;
                Logger logger2 = PopupSubscriptionScreenRootKt.logger;
                graphicsLayer5.c(((Number) animatedValue.d()).floatValue());
                // At an animated value of 0.4, remaining is 0.6. If the low 32 bits of d() hold
                // 120 as a float, l receives 120 × 0.6 / 12 = 6, and at a value of 1 it receives
                // 0.
                float remaining = 1.0f - ((Number) animatedValue.d()).floatValue();
                graphicsLayer5.l(Float.intBitsToFloat((int) (graphicsLayer5.d() & 4294967295L)) * remaining / 12.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
