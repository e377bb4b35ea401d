/*
 * Re-enters AuthOtpContentKt.AuthOtpContent with the phone, code list, error text, loading flag
 * and four callbacks captured at construction, passing along the Composer given to invoke. The int
 * argument is read and ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.util.AuthOtpContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthOtpLambda implements Function2 {
    public final String errorMessage;
    public final boolean isLoading;
    public final String phone;
    public final List<String> code;
    public final Function0<Unit> onSubmit;
    public final Function1<? super Integer, Unit> onCodeChange;
    public final Function0<Unit> onResend;
    public final Function0<Unit> onBack;

    /**
     * Arguments arrive in the order AuthOtpContent takes them, which differs from the field order,
     * so the constructor and the call in invoke have to stay aligned when a parameter is added.
     */
    public AuthOtpLambda(
            String phone,
            Function0<Unit> onResend,
            String errorMessage,
            List<String> code,
            boolean isLoading,
            Function0<Unit> onSubmit,
            Function1<? super Integer, Unit> onCodeChange,
            Function0<Unit> onBack,
            int changed) {
        this.phone = phone;
        this.onResend = onResend;
        this.errorMessage = errorMessage;
        this.code = code;
        this.isLoading = isLoading;
        this.onSubmit = onSubmit;
        this.onCodeChange = onCodeChange;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The flag word is derived from the constant 1 through updateChangedFlags and does not
        // depend on any captured value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        AuthOtpContentKt.AuthOtpContent(
                this.phone,
                this.onResend,
                this.errorMessage,
                this.code,
                this.isLoading,
                this.onSubmit,
                this.onCodeChange,
                this.onBack,
                composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
