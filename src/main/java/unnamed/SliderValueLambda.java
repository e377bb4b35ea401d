/*
 * Slider callbacks around one float state and a value callback. Variant 0 stores an incoming value
 * in the state and then forwards the same Float. Any other variant turns a touch Offset into a
 * fraction of the state's value and forwards that fraction.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SliderValueLambda implements Function1 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public final Function1 callback;

    public final MutableFloatState floatState;

    public SliderValueLambda(int variant, MutableFloatState floatState, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.floatState = floatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        MutableFloatState floatState = this.floatState;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                Float value = (Float) obj;
                float floatValue = value.floatValue();
                List palette = ColorPalettePickerKt.paletteColors;
                // The value is stored first and then forwarded, so the state already holds it when
                // the callback is called.
                floatState.k(floatValue);
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                // The high 32 bits of the Offset hold the float bits of the x coordinate.
                float intBitsToFloat = Float.intBitsToFloat((int) (((Offset) obj).a >> 32));
                // For example, x = 150 over a stored 300 gives 0.5, and x = -20 gives 0 after
                // clamping.
                List paletteColors = ColorPalettePickerKt.paletteColors;
                // horizontal position as a fraction of the stored width, clamped to [0, 1]
                callback.invoke(Float.valueOf(RangesKt.d(intBitsToFloat / floatState.c(), 0.0f, 1.0f)));
                return Unit.INSTANCE;
        }
    }
}
