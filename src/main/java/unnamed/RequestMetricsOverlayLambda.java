/*
 * Two-way restart lambda. Kind 0 reruns StageRow with a label, two InProgressLeg values, a
 * RequestStage and the two longs; any other kind reruns SnackbarKt.a with a ComposableLambdaImpl,
 * two Function2 values, a TextStyle and the two longs. The four Object fields are cast for each
 * kind, so they must hold the types that kind expects or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import com.callevik.chart.api.model.InProgressLeg;
import com.callevik.chart.api.model.RequestStage;
import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestMetricsOverlayLambda implements Function2 {
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final long endValue;
    public final long startValue;
    public final int kind;

    /**
     * The constructor takes startValue before endValue, matching the order invoke passes them in
     * rather than the order the fields are declared.
     */
    public RequestMetricsOverlayLambda(Object first, Object second, Object third, Object fourth, long startValue, long endValue, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed here are the fixed 3079, and 1 in the other branch; no captured
                // value feeds them.
                RequestMetricsOverlayKt.StageRow((String) first, (InProgressLeg) second, (InProgressLeg) third, (RequestStage) fourth, startValue, endValue, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SnackbarKt.a((ComposableLambdaImpl) first, (Function2) second, (Function2) third, (TextStyle) fourth, startValue, endValue, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
