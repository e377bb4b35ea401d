/*
 * Places one child for a layout built around an alignment line. invoke receives the placement
 * scope and works out an offset on one axis from the captured alignment line, Dp and pixel values.
 * It then hands the placeable and both offsets to PlacementScope.r. Every input is fixed at
 * construction, so repeated invocations place the child the same way.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentPlacementLambda implements Function1 {
    public final AlignmentLine alignmentLine;
    public final float beforeDp;
    public final int beforePx;
    public final int layoutWidth;
    public final int afterPx;
    public final Placeable placeable;
    public final int layoutHeight;

    public AlignmentPlacementLambda(AlignmentLine alignmentLine, float f, int i, int i2, int i3, Placeable placeable, int i4) {
        this.alignmentLine = alignmentLine;
        this.beforeDp = f;
        this.beforePx = i;
        this.layoutWidth = i2;
        this.afterPx = i3;
        this.placeable = placeable;
        this.layoutHeight = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        int i2;
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        AlignmentLine alignmentLine = this.alignmentLine;
        // A HorizontalAlignmentLine moves the child only on y and leaves x at 0; any other
        // alignment line moves it only on x and leaves y at 0.
        boolean z = alignmentLine instanceof HorizontalAlignmentLine;
        float f = this.beforeDp;
        // NaN stands for an unspecified Dp
        if (z) {
            i = 0;
        } else {
            // If the Dp.f check against NaN fails, the offset is beforePx; otherwise it is
            // measured back from the far edge, e.g. layoutWidth 100, afterPx 10 and child width 30
            // give x = 60.
            i = !Dp.f(f, Float.NaN) ? this.beforePx : (this.layoutWidth - this.afterPx) - this.placeable.getWidth();
        }
        if (!z) {
            i2 = 0;
        } else if (!Dp.f(f, Float.NaN)) {
            i2 = this.beforePx;
        } else {
            i2 = (this.layoutHeight - this.afterPx) - this.placeable.getHeight();
        }
        Placeable.PlacementScope.r(layout, this.placeable, i, i2);
        return Unit.INSTANCE;
    }
}
