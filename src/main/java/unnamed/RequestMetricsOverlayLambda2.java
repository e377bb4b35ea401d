/*
 * Calls RequestMetricsOverlayKt.TotalsRow with the three stored long values and the enabled flag,
 * in constructor order, whenever invoked with a Composer and an Integer. The Integer is only
 * unboxed, and the final argument is always RecomposeScopeImplKt.a(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestMetricsOverlayLambda2 implements Function2 {
    public final long first;
    public final long second;
    public final long third;
    public final boolean enabled;

    public RequestMetricsOverlayLambda2(long j, long j2, long j3, boolean z, int i) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.a(1);
        RequestMetricsOverlayKt.TotalsRow(this.first, this.second, this.third, this.enabled, composer, a);
        return Unit.INSTANCE;
    }
}
