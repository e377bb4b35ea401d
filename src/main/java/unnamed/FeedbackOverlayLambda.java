/*
 * Repeats one composable call with a stored string and single-argument callback, passing the
 * Composer supplied at invoke time. Mode 0 calls FeedbackTextField, and any other mode calls
 * RequestMetricsOverlay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackOverlayLambda implements Function2 {

    public final int mode;

    public final String text;
    public final Function1 callback;

    public FeedbackOverlayLambda(int ignored, int mode, String str, Function1 function1) {
        this.mode = mode;
        this.text = str;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed and dropped before the switch, so a non-Number there fails
        // with ClassCastException in either mode.
        switch (this.mode) {
            case 0:
                // updateChangedFlags receives a changed word with only its lowest bit set, in both
                // branches.
                FeedbackScreenKt.FeedbackTextField(this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                RequestMetricsOverlayKt.RequestMetricsOverlay(this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
