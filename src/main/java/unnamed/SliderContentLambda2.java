/*
 * Replays a call to method a on a stored SliderDefaults instance. It passes the modifier, colors,
 * enabled flag and long value captured at construction, plus the Composer given to invoke.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda2 implements Function2 {
    public final SliderDefaults sliderDefaults;
    public final Modifier modifier;
    public final SliderColors colors;
    public final boolean enabled;
    public final long value;
    /**
     * Mask captured at construction; invoke sets bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public SliderContentLambda2(final SliderDefaults sliderDefaults, final Modifier modifier, final SliderColors colors, final boolean enabled, final long n, final int n2) {
        this.sliderDefaults = sliderDefaults;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.value = n;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        SliderDefaults defaults = SliderDefaults.INSTANCE;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The receiver is the captured instance, not SliderDefaults.INSTANCE, so whatever object
        // the constructor received is the one called.
        this.sliderDefaults.a(this.modifier, this.colors, this.enabled, this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
