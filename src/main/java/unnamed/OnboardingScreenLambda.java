/*
 * Replays one of two onboarding screen roots with a stored NavController and
 * AppOnboardingViewModel: kind 0 calls AppOnboardingCardsScreenRoot, and any other kind calls
 * AppOnboardingStartScreenRoot. invoke takes the Composer from its first argument, and its Integer
 * second argument is only unboxed. Both screens receive the same navController and view model
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingCardsScreenKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenLambda implements Function2 {
    public final int kind;
    public final NavController navController;
    public final AppOnboardingViewModel viewModel;

    public OnboardingScreenLambda(NavController navController, AppOnboardingViewModel appOnboardingViewModel, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = appOnboardingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the cards screen; every other kind value falls through to the start
        // screen.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches compute their flags from the literal 1 through
                // RecomposeScopeImplKt.a, independent of any field.
                int flags = RecomposeScopeImplKt.a(1);
                AppOnboardingCardsScreenKt.AppOnboardingCardsScreenRoot(this.navController, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.a(1);
                AppOnboardingStartScreenRootKt.AppOnboardingStartScreenRoot(this.navController, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
