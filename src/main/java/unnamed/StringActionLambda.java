/*
 * Zero-argument action that hands the stored text to the stored callback in a form chosen by kind:
 * kind 0 and any kind outside 0 to 5 pass StringsKt.u of the text, kind 1 wraps it in
 * ChartScreenAction.DrawingDeleted, and kinds 2 to 5 pass the text unchanged.
 */
package unnamed;

import com.callevik.chart.core.ChartScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StringActionLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String text;

    public StringActionLambda(Function1 function1, String str, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE after calling the callback, so whatever the callback
        // returns is dropped.
        switch (this.kind) {
            case 0:
                this.callback.invoke(StringsKt.u(this.text));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new ChartScreenAction.DrawingDeleted(this.text));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(StringsKt.u(this.text));
                return Unit.INSTANCE;
        }
    }
}
