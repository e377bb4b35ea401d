/*
 * Captures the arguments of one labeled progress row so the composition runtime can draw it again
 * later. invoke takes the Composer as its first argument and passes the five stored values to
 * LabeledProgressRow with a flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasePresentationLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final float weight;
    public final Modifier modifier;

    public CasePresentationLambda(String title, String subtitle, boolean highlighted, float weight, Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.weight = weight;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The second argument is read as a number but not passed on. The flag always comes from
        // the constant 24577, so it is the same on every call.
        CasePresentationComponentsKt.LabeledProgressRow(this.title, this.subtitle, this.highlighted, this.weight, this.modifier, composer, RecomposeScopeImplKt.a(24577));
        return Unit.INSTANCE;
    }
}
