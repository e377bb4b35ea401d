/*
 * Compose restart lambda that calls a SliderDefaults composable again with the arguments it
 * captured. The Composer passed in by the runtime is the only input that changes between calls.
 * $r8$classId picks which of two SliderDefaults methods, g or c, is called, and both receive the
 * same argument list.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderComposable implements Function2 {
    /**
     * 0 selects g; any other value selects c.
     */
    public final int $r8$classId;

    public final SliderDefaults this$0;

    public final RangeSliderState $state;

    public final Modifier $modifier;

    public final boolean $enabled;

    public final SliderColors $colors;

    public final Function2 $onValueChange;

    public final Function3 $startThumb;

    public final float $thumbGap;

    public final float $cornerSize;

    /**
     * Changed-flag bits of the original call, reused every time this lambda is invoked.
     */
    public final int $$changed;

    /**
     * The class id is the last constructor argument, after the flags, even though it is stored
     * first.
     */
    public RangeSliderComposable(SliderDefaults sliderDefaults, RangeSliderState rangeSliderState, Modifier modifier, boolean z, SliderColors sliderColors, Function2 function2, Function3 function3, float f, float f2, int i, int i2) {
        this.$r8$classId = i2;
        this.this$0 = sliderDefaults;
        this.$state = rangeSliderState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$colors = sliderColors;
        this.$onValueChange = function2;
        this.$startThumb = function3;
        this.$thumbGap = f;
        this.$cornerSize = f2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before updateChangedFlags, as Compose restart lambdas do, and
                // the flags are recomputed on each invoke rather than stored.
                this.this$0.g(this.$state, this.$modifier, this.$enabled, this.$colors, this.$onValueChange, this.$startThumb, this.$thumbGap, this.$cornerSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                this.this$0.c(this.$state, this.$modifier, this.$enabled, this.$colors, this.$onValueChange, this.$startThumb, this.$thumbGap, this.$cornerSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
