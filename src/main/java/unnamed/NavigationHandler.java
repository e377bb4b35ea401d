/*
 * Serves two Function2 roles, chosen by constructor. The two-argument form renders the cases
 * onboarding screen from a Composer. The one-argument form takes a chart id and a symbol and
 * navigates to the chart screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.callevik.uniqunits.presentation.navigation.NavScreen;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationHandler implements Function2 {
    public final int variant;
    public final NavController navController;

    /**
     * The int argument is not stored; it only selects this constructor, which fixes variant 0.
     */
    public NavigationHandler(NavController navController, int unusedFlag) {
        this.variant = 0;
        this.navController = navController;
    }

    public NavigationHandler(NavController navController) {
        this.variant = 1;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        NavController navController = this.navController;
        switch (variant) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CasesOnboardingScreenKt.CasesOnboardingScreenRoot(navController, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Here the arguments must be a boxed Long and a String. A null symbol throws at
                // getClass before any navigation; otherwise the Chart route and
                // NavigationLambda(1) go to navController.b.
                long chartId = ((Long) first).longValue();
                String symbol = (String) second;
                symbol.getClass();
                navController.b(new NavScreen.Chart(chartId, symbol), new NavigationLambda(1));
                return Unit.INSTANCE;
        }
    }
}
