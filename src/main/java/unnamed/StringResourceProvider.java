/*
 * Each invoke with no arguments returns one generated string resource, chosen by a kind fixed at
 * construction. Most cases read from the design module's generated String0_commonMainKt. A few
 * reach the chart and course modules' generated classes by fully qualified name. Nothing is
 * cached, so each invoke calls the accessor again.
 */
package unnamed;

import com.callevik.design.generated.resources.String0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceProvider implements Function0 {
    public final int kind;

    public StringResourceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind values 0 through 28 each map to one resource. Any other value, negative or above
        // 28, falls to the default branch, so kind 29 and kind -1 both yield
        // changePasswordForgetString. Renumbering a case changes what every caller built with that
        // number receives.
        switch (this.kind) {
            case 0:
                return String0_commonMainKt.authSignUpString();
            case 1:
                return String0_commonMainKt.authSignUpLinkString();
            case 2:
                // Cases 2, 15 and 28 come from the chart module's resources and cases 6 and 19
                // from the course module's. Where String0_commonMainKt appears without a package,
                // it is the design module's class.
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicatorQubesResource();
            case 3:
                return String0_commonMainKt.authTermsConditionsString();
            case 4:
                return String0_commonMainKt.authAgreeTermsString();
            case 5:
                return String0_commonMainKt.authTermsOfServiceString();
            case 6:
                return com.callevik.course.impl.generated.resources.String0_commonMainKt.getLearnOnboarding1TitleResource();
            case 7:
                return String0_commonMainKt.authTermsPpTitleString();
            case 8:
                return String0_commonMainKt.authTermsTitleString();
            case 9:
                return String0_commonMainKt.authTermsTosTitleString();
            case 10:
                return String0_commonMainKt.authVerificationCodeString();
            case 11:
                return String0_commonMainKt.appUpdateRecommendedDescriptionString();
            case 12:
                return String0_commonMainKt.authVerificationCodeDescriptionString();
            case 13:
                return String0_commonMainKt.authVerifyEmailString();
            case 14:
                return String0_commonMainKt.authWrongCodeString();
            case 15:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicatorSpreadResource();
            case 16:
                return String0_commonMainKt.authWrongPasswordString();
            case 17:
                return String0_commonMainKt.authAlreadyHaveAccountString();
            case 18:
                return String0_commonMainKt.calendarComingSoonString();
            case 19:
                return com.callevik.course.impl.generated.resources.String0_commonMainKt.getLearnOnboarding2TitleResource();
            case 20:
                return String0_commonMainKt.casesOnboardingOpenCasesString();
            case 21:
                return String0_commonMainKt.casesOnboardingParagraph1String();
            case 22:
                return String0_commonMainKt.casesOnboardingParagraph2String();
            case 23:
                return String0_commonMainKt.casesOnboardingParagraph3String();
            case 24:
                return String0_commonMainKt.casesOnboardingTitleString();
            case 25:
                return String0_commonMainKt.appUpdateRecommendedLaterButtonString();
            case 26:
                return String0_commonMainKt.changePasswordCodeSentString();
            case 27:
                return String0_commonMainKt.changePasswordCurrentString();
            case 28:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicatorVolMarksResource();
            default:
                return String0_commonMainKt.changePasswordForgetString();
        }
    }
}
