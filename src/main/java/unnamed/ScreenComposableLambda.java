/*
 * Lets one Function2 stand in for several screens that each take two callbacks and a composer. The
 * id, fixed at construction, picks the screen: 0 to 5 name specific onboarding, auth and final
 * test screens, and any other id shows the recommended update sheet. Id 1 alone looks at the
 * changed bits it receives and may skip drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthScreenKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestOnboardingKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;
import com.callevik.uniqunits.presentation.screens.update.RecommendedUpdateSheetKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    public final int id;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * The two-argument form always selects id 1.
     */
    public ScreenComposableLambda(Function0 onPrimary, Function0 onSecondary) {
        this.id = 1;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * The third argument is not stored; the fourth picks the screen.
     */
    public ScreenComposableLambda(Function0 onPrimary, Function0 onSecondary, int i, int id) {
        this.id = id;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object obj) {
        int i = this.id;
        Composer composer = (Composer) composerObj;
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                num.getClass();
                AppOnboardingStartScreenRootKt.AppOnboardingStartScreen(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                int intValue = num.intValue();
                Map map = AppOnboardingStartScreenRootKt.slideIndexMap;
                // For an incoming value of 2, the composer receives 0 and false, because 2 & 1 is
                // 0 and 2 & 3 equals 2. When the composer's check fails, composer.v() is called in
                // place of drawing WelcomeContent.
                if (!composer.C(intValue & 1, (intValue & 3) != 2)) {
                    composer.v();
                } else {
                    // Passes 0 as the changed value, unlike case 2, which draws the same content
                    // with a derived value.
                    AppOnboardingStartScreenRootKt.WelcomeContent(this.onPrimary, this.onSecondary, composer, 0);
                }
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                AppOnboardingStartScreenRootKt.WelcomeContent(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                AuthScreenKt.IntroScreen(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                FinalTestImportantInfoKt.importantInfoScreen(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                FinalTestOnboardingKt.FinalTestOnboardingScreen(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // Reached by any id outside 0 to 5, not only one chosen value.
                num.getClass();
                RecommendedUpdateSheetKt.RecommendedUpdateSheet(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
