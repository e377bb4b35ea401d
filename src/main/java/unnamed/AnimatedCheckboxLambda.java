/*
 * Holds the arguments of one AnimatedCheckbox call and replays it: invoke takes a Composer and an
 * Integer it does not use, then calls AnimatedCheckbox with the stored checked flag, modifier,
 * size, stroke width and color.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.auth.impl.presentation.screens.AnimatedCheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedCheckboxLambda implements Function2 {
    public final boolean checked;
    public final Modifier modifier;
    public final float size;
    public final float strokeWidth;
    public final long color;
    public final int changed;

    public AnimatedCheckboxLambda(boolean checked, Modifier modifier, float size, float strokeWidth, long color, int changed) {
        this.checked = checked;
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their lowest bit set before RecomposeScopeImplKt.a sees
        // them, so 4 becomes 5 while 5 stays 5.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        AnimatedCheckboxKt.AnimatedCheckbox(this.checked, this.modifier, this.size, this.strokeWidth, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
