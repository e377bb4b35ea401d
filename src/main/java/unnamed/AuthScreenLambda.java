/*
 * Captures the UI state, action callback, padding and changed flags for AuthScreenKt.AuthContent,
 * and on invoke calls it again with them and the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthScreenKt;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenLambda implements Function2 {
    public final int changed;
    public final Function1 onAction;
    public final float padding;
    public final AuthViewModel.AuthUiState uiState;

    public AuthScreenLambda(AuthViewModel.AuthUiState uiState, Function1 onAction, float padding, int changed) {
        this.uiState = uiState;
        this.onAction = onAction;
        this.padding = padding;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument, or a null or non-Integer second argument, makes the cast
        // or unboxing throw before AuthContent runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the lowest bit on, e.g. 0 gives 1 and 5 stays 5.
        AuthScreenKt.AuthContent(this.uiState, this.onAction, this.padding, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
