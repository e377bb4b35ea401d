/*
 * Captures every argument of one SliderDefaults call so the call can be made later as a
 * two-argument function that takes a Composer. invoke only null-checks the Integer it receives,
 * computes both change masks again from the stored values and calls f on the captured
 * SliderDefaults instance, with the same arguments on every call.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambda that calls {@link SliderDefaults} with the captured arguments.
 */
public final class SliderContentLambda implements Function2 {
    public final SliderDefaults sliderDefaults;
    public final SliderState sliderState;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 drawStopIndicator;
    public final Function3 drawTick;
    public final float thumbTrackGapSize;
    public final float trackInsideCornerSize;
    public final boolean drawTrackGap;
    /**
     * changed and changed1 are stored as given; invoke passes both through RecomposeScopeImplKt.a,
     * and only changed has bit 0 set first.
     */
    public final int changed;
    public final int changed1;
    public SliderContentLambda(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, boolean enabled, SliderColors colors, Function2 drawStopIndicator, Function3 drawTick, float thumbTrackGapSize, float trackInsideCornerSize, boolean drawTrackGap, int changed, int changed1) {
        this.sliderDefaults = sliderDefaults;
        this.sliderState = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.drawStopIndicator = drawStopIndicator;
        this.drawTick = drawTick;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.drawTrackGap = drawTrackGap;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SliderDefaults sliderDefaults = SliderDefaults.a;
        // OR-ing 1 into changed sets bit 0 before RecomposeScopeImplKt.a, e.g. 6 becomes 7, while
        // changed1 goes in unchanged.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        int a2 = RecomposeScopeImplKt.a(this.changed1);
        // The arguments keep the constructor order, with the composer and the two computed masks
        // added at the end.
        this.sliderDefaults.f(this.sliderState, this.modifier, this.enabled, this.colors, this.drawStopIndicator, this.drawTick, this.thumbTrackGapSize, this.trackInsideCornerSize, this.drawTrackGap, composer, a, a2);
        return Unit.INSTANCE;
    }
}
