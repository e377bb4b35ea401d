/*
 * Turns a fixed integer index into one action object and passes it to the stored onAction, letting
 * a single Function0 class serve callers across onboarding, auth, profile, chart and feedback
 * screens. The index is fixed at construction, and invoke always returns Unit. Indices 0 to 28
 * each map to a listed action; any other value, negatives included, sends ResetPasswordStart.
 * onAction is untyped, so its receiver must accept whatever kind of object its index produces.
 */
package unnamed;

import com.callevik.auth.impl.presentation.screens.AuthPage;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.core.model.IvlMode;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.profile.impl.presentation.ChangePasswordViewModel;
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreenKt;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackViewModel;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final int actionIndex;
    public final Function1 onAction;

    /**
     * actionIndex is not range-checked: a value such as 42 is accepted here and later dispatches
     * ResetPasswordStart.
     */
    public IndexedCallback(int actionIndex, Function1 onAction) {
        this.actionIndex = actionIndex;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actionIndex = this.actionIndex;
        Function1 onAction = this.onAction;
        // This action is fetched before the switch on every call, though only cases 24 and 25 pass
        // it on.
        ChartScreenAction.DismissComposeStopLossWarning dismissComposeStopLossWarning = ChartScreenAction.DismissComposeStopLossWarning.INSTANCE;
        switch (actionIndex) {
            case 0:
                onAction.invoke(AppOnboardingViewModel.OnboardingAction.OnboardingCompleted.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onAction.invoke(AuthViewModel.AuthAction.LoginAbortOtp.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onAction.invoke(AuthViewModel.AuthAction.LoginResendOtpCode.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onAction.invoke(AuthViewModel.AuthAction.LoginConfirmOtpCode.INSTANCE);
                return Unit.INSTANCE;
            // Cases 4 and 9 build a new update action with arguments null and 1 on every call,
            // unlike the shared instances used by the neighbouring cases.
            case 4:
                onAction.invoke(new AuthViewModel.AuthAction.LoginOtpUpdate(null, 1));
                return Unit.INSTANCE;
            // Passes the boxed Character '0' rather than an action object, so this index only
            // suits a receiver that takes characters.
            case 5:
                onAction.invoke('0');
                return Unit.INSTANCE;
            case 6:
                onAction.invoke(AuthViewModel.AuthAction.ResetPasswordCancel.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onAction.invoke(AuthViewModel.AuthAction.ResetPasswordResendOtpCode.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onAction.invoke(AuthViewModel.AuthAction.ResetPasswordConfirmOtp.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onAction.invoke(new AuthViewModel.AuthAction.ResetPasswordOtpUpdate(null, 1));
                return Unit.INSTANCE;
            case 10:
                onAction.invoke(AuthViewModel.AuthAction.ResetPasswordSendOtp.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                onAction.invoke(new AuthViewModel.AuthAction.NavigateToPage(AuthPage.LOGIN));
                return Unit.INSTANCE;
            // Cases 11 and 12 differ only in the AuthPage given to NavigateToPage.
            case 12:
                onAction.invoke(new AuthViewModel.AuthAction.NavigateToPage(AuthPage.SIGN_UP));
                return Unit.INSTANCE;
            case 13:
                onAction.invoke(AuthViewModel.AuthAction.OnPopupConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onAction.invoke(ChangePasswordViewModel.Action.OnForgotPasswordNewPasswordBack.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onAction.invoke(ChangePasswordViewModel.Action.OnErrorOverlayDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onAction.invoke(ChangePasswordViewModel.Action.OnForgotPasswordClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onAction.invoke(ChangePasswordViewModel.Action.OnDoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onAction.invoke(ChangePasswordViewModel.Action.OnForgotPasswordCodeBackspace.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onAction.invoke(ChangePasswordViewModel.Action.OnForgotPasswordCodeConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onAction.invoke(ChangePasswordViewModel.Action.OnForgotPasswordCodeResend.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                onAction.invoke(ChangePasswordViewModel.Action.OnForgotPasswordCodeBack.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onAction.invoke(ChangeUsernameViewModel.Action.OnSaveClick.INSTANCE);
                return Unit.INSTANCE;
            case 23: {
                // static read that makes sure ChartScreenKt is initialized
                List chartItems = ChartScreenKt.items;
                onAction.invoke(new ChartScreenAction.IsTakingSnapshot(true));
                return Unit.INSTANCE;
            }
            // Cases 24 and 25 send the same DismissComposeStopLossWarning instance and, like case
            // 23, first read ChartScreenKt.items.
            case 24: {
                List chartItems = ChartScreenKt.items;
                onAction.invoke(dismissComposeStopLossWarning);
                return Unit.INSTANCE;
            }
            case 25: {
                List chartItems = ChartScreenKt.items;
                onAction.invoke(dismissComposeStopLossWarning);
                return Unit.INSTANCE;
            }
            // Reads FeedbackScreenKt.defaultValue the same way before submitting.
            case 26: {
                int feedbackValue = FeedbackScreenKt.defaultValue;
                onAction.invoke(FeedbackViewModel.Action.Submit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Cases 27 and 28 pass IvlMode enum values directly, so their receiver takes a mode
            // rather than an action.
            case 27:
                onAction.invoke(IvlMode.FULL);
                return Unit.INSTANCE;
            case 28:
                onAction.invoke(IvlMode.LAST_3D);
                return Unit.INSTANCE;
            // Reached for index 29 and above and for any negative index.
            default:
                onAction.invoke(AuthViewModel.AuthAction.ResetPasswordStart.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
