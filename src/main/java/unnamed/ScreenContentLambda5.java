/*
 * Re-runs one of three auth-screen composables that each take a boolean and a Function0. It
 * forwards the captured changed mask with bit 0 set; a stored changed of 2 reaches
 * updateChangedFlags as 3.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.auth.impl.presentation.screens.LoginPageKt;
import com.callevik.auth.impl.presentation.screens.util.AuthOtpContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final int variant;
    public final boolean flag;
    public final Function0 callback;
    /**
     * Mask captured from the original call. It replaces the Int received by invoke, which is read
     * only to unbox it.
     */
    public final int changed;

    public ScreenContentLambda5(boolean flag, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        // 0 calls AuthOtpFooter, 1 calls AuthBackHandler, and any other value calls
        // LoginActionButton. All three get identical arguments, so only the target changes.
        switch (variant) {
            case 0:
                {
                    changedArg.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AuthOtpContentKt.AuthOtpFooter(this.flag, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedArg.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AuthUiCommonAndroidKt.AuthBackHandler(this.flag, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedArg.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LoginPageKt.LoginActionButton(this.flag, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
