/*
 * Composable lambda that draws ProfileScreenKt.ColoredBox with the modifier, size and color fixed
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda2 implements Function2 {
    public final long color;
    public final float width;
    public final float height;
    public final Modifier modifier;

    public ProfileScreenLambda2(Modifier modifier, float width, float height, long color, int i) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The changed argument from the caller is ignored and RecomposeScopeImplKt.a(7) is passed
        // in its place. Every invocation therefore draws with the same stored values.
        ProfileScreenKt.ColoredBox(this.modifier, this.width, this.height, this.color, (Composer) composer, RecomposeScopeImplKt.a(7));
        return Unit.INSTANCE;
    }
}
