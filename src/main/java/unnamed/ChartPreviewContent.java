/*
 * Runs a chart snapshot preview inside CompositionLocalKt.a, with a value derived from a chart
 * data map. When the change-flag check passes, invoke builds ChartExampleLocal.b(chartData) and a
 * wrapped SnapshotPreviewKt$ChartPreviewContent$1 made from the other seven captured values, then
 * gives both to CompositionLocalKt.a. When the check fails, it only calls composer.v().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;
import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChartExampleDataKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartPreviewContent implements Function2 {
    public final Function0 onClose;
    public final CardElement.ChartExample chartExample;
    public final Map chartData;
    public final MutableState zoomState;
    public final MutableState offsetState;
    public final List labels;
    public final Function1 onChartSelect;
    public final ChartSnapshot snapshot;

    /**
     * chartData comes first here but is kept out of the inner lambda; invoke passes the remaining
     * seven values to the inner lambda in its own order.
     */
    public ChartPreviewContent(Map chartData, Function0 function0, MutableState zoomState, MutableState offsetState, List labels, CardElement.ChartExample chartExample, Function1 function1, ChartSnapshot chartSnapshot) {
        this.chartData = chartData;
        this.onClose = function0;
        this.zoomState = zoomState;
        this.offsetState = offsetState;
        this.labels = labels;
        this.chartExample = chartExample;
        this.onChartSelect = function1;
        this.snapshot = chartSnapshot;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        List list = SnapshotPreviewKt.a;
        // The first argument is the low bit of i, and the second is false only when the two low
        // bits equal 2. For example, i = 2 skips the content and calls composer.v().
        if (composer.C(i & 1, (i & 3) != 2)) {
            Map map = this.chartData;
            // Only chartData goes through ChartExampleLocal.b; the other seven values reach the
            // preview through the inner lambda's constructor.
            CompositionLocalKt.a(ChartExampleDataKt.ChartExampleLocal.b(map), ComposableLambdaKt.b(568984987, new SnapshotPreviewKt$ChartPreviewContent$1(this.onClose, this.zoomState, this.offsetState, this.labels, this.chartExample, this.onChartSelect, this.snapshot), composer), composer, 56);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
