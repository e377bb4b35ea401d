/*
 * Defers a YAxisButtonsOverlay call as a Function2 over a Composer and an Integer. It captures
 * every argument the overlay takes and passes them again on each invoke. Each visibility flag and
 * click callback is passed in the matching position, first with first and so on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.YAxisButtonsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class YAxisButtonsOverlayContent implements Function2 {
    public final Modifier modifier;
    public final float offsetX;
    public final float offsetTop;
    public final float offsetBottom;
    public final long color;
    public final boolean firstVisible;
    public final boolean secondVisible;
    public final boolean thirdVisible;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    /**
     * This is OR-ed with 1 before RecomposeScopeImplKt.a, so changed 6 yields a(7).
     */
    public final int changed;

    public YAxisButtonsOverlayContent(Modifier modifier, float offsetX, float offsetTop, float offsetBottom, long color, boolean firstVisible, boolean secondVisible, boolean thirdVisible, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, int changed) {
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetTop = offsetTop;
        this.offsetBottom = offsetBottom;
        this.color = color;
        this.firstVisible = firstVisible;
        this.secondVisible = secondVisible;
        this.thirdVisible = thirdVisible;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        YAxisButtonsOverlayKt.YAxisButtonsOverlay(this.modifier, this.offsetX, this.offsetTop, this.offsetBottom, this.color, this.firstVisible, this.secondVisible, this.thirdVisible, this.onFirstClick, this.onSecondClick, this.onThirdClick, composer, flags);
        return Unit.INSTANCE;
    }
}
