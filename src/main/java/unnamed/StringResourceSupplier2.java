/*
 * Supplies string resources for subscription, trial and profile-menu texts. The variant fixed at
 * construction decides which String3_commonMainKt accessor invoke calls, and that accessor's
 * result is returned as is. Each call goes to the accessor again, because this class caches
 * nothing.
 */
package unnamed;

import com.callevik.design.generated.resources.String3_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier2 implements Function0 {
    /**
     * Numbers are positional. Values 0 to 28 map to their own case, and any other value, negative
     * ones included, yields the trial-identifier-unavailable subtitle.
     */
    public final int variant;

    /**
     * The number is stored without a range check, so a wrong number shows up only as the default
     * text, never as an error.
     */
    public StringResourceSupplier2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers do not follow the order of the accessor names. Reordering or inserting a
        // case changes the text that every existing caller using that number receives.
        switch (this.variant) {
            case 0:
                return String3_commonMainKt.subscriptionPlanPro();
            case 1:
                return String3_commonMainKt.subscriptionPro();
            case 2:
                return String3_commonMainKt.subscriptionProExpiringButtonOk();
            case 3:
                return String3_commonMainKt.subscriptionProExpiringCaption();
            case 4:
                return String3_commonMainKt.profileMenuSubscriptionSubtitle();
            case 5:
                return String3_commonMainKt.subscriptionRenewDesc();
            case 6:
                return String3_commonMainKt.subscriptionStartTrialNow();
            case 7:
                return String3_commonMainKt.subscriptionStartTrialTitle();
            case 8:
                return String3_commonMainKt.subscriptionStayPro();
            case 9:
                return String3_commonMainKt.profilePlanFullAccessEnds();
            case 10:
                return String3_commonMainKt.subscriptionTrial();
            case 11:
                return String3_commonMainKt.subscriptionTrialAccess();
            case 12:
                return String3_commonMainKt.subscriptionTrialAccessChangesToday();
            case 13:
                return String3_commonMainKt.subscriptionTrialDays();
            case 14:
                return String3_commonMainKt.subscriptionTrialEnded();
            case 15:
                return String3_commonMainKt.subscriptionTrialEndedDesc();
            case 16:
                return String3_commonMainKt.profileMenuSubscriptionTitle();
            case 17:
                return String3_commonMainKt.subscriptionTrialEndedSubscribe();
            case 18:
                return String3_commonMainKt.subscriptionTrialEndingDesc();
            case 19:
                return String3_commonMainKt.subscriptionTrialEndsSoon();
            case 20:
                return String3_commonMainKt.profilePlanManage();
            case 21:
                return String3_commonMainKt.subscriptionTrialExpiring();
            case 22:
                return String3_commonMainKt.subscriptionTrialInfo();
            case 23:
                return String3_commonMainKt.subscriptionTrialStarted();
            case 24:
                return String3_commonMainKt.subscriptionTrialThenPro();
            case 25:
                return String3_commonMainKt.subscriptionUpgradeToPro();
            case 26:
                return String3_commonMainKt.trialAlreadyActivatedSubtitle();
            case 27:
                return String3_commonMainKt.trialAlreadyActivatedTitle();
            case 28:
                return String3_commonMainKt.profileMenuTosSubtitle();
            // Covers every number outside 0 to 28, so invoke always returns some resource.
            default:
                return String3_commonMainKt.trialIdentifierUnavailableSubtitle();
        }
    }
}
