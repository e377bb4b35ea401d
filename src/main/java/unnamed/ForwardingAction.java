/*
 * Adapts a stored Function0 to Function1, so a no-argument action can serve where a one-argument
 * callback is required. Variants 0, 1, 2, 3, 5 and 6 run the action and return either its result
 * or Unit, without reading the argument, except that variant 6 checks it for null. Variant 4 turns
 * the action's result into progress-bar semantics on the receiver. Variant 7 reboxes the result as
 * a Float, and the default returns it as an Offset. The action must return the type that its
 * branch casts to.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class ForwardingAction implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final Function0 action;

    public ForwardingAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Function0 function0 = this.action;
        switch (variant) {
            case 0:
                // Returns the action's own result rather than Unit.
                return function0.invoke();
            case 1:
                float gestureConstant = DragGestureDetectorKt.a;
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                int sheetConstant = ModalBottomSheetKt.b;
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
                Object progress = function0.invoke();
                // A NaN progress is reported as 0.
                Float progressOrNull = (Float) (Float.isNaN(((Number) progress).floatValue()) ? null : progress);
                float progressValue = progressOrNull != null ? progressOrNull.floatValue() : 0.0f;
                // The range is fixed at 0 to 1 whatever the action returns.
                ClosedFloatingPointRange range = RangesKt.i(0.0f, 1.0f);
                ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(progressValue, range);
                KProperty kProperty = SemanticsPropertiesKt.a[1];
                SemanticsProperties.c.getClass();
                semanticsPropertyReceiver.b(SemanticsProperties.c, progressBarRangeInfo);
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            // The connection is only null-checked through getClass(); the action runs without it.
            case 6:
                ((SQLiteConnection) obj).getClass();
                return function0.invoke();
            case 7:
                // The action must return a Number; its float value is boxed as a Float.
                return Float.valueOf((float) ((Number) function0.invoke()).floatValue());
            default:
                Density density = (Density) obj;
                // Density is not used; the action's result must already be an Offset.
                return (Offset) function0.invoke();
        }
    }
}
