/*
 * Renders one of six profile, subscription or main-screen popups from a captured visibility flag
 * and dismiss callback, choosing by the kind code set at construction. Each branch passes the same
 * two values and the composer to its function and returns Unit, so the kinds differ only in what
 * is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.profile.impl.presentation.AccountDeletedPopupKt;
import com.callevik.profile.impl.presentation.VerificationCodeScreenKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.profile.impl.presentation.subscription.TrialActivatedPopupKt;
import com.callevik.uniqunits.presentation.screens.main.LearnCasesPopupKt;
import com.callevik.uniqunits.presentation.screens.main.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupComposable implements Function2 {
    /**
     * Values 0 to 4 select a specific popup; any other value, including negatives, falls through
     * to the verification code dialog.
     */
    public final int kind;

    public final boolean $visible;
    public final Function0 $onDismiss;

    /**
     * flags is not stored, so only visible, onDismiss and kind reach invoke.
     */
    public PopupComposable(boolean visible, Function0 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.$visible = visible;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Integer cast after this throws ClassCastException on any other type. Each branch
        // computes its own changed value with RecomposeScopeImplKt.a(1) instead of using that
        // argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int accountChanged = RecomposeScopeImplKt.a(1);
                AccountDeletedPopupKt.AccountDeletedPopup(this.$visible, this.$onDismiss, composer, accountChanged);
                return Unit.INSTANCE;
            case 1:
                int learnChanged = RecomposeScopeImplKt.a(1);
                LearnCasesPopupKt.LearnCasesPopup(this.$visible, this.$onDismiss, composer, learnChanged);
                return Unit.INSTANCE;
            case 2:
                int mainChanged = RecomposeScopeImplKt.a(1);
                // Kind 2 draws a banner rather than a popup but takes the same visibility flag and
                // dismiss callback.
                MainScreenKt.PasswordUpdatedBanner(this.$visible, this.$onDismiss, composer, mainChanged);
                return Unit.INSTANCE;
            case 3:
                int subscriptionChanged = RecomposeScopeImplKt.a(1);
                PopupSubscriptionScreenRootKt.trialEndingPopupDefault(this.$visible, this.$onDismiss, composer, subscriptionChanged);
                return Unit.INSTANCE;
            case 4:
                int trialChanged = RecomposeScopeImplKt.a(1);
                TrialActivatedPopupKt.TrialActivatedPopup(this.$visible, this.$onDismiss, composer, trialChanged);
                return Unit.INSTANCE;
            default:
                int verificationChanged = RecomposeScopeImplKt.a(1);
                VerificationCodeScreenKt.VerificationCodeDialog(this.$visible, this.$onDismiss, composer, verificationChanged);
                return Unit.INSTANCE;
        }
    }
}
