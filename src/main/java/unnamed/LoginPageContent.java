/*
 * Re-invokes RememberMeRow from LoginPageKt with the captured showPassword, enabled and
 * onValueChange values when called with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.LoginPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginPageContent implements Function2 {
    public final boolean showPassword;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final int flags;

    public LoginPageContent(boolean showPassword, boolean enabled, Function1 onValueChange, int flags) {
        this.showPassword = showPassword;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags, with 1 ORed in, go through updateChangedFlags. The incoming Integer is
        // only cast and its value is not used.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LoginPageKt.RememberMeRow(this.showPassword, this.enabled, this.onValueChange, composer, a);
        return Unit.INSTANCE;
    }
}
