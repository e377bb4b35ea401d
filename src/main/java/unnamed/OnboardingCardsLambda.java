/*
 * Re-enters AppOnboardingCardsScreenKt.AppOnboardingCardsScreen with the modifier, card list and
 * finish callback captured at construction, using the Composer given to invoke and ignoring its
 * int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingCardsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingCardsLambda implements Function2 {
    public final Modifier modifier;
    public final List cards;
    public final int kind;
    public final Function0<Unit> onFinish;

    /**
     * The changed argument is not stored; kind picks the switch branch in invoke, where only 0
     * selects the first branch and any other value the default.
     */
    public OnboardingCardsLambda(Modifier modifier, List list, Function0 onFinish, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.cards = list;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Both branches make the same call with flags derived from the constant 1, so the result
        // does not depend on kind, and editing one branch alters only that kind.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppOnboardingCardsScreenKt.AppOnboardingCardsScreen(this.modifier, this.cards, this.onFinish, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                ((Number) o2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppOnboardingCardsScreenKt.AppOnboardingCardsScreen(this.modifier, this.cards, this.onFinish, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
