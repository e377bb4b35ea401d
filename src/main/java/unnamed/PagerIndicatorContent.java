/*
 * Redraws PagerIndicator into the Composer given as the first argument, using the modifier, pager
 * state, page count and four sizes captured at construction. The Integer second argument goes
 * through getClass, which throws if it is null.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.design.uikit.PagerIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerIndicatorContent implements Function2 {
    public final float $activeColorSize;
    public final float $dotSize;
    public final float $inactiveSize;
    public final int $pageCount;
    public final PagerState $pagerState;
    public final float $spacing;
    public final int $changed;
    public final Modifier $modifier;

    public PagerIndicatorContent(Modifier modifier, PagerState pagerState, int i, float f, float f2, float f3, float f4, int i2) {
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$pageCount = i;
        this.$dotSize = f;
        this.$spacing = f2;
        this.$activeColorSize = f3;
        this.$inactiveSize = f4;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 of the captured $changed flags is always set before RecomposeScopeImplKt.a sees
        // them, so 6 becomes 7 and 7 stays 7.
        int a = RecomposeScopeImplKt.a(this.$changed | 1);
        PagerIndicatorKt.PagerIndicator(this.$modifier, this.$pagerState, this.$pageCount, this.$dotSize, this.$spacing, this.$activeColorSize, this.$inactiveSize, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
