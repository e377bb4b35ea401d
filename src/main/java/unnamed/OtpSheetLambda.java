/*
 * Replays one of two composables with the same eight captured values: mode 0 calls
 * AuthLoginOtpBottomSheet, and any other mode calls showVerificationCodePopup. Both receive
 * RecomposeScopeImplKt.a(1), then the Composer, then hazeState, title, subtitle, digits, onSubmit,
 * dismissible and loading in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthLoginOtpBottomSheetKt;
import com.callevik.auth.impl.presentation.screens.VerificationCodePopupKt;

import dev.chrisbanes.haze.HazeState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpSheetLambda implements Function2
{
    public final int mode;
    public final boolean dismissible;
    public final String title;
    public final List digits;
    public final String subtitle;
    public final boolean loading;
    public final HazeState hazeState;
    public final Function1 onSubmit;

    /**
     * Sets mode 0. Both constructors store the same values and differ only in whether digits or
     * title comes first and in the mode they set.
     */
    public OtpSheetLambda(final boolean dismissible, final List digits, final String title, final String subtitle, final boolean loading, final HazeState hazeState, final Function1 onSubmit, final int flags) {
        this.mode = 0;
        this.dismissible = dismissible;
        this.digits = digits;
        this.title = title;
        this.subtitle = subtitle;
        this.loading = loading;
        this.hazeState = hazeState;
        this.onSubmit = onSubmit;
    }

    /**
     * Sets mode 1; title comes before digits in the parameter list.
     */
    public OtpSheetLambda(final boolean dismissible, final String title, final List digits, final String subtitle, final boolean loading, final HazeState hazeState, final Function1 onSubmit, final int flags) {
        this.mode = 1;
        this.dismissible = dismissible;
        this.title = title;
        this.digits = digits;
        this.subtitle = subtitle;
        this.loading = loading;
        this.hazeState = hazeState;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default branch is written first but runs only for modes other than 0, which with
        // these constructors means mode 1.
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // The target gets RecomposeScopeImplKt.a(1) whatever o2 holds, so the change value
                // passed to invoke never reaches it.
                VerificationCodePopupKt.showVerificationCodePopup(RecomposeScopeImplKt.a(1), composer, this.hazeState, this.title, this.subtitle, this.digits, this.onSubmit, this.dismissible, this.loading);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                // Same argument order as the popup call above, so the two modes differ only in
                // which composable receives the values.
                AuthLoginOtpBottomSheetKt.AuthLoginOtpBottomSheet(RecomposeScopeImplKt.a(1), composer2, this.hazeState, this.title, this.subtitle, this.digits, this.onSubmit, this.dismissible, this.loading);
                return Unit.INSTANCE;
            }
        }
    }
}
