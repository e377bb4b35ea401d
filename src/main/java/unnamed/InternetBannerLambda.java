/*
 * Recompose function that calls InternetConnectionBanner again with the captured visibility,
 * modifier, text, color and flags, using the composer passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.design.uikit.InternetConnectionBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InternetBannerLambda implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final int changed;
    public final int defaults;

    public InternetBannerLambda(boolean z, Modifier modifier, String str, long j, int i, int i2) {
        this.visible = z;
        this.modifier = modifier;
        this.text = str;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured changed flags before RecomposeScopeImplKt.a. The defaults
        // value goes through unchanged, and the int argument is ignored.
        int changed = RecomposeScopeImplKt.a(this.changed | 1);
        InternetConnectionBannerKt.InternetConnectionBanner(this.visible, this.modifier, this.text, this.color, (Composer) obj, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
