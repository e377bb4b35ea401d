/*
 * Stores the arguments of a reset-password screen so that the composable can be called again with
 * the same values. invoke ignores its second argument and calls AuthResetPassword with the stored
 * fields and the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthResetPasswordKt;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;

import dev.chrisbanes.haze.HazeState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordContent implements Function2 {
    public final boolean visible;
    public final String email;
    public final AuthViewModel.AuthUiState.ResetPasswordStage stage;
    public final String code;
    public final List items;
    public final String password;
    public final boolean loading;
    public final HazeState hazeState;
    public final Function1 onEvent;

    /**
     * changed is accepted but not stored; invoke always passes a flags value computed from the
     * constant 1 instead.
     */
    public ResetPasswordContent(boolean visible, String email, AuthViewModel.AuthUiState.ResetPasswordStage stage, String code, List items, String password, boolean loading, HazeState hazeState, Function1 onEvent, int changed) {
        this.visible = visible;
        this.email = email;
        this.stage = stage;
        this.code = code;
        this.items = items;
        this.password = password;
        this.loading = loading;
        this.hazeState = hazeState;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.a(1);
        // Fields are passed in constructor order, so both orders must stay aligned with the
        // AuthResetPassword parameters.
        AuthResetPasswordKt.AuthResetPassword(this.visible, this.email, this.stage, this.code, this.items, this.password, this.loading, this.hazeState, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
