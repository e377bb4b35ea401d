/*
 * Captures the inputs of the login form and, when invoked with a Composer, passes them to
 * LoginPageKt.LoginForm in the order they were stored, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.LoginPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginPageContentLambda implements Function2 {
    public final String email;
    public final String password;
    public final boolean rememberMe;
    public final String errorText;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function1 onEmailChange;
    public final Function0 onSubmit;

    /**
     * Arguments are kept as given. Their order matches LoginForm's parameters in invoke, so
     * reordering one side means reordering the other.
     */
    public LoginPageContentLambda(final String email, final String password, final boolean rememberMe, final String errorText, final boolean isLoading, final boolean isEnabled, final Function1 onEmailChange, final Function0 onSubmit, final int changed) {
        this.email = email;
        this.password = password;
        this.rememberMe = rememberMe;
        this.errorText = errorText;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onEmailChange = onEmailChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags come from the constant 1 run through updateChangedFlags, so no value captured
        // at construction feeds into them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoginPageKt.LoginForm(this.email, this.password, this.rememberMe, this.errorText, this.isLoading, this.isEnabled, this.onEmailChange, this.onSubmit, composer, flags);
        return Unit.INSTANCE;
    }
}
