/*
 * Holds the inputs of RequestMetricsOverlayKt.StageDuration (the leg, the stage, two long times
 * and the change flags) and repeats that call with the Composer it is invoked with. Both switch
 * branches make the same call, so mode does not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.api.model.InProgressLeg;
import com.callevik.chart.api.model.RequestStage;
import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestMetricsContent implements Function2 {
    public final int mode;
    public final InProgressLeg leg;
    public final RequestStage stage;
    public final long firstTime;
    public final long secondTime;
    public final int changed;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Bit 0 is set on a copy of the stored flags, which then pass through
                // RecomposeScopeImplKt.a, so every repeat uses the same value.
                int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
                RequestMetricsOverlayKt.StageDuration(this.leg, this.stage, this.firstTime, this.secondTime, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
                RequestMetricsOverlayKt.StageDuration(this.leg, this.stage, this.firstTime, this.secondTime, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * mode is the last parameter but is assigned first. The rest keep the StageDuration argument
     * order.
     */
    public RequestMetricsContent(final InProgressLeg leg, final RequestStage stage, final long firstTime, final long secondTime, final int changed, final int mode) {
        this.mode = mode;
        this.leg = leg;
        this.stage = stage;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.changed = changed;
    }
}
