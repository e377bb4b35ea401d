/*
 * Maps a fixed index to a generated string resource and returns it when invoked with no arguments.
 * Indices 0 through 28 each have their own accessor. Any other index, negative or above 28, falls
 * to the default branch and returns commonYes. The accessors come from the design package's
 * String0 and String1 classes and from the String0 classes of the chart.impl and course.impl
 * packages. The latter two are written out in full because they share the simple name
 * String0_commonMainKt.
 */
package unnamed;

import com.callevik.design.generated.resources.String0_commonMainKt;
import com.callevik.design.generated.resources.String1_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier4 implements Function0 {
    /**
     * Fixed at construction, so an instance selects the same branch on every call; a different
     * string needs a different instance.
     */
    public final int index;

    public StringResourceSupplier4(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each branch calls its accessor again on every invoke; nothing is cached here.
        switch (this.index) {
            // Example: index 29 and index -1 both return commonYes.
            default: {
                return String1_commonMainKt.commonYes();
            }
            // Indices 24 to 28 read from the design String1 class, like the default branch.
            case 28: {
                return String1_commonMainKt.commonSkip();
            }
            case 27: {
                return String1_commonMainKt.commonSendCode();
            }
            case 26: {
                return String1_commonMainKt.commonClose();
            }
            case 25: {
                return String1_commonMainKt.commonSave();
            }
            case 24: {
                return String1_commonMainKt.commonCancel();
            }
            case 23: {
                // Indices 11 and 23 are the two that read from the chart.impl resource class.
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.indicatorsResource();
            }
            case 22: {
                return String0_commonMainKt.appUpdateRecommendedUpdateButtonString();
            }
            case 21: {
                return String0_commonMainKt.commonBackString();
            }
            case 20: {
                return String0_commonMainKt.commonActiveString();
            }
            case 19: {
                return String0_commonMainKt.chartStopLossString();
            }
            case 18: {
                return String0_commonMainKt.chartRiskString();
            }
            case 17: {
                return String0_commonMainKt.chartPeriodString();
            }
            case 16: {
                return String0_commonMainKt.chartNoActiveSubscriptionPrefixString();
            }
            case 15: {
                return String0_commonMainKt.chartNoActiveSubscriptionLinkString();
            }
            case 14: {
                return String0_commonMainKt.chartLimitRiskPerTradeString();
            }
            case 13: {
                return String0_commonMainKt.authConfirmPasswordString();
            }
            case 12: {
                return String0_commonMainKt.chartLastPriceString();
            }
            case 11: {
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.indicatorVolumeResource();
            }
            case 10: {
                return String0_commonMainKt.chartInstrumentsString();
            }
            case 9: {
                return String0_commonMainKt.appUpdateRecommendedTitleString();
            }
            case 8: {
                return String0_commonMainKt.chartIndicatorsString();
            }
            case 7: {
                return String0_commonMainKt.chartEnterDescriptionString();
            }
            case 6: {
                return String0_commonMainKt.chartDrawingToolsString();
            }
            case 5: {
                return String0_commonMainKt.chartDefaultTextString();
            }
            case 4: {
                return String0_commonMainKt.chartConsoleString();
            }
            case 3: {
                return String0_commonMainKt.changePasswordNewString();
            }
            case 2: {
                // Index 2 is the only one served from the course.impl resource class.
                return com.callevik.course.impl.generated.resources.String0_commonMainKt.getLearnOnboarding3TitleResource();
            }
            case 1: {
                return String0_commonMainKt.changePasswordHintString();
            }
            case 0: {
                // Indices 0, 1, 3 to 10 and 12 to 22 come from the design String0 class imported
                // at the top.
                return String0_commonMainKt.authBillingCountryString();
            }
        }
    }
}
