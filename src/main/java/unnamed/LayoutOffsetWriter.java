/*
 * Layout callback that writes one float into a caller-owned array each time it receives
 * LayoutCoordinates. Mode 0 writes slot 0 and any other mode writes slot 4, so two instances
 * sharing one array can record two nodes. The value combines two parts: the high 32 bits of
 * LayoutCoordinatesKt.d read as float bits, and the high 32 bits of coordinates.b() read as an
 * int.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutOffsetWriter implements Function1 {
    public final int mode;
    public final float[] bounds;

    public LayoutOffsetWriter(float[] offsets, int arrayIndex) {
        mode = arrayIndex;
        bounds = offsets;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        float[] bounds = this.bounds;
        LayoutCoordinates coordinates = (LayoutCoordinates) p1;
        // Stores the x position in the root plus the packed width of the node.
        switch (mode) {
            case 0:
                {
                    DynamicProvidableCompositionLocal local = ChartBottomBarKt.LocalBottomBar;
                    coordinates.getClass();
                    // Example: if the first high half holds the bits of 120.5f and the second
                    // holds 48, slot 0 becomes 168.5f.
                    bounds[0] = Float.intBitsToFloat((int) (LayoutCoordinatesKt.d(coordinates) >> 32))
                            + (int) (coordinates.b() >> 32);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DynamicProvidableCompositionLocal local = ChartBottomBarKt.LocalBottomBar;
                    coordinates.getClass();
                    bounds[4] = Float.intBitsToFloat((int) (LayoutCoordinatesKt.d(coordinates) >> 32))
                            + (int) (coordinates.b() >> 32);
                    return Unit.INSTANCE;
                }
        }
    }
}
