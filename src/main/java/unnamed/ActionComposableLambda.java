/*
 * Renders one of four callback-taking composables when Compose calls invoke with a Composer and a
 * changed mask. switch_field, fixed at construction, decides which one, and the same callback is
 * forwarded unchanged. Indexes 0 to 2 map to fixed screens, and any other value, including
 * negatives, falls to the subscription popup.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.uniqunits.presentation.screens.main.LearnCasesPopupKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;
import com.callevik.uniqunits.presentation.screens.update.ForceUpdateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Composable lambdas that only take a callback; the switch field picks the composable. */
public final class ActionComposableLambda implements Function2 {
    public final Function0 callback;
    public final int switch_field;

    public ActionComposableLambda(int i, int switchIndex, Function0 function0) {
        this.switch_field = switchIndex;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (this.switch_field) {
            case 0:
                int onboardingFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CasesOnboardingScreenKt.SectionTopBar(this.callback, composer, onboardingFlags);
                break;
            case 1:
                int forceUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ForceUpdateScreenKt.ForceUpdateScreen(this.callback, composer, forceUpdateFlags);
                break;
            case 2:
                int popupFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LearnCasesPopupKt.LearnCasesPopupContent(this.callback, composer, popupFlags);
                break;
            // Reached by 3 and by every value outside 0 to 2.
            default:
                int subscriptionFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PopupSubscriptionScreenRootKt.proExpiringPopupDefault(this.callback, composer, subscriptionFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
