/*
 * Layout callbacks that measure bottom-bar items and report their positions. Each invoke receives
 * an item's LayoutCoordinates and sends a Dp built from a coordinate to onPositionMeasured. It
 * then writes the item's right edge into rightEdges at a slot chosen by variant: 1, 2, or 3 for
 * any other value. Slot 0 is never written here, and the array must hold at least four entries.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomBarLayoutListener implements Function1 {
    public final float[] rightEdges;
    public final Density density;
    public final Function1 onPositionMeasured;
    public final int variant;

    public BottomBarLayoutListener(Density density, Function1 onPositionMeasured, float[] rightEdges, int variant) {
        this.variant = variant;
        this.density = density;
        this.onPositionMeasured = onPositionMeasured;
        this.rightEdges = rightEdges;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = ChartBottomBarKt.LocalBottomBarTextSize;
                // The float stored in the high 32 bits of the long from W(0L) is decoded from its
                // bits, passed through density.d1 and wrapped in Dp.
                this.onPositionMeasured.invoke(new Dp(this.density.d1(Float.intBitsToFloat((int) (layoutCoordinates.W(0L) >> 32)))));
                // The position's high half is decoded as float bits, while the size's high half is
                // used as a plain int; for example, x 120.0 with width 80 stores 200.0 in slot 1.
                long position = LayoutCoordinatesKt.d(layoutCoordinates);
                // left x plus the measured width
                this.rightEdges[1] = Float.intBitsToFloat((int) (position >> 32)) + (int) (layoutCoordinates.b() >> 32);
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates secondCoordinates = (LayoutCoordinates) obj;
                DynamicProvidableCompositionLocal secondCompositionLocal = ChartBottomBarKt.LocalBottomBarTextSize;
                this.onPositionMeasured.invoke(new Dp(this.density.d1(Float.intBitsToFloat((int) (secondCoordinates.W(0L) >> 32)))));
                long secondPosition = LayoutCoordinatesKt.d(secondCoordinates);
                this.rightEdges[2] = Float.intBitsToFloat((int) (secondPosition >> 32)) + (int) (secondCoordinates.b() >> 32);
                return Unit.INSTANCE;
            default:
                LayoutCoordinates lastCoordinates = (LayoutCoordinates) obj;
                DynamicProvidableCompositionLocal lastCompositionLocal = ChartBottomBarKt.LocalBottomBarTextSize;
                // Unlike the other variants, the reported Dp here is built from x plus width
                // rather than from x alone.
                this.onPositionMeasured.invoke(new Dp(this.density.d1(Float.intBitsToFloat((int) (lastCoordinates.W(0L) >> 32)) + (int) (lastCoordinates.b() >> 32))));
                long lastPosition = LayoutCoordinatesKt.d(lastCoordinates);
                this.rightEdges[3] = Float.intBitsToFloat((int) (lastPosition >> 32)) + (int) (lastCoordinates.b() >> 32);
                return Unit.INSTANCE;
        }
    }
}
