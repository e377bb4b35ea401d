/*
 * Stores the count, active color, dot size and modifier of one PageIndicatorDots call and replays
 * that call with the Composer given to invoke. The generic Function2 invoke unboxes the int and
 * delegates to the typed method, which passes RecomposeScopeImplKt.a(1) as the flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.uniqunits.presentation.screens.onboarding.app.PageIndicatorDotsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorDotsLambda implements Function2 {
    /**
     * The active color is kept as a plain int and passed to PageIndicatorDots as is.
     */
    public final int $activeColor;
    public final int $count;
    public final float $dotSize;
    public final Modifier $modifier;

    public PageIndicatorDotsLambda(int count, int activeColor, float dotSize, Modifier modifier, int changed) {
        this.$count = count;
        this.$activeColor = activeColor;
        this.$dotSize = dotSize;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        int count = this.$count;
        int activeColor = this.$activeColor;
        float dotSize = this.$dotSize;
        Modifier modifier = this.$modifier;
        // The flag comes from the constant 1, so the int parameter of this method has no effect on
        // the call.
        int changedFlags = RecomposeScopeImplKt.a(1);
        PageIndicatorDotsKt.PageIndicatorDots(count, activeColor, dotSize, modifier, $composer, changedFlags);
    }
}
