/*
 * Places up to two placeables in a placement scope: both together, only one of them, or nothing
 * when both are null. With both present, each one's first coordinate is half the difference
 * between the y field and its c value, and the second coordinates are counted back from the x
 * field. With only one present, its first coordinate is 0 and its second is half of x minus its
 * f_2. The two Integer fields are unboxed only when both placeables exist, so they may be null
 * otherwise.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabLayoutPlacer implements Function1 {
    public final Placeable wrappedStartContent;
    public final Placeable wrappedEndContent;
    public final MeasureScope measureScope;
    public final int y;
    public final int x;
    public final Integer yMiddleScreenToTextTop;
    public final Integer widthOuterLR;

    public TabLayoutPlacer(Placeable wrappedStartContent, Placeable wrappedEndContent, MeasureScope measureScope, int y, int x, Integer yMiddleScreenToTextTop, Integer widthOuterLR) {
        this.wrappedStartContent = wrappedStartContent;
        this.wrappedEndContent = wrappedEndContent;
        this.measureScope = measureScope;
        this.y = y;
        this.x = x;
        this.yMiddleScreenToTextTop = yMiddleScreenToTextTop;
        this.widthOuterLR = widthOuterLR;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        final Placeable placeable = this.wrappedStartContent;
        final Placeable placeable2 = this.wrappedEndContent;
        int i = this.x;
        if (placeable != null && placeable2 != null) {
            // Both present: stack the end content above the start content, centred horizontally
            int intValue = this.yMiddleScreenToTextTop.intValue();
            int intValue2 = this.widthOuterLR.intValue();
            // TabKt.c is used when the two Integer fields are equal and TabKt.d otherwise, before
            // conversion through N1.
            float f = intValue == intValue2 ? TabKt.c : TabKt.d;
            Density density = this.measureScope;
            int verticalOffset = density.N1(f) + density.N1(PrimaryNavigationTabTokens.b);
            int endContentOffset = density.J1(TabKt.e) + placeable2.f_2 - intValue;
            int i2 = this.y;
            int i3 = (i2 - placeable.c) / 2;
            int i4 = i - intValue2;
            // Worked example: x = 100, widthOuterLR = 20 and verticalOffset = 10 give i5 = 70, and
            // an endContentOffset of 30 then places the end content at 40.
            int i5 = i4 - verticalOffset;
            Placeable.PlacementScope.r(placementScope, placeable, i3, i5);
            Placeable.PlacementScope.r(placementScope, placeable2, (i2 - placeable2.c) / 2, i5 - endContentOffset);
        } else if (placeable != null) {
            float tabPadding = TabKt.a;
            // Integer division truncates, e.g. x = 51 with f_2 = 20 gives 15.
            Placeable.PlacementScope.r(placementScope, placeable, 0, (i - placeable.f_2) / 2);
        } else if (placeable2 != null) {
            float tabPadding = TabKt.a;
            Placeable.PlacementScope.r(placementScope, placeable2, 0, (i - placeable2.f_2) / 2);
        }
        return Unit.INSTANCE;
    }
}
