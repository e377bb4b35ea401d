/*
 * Places one indicator Placeable at the origin and passes a DescriptorBuilderAction built from the
 * two stored offsets and the indicator shape along with it. The final argument of v is the fixed
 * value 4.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshIndicatorPlacement implements Function1 {
    public final Placeable placeable;
    public final float offsetStart;
    public final float offsetEnd;
    public final Shape indicatorShape;

    public PullToRefreshIndicatorPlacement(Placeable placeable, float f, float f2, Shape shape) {
        this.placeable = placeable;
        this.offsetStart = f;
        this.offsetEnd = f2;
        this.indicatorShape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        PullToRefreshDefaults defaults = PullToRefreshDefaults.a;
        Placeable.PlacementScope.v((Placeable.PlacementScope) obj, this.placeable, 0, 0, new DescriptorBuilderAction(this.offsetStart, this.offsetEnd, this.indicatorShape), 4);
        return Unit.INSTANCE;
    }
}
