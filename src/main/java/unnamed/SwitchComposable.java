/*
 * Calls SwitchKt.b with the modifier, checked and enabled state, colors, interaction source and
 * shape captured at construction, plus the composer passed in. The second argument is only cast to
 * Integer and never passed on.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    public final int $changed;

    public final Modifier $modifier;
    public final boolean $checked;
    public final boolean $enabled;
    public final SwitchColors $colors;
    public final InteractionSource $interactionSource;
    public final Shape $shape;

    public SwitchComposable(Modifier modifier, boolean checked, boolean enabled, SwitchColors switchColors, InteractionSource interactionSource, Shape shape, int changed) {
        this.$modifier = modifier;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$colors = switchColors;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before RecomposeScopeImplKt.a: 6 becomes 7,
        // while 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.$changed | 1);
        SwitchKt.b(this.$modifier, this.$checked, this.$enabled, this.$colors, this.$interactionSource, this.$shape, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
