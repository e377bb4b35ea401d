/*
 * Turns a stored integer id into one fixed UI action and hands it to a stored callback when
 * invoked with no arguments. The id is set at construction and read on every invoke, so one
 * instance always sends the same action. Id 0 goes to the main screen, 1 to markets, 2 and 3 to
 * subscription, 4 to 23 to profile and 24 to 28 to auth. Every branch returns Unit, and only id 1
 * does more work after the callback: a debug log that depends on the logger's severity setting.
 */
package unnamed;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.markets.impl.presentation.markets.MarketsScreenAction;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;
import com.callevik.profile.impl.presentation.ProfileViewModel;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.profile.impl.presentation.subscription.SubscriptionAction;
import com.callevik.uniqunits.presentation.screens.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function0 so it can be passed to code that takes a no-argument function. The callback
 * is untyped, so the code creating the instance must pair each id with a callback that accepts
 * that action's type.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Values from 0 to 28 map to named actions, and anything else,
     * including negatives, falls to the default branch.
     */
    public final int actionId;
    /**
     * Receives the action object. It is a raw Function1, so nothing here stops an action from
     * reaching a callback that cannot handle it.
     */
    public final Function1 onAction;

    public ActionDispatcher(int actionId, Function1 onAction) {
        this.actionId = actionId;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Function1 onAction = this.onAction;
        switch (actionId) {
            case 0: {
                // Most branches pass the object held in a static INSTANCE field, so repeated
                // invokes send the identical object rather than a new one each time.
                onAction.invoke(MainViewModel.MainAction.DismissLearnCasesPopup.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Logger logger = MarketsScreenContentKt.logger;
                // IsChangingOrder is sent with false before the debug log below. The log therefore
                // runs only after the callback returns normally, and if the callback throws,
                // nothing is logged.
                onAction.invoke(new MarketsScreenAction.IsChangingOrder(false));
                Logger endLogger = MarketsScreenContentKt.logger;
                String tag = endLogger.b;
                Severity severity = Severity.Debug;
                // Only log when the configured minimum severity allows debug output
                if (endLogger.a.a.compareTo(severity) <= 0) {
                    // Logs the fixed message OnEndEvent at Debug, using the tag read from
                    // endLogger.
                    endLogger.b(severity, tag, "OnEndEvent", null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Logger logger = PopupSubscriptionScreenRootKt.proExpiringScreenLogger;
                // Ids 2 and 3 read their action from a static field named instance rather than
                // INSTANCE.
                onAction.invoke(SubscriptionAction.Close.instance);
                return Unit.INSTANCE;
            }
            case 3: {
                Logger logger = PopupSubscriptionScreenRootKt.proExpiringScreenLogger;
                onAction.invoke(SubscriptionAction.StartTrial.instance);
                return Unit.INSTANCE;
            }
            case 4: {
                // Ids 4 to 23 all target ProfileViewModel.Action, so each id must stay matched to
                // the UI element that builds the instance with it.
                onAction.invoke(ProfileViewModel.Action.OnDeleteAccountConfirm.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                onAction.invoke(ProfileViewModel.Action.OnDeleteAccountDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                onAction.invoke(ProfileViewModel.Action.OnLogout.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                onAction.invoke(ProfileViewModel.Action.OnDeleteCodeBackspace.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                onAction.invoke(ProfileViewModel.Action.OnDeleteCodeConfirm.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                onAction.invoke(ProfileViewModel.Action.OnDeleteCodeResend.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                onAction.invoke(ProfileViewModel.Action.OnDeleteCodeDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                onAction.invoke(ProfileViewModel.Action.OnAccountDeletedDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                onAction.invoke(ProfileViewModel.Action.OnUsernameClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                onAction.invoke(ProfileViewModel.Action.OnPasswordClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                onAction.invoke(ProfileViewModel.Action.OnLanguageClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                onAction.invoke(ProfileViewModel.Action.OnDeleteAccountClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                onAction.invoke(ProfileViewModel.Action.OnDebugSettingsClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                onAction.invoke(ProfileViewModel.Action.OnTermsOfServiceClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                onAction.invoke(ProfileViewModel.Action.OnPrivacyPolicyClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                onAction.invoke(ProfileViewModel.Action.OnFeedbackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                onAction.invoke(ProfileViewModel.Action.OnPolicyDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                onAction.invoke(ProfileViewModel.Action.OnVersionClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                onAction.invoke(ProfileViewModel.Action.OnDebugPasswordSubmit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                onAction.invoke(ProfileViewModel.Action.OnDebugPasswordDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                // Ids 24 to 28 send AuthViewModel actions.
                onAction.invoke(AuthViewModel.AuthAction.ReloadCountries.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                onAction.invoke(AuthViewModel.AuthAction.RegisterAbortOtp.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                onAction.invoke(AuthViewModel.AuthAction.RegisterResendOtpCode.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                onAction.invoke(AuthViewModel.AuthAction.RegisterConfirmOtpCode.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                // Unlike the other branches, id 28 builds a new RegOtpUpdate on each call, passing
                // null and 1 to its constructor, so each invoke sends a distinct object.
                onAction.invoke(new AuthViewModel.AuthAction.RegOtpUpdate(null, 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any id outside 0 to 28 sends the character '0', boxed as a Character, instead of
                // an action object. A callback that expects an action type receives it as is.
                onAction.invoke('0');
                return Unit.INSTANCE;
            }
        }
    }
}
