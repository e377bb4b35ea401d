/*
 * Reads the FloatProducer on every call and turns the value into a result chosen by variant.
 * Variant 0 and any variant above 1 wrap MathHelpersKt.b(24, 16, value) in a Dp, while variant 1
 * returns a Float.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;

public final class AnimatedDpProducer implements Function0 {

    public final int variant;
    public final FloatProducer progress;

    public AnimatedDpProducer(FloatProducer floatProducer, int i) {
        this.variant = i;
        this.progress = floatProducer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                float invoke = this.progress.invoke();
                return new Dp(MathHelpersKt.b(24.0f, 16.0f, invoke));
            case 1:
                // The result is a step, not a blend: a value of 1.0 or more gives 1.0, and
                // anything lower, including negative values, gives 0.3.
                return Float.valueOf(this.progress.invoke() >= 1.0f ? 1.0f : 0.3f);
            default:
                float invoke2 = this.progress.invoke();
                return new Dp(MathHelpersKt.b(24.0f, 16.0f, invoke2));
        }
    }
}
