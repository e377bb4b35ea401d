/*
 * Layout lambda taking a MeasureScope, a single Measurable and Constraints. It measures the child
 * once with the incoming constraints. It then passes placeable.c, placeable.f_2 and a new
 * PullToRefreshIndicatorPlacement (holding the placeable, both indicator sizes and the shape) to
 * MeasureScope.w1 and returns the result.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshLayout implements Function3 {
    public final float $indicatorWidth;
    public final float $indicatorHeight;
    public final Shape $shape;

    public PullToRefreshLayout(float f, float f2, Shape shape) {
        this.$indicatorWidth = f;
        this.$indicatorHeight = f2;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // Measuring has to come first, because the placement object built below needs the
        // resulting placeable.
        Placeable placeable = measurable.M(((Constraints) obj3).a);
        return MeasureScope.w1(measureScope, placeable.c, placeable.f_2, new PullToRefreshIndicatorPlacement(placeable, this.$indicatorWidth, this.$indicatorHeight, this.$shape));
    }
}
