/*
 * Captures the arguments of one TransparencySlider call and replays them on each invoke, casting
 * the first argument to Composer and ignoring the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPalettePickerContent implements Function2 {
    public final Modifier modifier;
    public final long colorValue;
    public final Function1 onPick;
    public final float width;
    public final float height;
    /**
     * Value supplied by the caller that is handed back to RecomposeScopeImplKt.a on every invoke,
     * with its low bit forced on.
     */
    public final int flags;

    public ColorPalettePickerContent(Modifier modifier, float width, Function1 onPick, long colorValue, float height, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.onPick = onPick;
        this.colorValue = colorValue;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // OR-ing with 1 sets bit 0 and leaves the other bits alone: flags 6 becomes 7, while flags
        // 7 stays 7.
        ColorPalettePickerKt.TransparencySlider(this.modifier, this.width, this.onPick, this.colorValue, this.height, (Composer) arg1, RecomposeScopeImplKt.a(this.flags | 1));
        return Unit.INSTANCE;
    }

}
