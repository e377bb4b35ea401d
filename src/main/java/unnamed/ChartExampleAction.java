/*
 * Wraps a chart-example selection as a no-argument callback that passes the captured example to
 * onSelect.
 */
package unnamed;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChartExampleAction implements Function0 {
    /**
     * 0 and any other value both forward the example; the default branch also reads
     * PageListUnorderedKt.defaultIndex first.
     */
    public final int mode;
    public final Function1 onSelect;
    public final CardElement.ChartExample example;

    public ChartExampleAction(Function1 function1, CardElement.ChartExample chartExample, int mode) {
        this.mode = mode;
        this.onSelect = function1;
        this.example = chartExample;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        CardElement.ChartExample chartExample = this.example;
        Function1 function1 = this.onSelect;
        switch (mode) {
            case 0:
                // onSelect receives the same example object each time the callback fires.
                function1.invoke(chartExample);
                return Unit.INSTANCE;
            default:
                int defaultIndex = PageListUnorderedKt.defaultIndex;
                function1.invoke(chartExample);
                return Unit.INSTANCE;
        }
    }
}
