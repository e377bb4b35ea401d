/*
 * Supplies chart bounds on demand as a Function0. Kind 0 returns the maxX state's value alone, and
 * every other kind returns a nested Pair holding the x range and the y range. Each invoke goes
 * back to the four ChartState fields, so no result is kept between calls.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;

import com.callevik.chart.compose.ChartState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ChartStateValuesProvider implements Function0 {
    public final int kind;
    public final ChartState chartState;

    public ChartStateValuesProvider(ChartState chartState, int kind) {
        this.kind = kind;
        this.chartState = chartState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the single-value form. Any other kind, such as 1 or 5, falls to the
        // default and builds both ranges as ((minX, maxX), (minY, maxY)), with the x range as the
        // outer first element.
        switch (this.kind) {
            case 0:
                return ((SnapshotMutableDoubleStateImpl) this.chartState.maxX).b();
            default: {
                ChartState chartState = this.chartState;
                Double minX = ((SnapshotMutableDoubleStateImpl) chartState.minX).b();
                Double maxX = ((SnapshotMutableDoubleStateImpl) chartState.maxX).b();
                Pair xRange = new Pair<>(minX, maxX);
                Double minY = ((SnapshotMutableDoubleStateImpl) chartState.minY).b();
                Double maxY = ((SnapshotMutableDoubleStateImpl) chartState.maxY).b();
                Pair yRange = new Pair<>(minY, maxY);
                return new Pair<>(xRange, yRange);
            }
        }
    }
}
