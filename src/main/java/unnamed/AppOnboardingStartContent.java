/*
 * Renders onboarding slides as a composable Function2 that takes a Composer and an Integer.
 * Variants 0, 1 and 2 and the default each draw OnboardingSlide with one page-file list, in the
 * order second, third, fourth and first. Variant 3 draws the whole OnboardingSlides set instead.
 * The three stored floats are passed unchanged and in the same order to whichever function is
 * called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppOnboardingStartContent implements Function2 {

    public final int variant;
    public final float startValue;
    public final float middleValue;
    public final float endValue;

    /**
     * Ignores i and always builds variant 3, the full OnboardingSlides call.
     */
    public AppOnboardingStartContent(float f, float f2, float f3, int i) {
        this.variant = 3;
        this.startValue = f;
        this.middleValue = f2;
        this.endValue = f3;
    }

    /**
     * The byte parameter only tells this overload apart from the other one; here i does pick the
     * variant.
     */
    public AppOnboardingStartContent(float f, float f2, float f3, int i, byte b) {
        this.variant = i;
        this.startValue = f;
        this.middleValue = f2;
        this.endValue = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        float first = this.startValue;
        float second = this.middleValue;
        float third = this.endValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // read only so that the screen's class is initialized
                Map map = AppOnboardingStartScreenRootKt.slideIndexMap;
                // composer.C gets the low bit of the Integer and whether its two low bits differ
                // from 2, so 2 gives (0, false) and 3 gives (1, true). When C returns false,
                // composer.v runs and no slide is drawn.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    AppOnboardingStartScreenRootKt.OnboardingSlide(AppOnboardingStartScreenRootKt.secondPageFiles, first, second, third, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Map map2 = AppOnboardingStartScreenRootKt.slideIndexMap;
                if (composer2.C(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AppOnboardingStartScreenRootKt.OnboardingSlide(AppOnboardingStartScreenRootKt.thirdPageFiles, first, second, third, composer2, 0);
                } else {
                    composer2.v();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Map map3 = AppOnboardingStartScreenRootKt.slideIndexMap;
                if (composer3.C(intValue3 & 1, (intValue3 & 3) != 2)) {
                    AppOnboardingStartScreenRootKt.OnboardingSlide(AppOnboardingStartScreenRootKt.fourthPageFiles, first, second, third, composer3, 0);
                } else {
                    composer3.v();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.a(1);
                AppOnboardingStartScreenRootKt.OnboardingSlides(first, second, third, composer5, flags);
                return unit;
            // Any variant other than 0 to 3 draws the first page.
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Map map4 = AppOnboardingStartScreenRootKt.slideIndexMap;
                if (composer4.C(intValue4 & 1, (intValue4 & 3) != 2)) {
                    AppOnboardingStartScreenRootKt.OnboardingSlide(AppOnboardingStartScreenRootKt.firstPageFiles, first, second, third, composer4, 0);
                } else {
                    composer4.v();
                }
                return unit;
        }
    }
}
