/*
 * Re-invokes RequestMetricsPanel with the captured startIndex, endIndex, visible flag and the
 * dismiss and select callbacks when called with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestMetricsOverlayContent2 implements Function2 {
    public final int changeFlags;
    public final int endIndex;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int startIndex;
    public final boolean visible;

    public RequestMetricsOverlayContent2(int startIndex, int endIndex, boolean visible, Function0 onDismiss, Function1 onSelect, int changeFlags) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed with intValue, which throws on null, but its value is
        // dropped. The flags passed on are changeFlags with 1 ORed in, run through
        // updateChangedFlags. startIndex and endIndex are forwarded without any check.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
        RequestMetricsOverlayKt.RequestMetricsPanel(this.startIndex, this.endIndex, this.visible, this.onDismiss, this.onSelect, composer, a);
        return Unit.INSTANCE;
    }
}
