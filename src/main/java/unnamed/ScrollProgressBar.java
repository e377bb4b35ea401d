/*
 * Draws a scroll thumb inside a BoxWithConstraintsScope. The thumb's height is fraction of the
 * available height, and its top offset follows the ScrollState's current value relative to
 * maxValue. Both pixel figures go through the current Density before they size and offset a filled
 * box in the given rounded shape.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScrollProgressBar implements Function3 {
    public final float fraction;
    public final ScrollState scrollState;
    public final float maxValue;
    public final RoundedCornerShape shape;

    public ScrollProgressBar(final float fraction, final ScrollState scrollState, final float maxValue, final RoundedCornerShape shape) {
        this.fraction = fraction;
        this.scrollState = scrollState;
        this.maxValue = maxValue;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)o;
        final Composer composer = (Composer)o2;
        int intValue = (Integer)o3;
        boxWithConstraintsScope.getClass();
        // When the caller left the scope's change bits (mask 6) empty, they are filled in as 4 or
        // 2, depending on composer.J.
        if ((intValue & 0x6) == 0x0) {
            intValue |= composer.J(boxWithConstraintsScope) ? 4 : 2;
        }
        // When the bits under mask 0x13 equal 18, the second argument is false, and the else
        // branch calls composer.v instead of drawing.
        if (composer.C(intValue & 0x1, (intValue & 0x13) != 0x12)) {
            final float height = Constraints.h(boxWithConstraintsScope.a());
            final float thumbHeight = this.fraction * height;
            // Example: height 1000 and fraction 0.2 give a thumb of 200. A scroll value of 300
            // with maxValue 600 puts its top at (1000 - 200) * 0.5 = 400. maxValue must be nonzero
            // for the offset to be finite.
            final float thumbOffset = (height - thumbHeight) * (((SnapshotMutableIntStateImpl) this.scrollState.a).e() / this.maxValue);
            final Density density = (Density)composer.w(CompositionLocalsKt.h);
            // Both values are computed in pixels and go through density.d1 before the modifiers
            // use them.
            final float thumbHeightDp = density.d1(thumbHeight);
            final float thumbOffsetDp = density.d1(thumbOffset);
            BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(OffsetKt.c(Modifier.Companion.c, 0.0f, thumbOffsetDp, 1), 1.0f), thumbHeightDp),
                    ColorKt.d(4292730074L), this.shape), composer, 0);
        }
        else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
