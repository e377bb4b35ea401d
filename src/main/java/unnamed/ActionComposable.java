/*
 * Adapts a one-argument callback into a two-argument Kotlin function whose behaviour is picked by
 * a kind code fixed at construction. Kinds 0 and 1 render reset-password content or a form with
 * the composer passed in. Kind 2 turns a pair of list indices into a reorder action and logs it at
 * debug level. Kind 3 forwards a pointer offset, and every other kind forwards the first argument
 * and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.auth.impl.presentation.screens.AuthResetPasswordKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenAction;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final int kind;

    public final Function1 onAction;

    public ActionComposable(int i, Function1 function) {
        this.kind = i;
        this.onAction = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function = this.onAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed value handed on comes from RecomposeScopeImplKt.a(1), not from the
                // second argument. That argument is only cast to Integer, which throws
                // ClassCastException on any other type.
                int changed = RecomposeScopeImplKt.a(1);
                AuthResetPasswordKt.ResetPasswordContent(function, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                AuthResetPasswordKt.ResetPasswordForm(function, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                int fromIndex = (Integer) obj;
                int toIndex = (Integer) obj2;
                Logger screenLogger = MarketsScreenContentKt.logger;
                // Unboxing throws NullPointerException on a null index. Dropping the item at
                // position 2 onto position 5 dispatches ChangeOrder(2, 5) before the log line
                // runs.
                function.invoke(new MarketsScreenAction.ChangeOrder(fromIndex, toIndex));
                Logger logger = MarketsScreenContentKt.logger;
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // The debug message is built and emitted only when the severity held in logger.a.a
                // is ordered at or before Debug, so any stricter setting skips the call entirely.
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "OnMoveEvent", null);
                }
                return Unit.INSTANCE;
            case 3:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                pointerInputChange.getClass();
                pointerInputChange.a();
                function.invoke(offset);
                return Unit.INSTANCE;
            case 4:
                Unit unit = (Unit) obj2;
                function.invoke(obj);
                return Unit.INSTANCE;
            default:
                Unit ignored = (Unit) obj2;
                function.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    public ActionComposable(Function1 function, int i, int kind) {
        this.kind = kind;
        this.onAction = function;
    }
}
