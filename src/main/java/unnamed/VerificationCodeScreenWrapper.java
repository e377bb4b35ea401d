/*
 * Calls VerificationCodeScreen with values captured at construction and the Composer given on each
 * call. The captured values are a code, a content lambda, an item list, a title, an enabled flag
 * and five callbacks. The changed bits are adjusted before the call, and the mask bits are
 * forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.profile.impl.presentation.VerificationCodeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerificationCodeScreenWrapper implements Function2 {
    public final String code;
    public final ComposableLambdaImpl content;
    public final List items;
    public final String title;
    public final boolean enabled;
    public final Function1 onCodeChange;
    public final Function0 onBack;
    public final Function0 onResend;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Stored bits whose lowest bit is forced on before use.
     */
    public final int changed;
    public final int mask;

    public VerificationCodeScreenWrapper(String code, ComposableLambdaImpl content, List items, String title, boolean enabled, Function1 onCodeChange, Function0 onBack, Function0 onResend, Function0 onConfirm, Function0 onDismiss, int changed, int mask) {
        this.code = code;
        this.content = content;
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.onCodeChange = onCodeChange;
        this.onBack = onBack;
        this.onResend = onResend;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the low bit and keeps the rest, so a stored 6 becomes 7 and a stored
        // 7 stays 7. The result then passes through RecomposeScopeImplKt.a.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        VerificationCodeScreenKt.VerificationCodeScreen(this.code, content, items, title, enabled, onCodeChange, onBack, onResend, onConfirm, onDismiss, composer, a, mask);
        return Unit.INSTANCE;
    }
}
