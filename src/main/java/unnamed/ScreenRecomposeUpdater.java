/*
 * A Function2 that runs LearnOnboardingScreen with the stored view model and the Composer it
 * receives. It passes RecomposeScopeImplKt.a(1) as the flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeUpdater implements Function2 {
    public final int variant;
    /**
     * The view model is held by reference and handed to every call, so each run sees the same
     * instance.
     */
    public final LearnOnboardingViewModel $viewModel;

    public ScreenRecomposeUpdater(LearnOnboardingViewModel viewModel, int i, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Case 0 and default make the same call, so the variant does not change what is drawn; the
        // second invoke argument is not read.
        switch (this.variant) {
            case 0:
                LearnOnboardingScreenKt.LearnOnboardingScreen(this.$viewModel, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                LearnOnboardingScreenKt.LearnOnboardingScreen(this.$viewModel, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        // Unit.INSTANCE is returned after either branch to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
