/*
 * Re-invokes b on the captured SliderDefaults when called with a Composer and an Integer. It
 * passes the slider state, modifier, colors, enabled flag and a long color.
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

public final class SliderContent2 implements Function2 {
    public final SliderDefaults defaults;
    public final boolean enabled;
    public final SliderState state;
    public final SliderColors colors;
    public final long stepsColor;
    public final Modifier modifier;
    public final int changeFlags;

    public SliderContent2(SliderDefaults defaults, SliderState state, Modifier modifier, SliderColors colors, boolean enabled, long stepsColor, int changeFlags) {
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.stepsColor = stepsColor;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SliderDefaults instance = SliderDefaults.INSTANCE;
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
        // The call goes to the SliderDefaults instance stored at construction. The flags are
        // changeFlags with 1 ORed in, run through updateChangedFlags; the incoming Integer is only
        // cast.
        this.defaults.b(this.state, this.modifier, this.colors, this.enabled, this.stepsColor, composer, a);
        return Unit.INSTANCE;
    }
}
