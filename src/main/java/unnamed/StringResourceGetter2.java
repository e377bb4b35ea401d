/*
 * Returns the result of one string resource getter, picked by a fixed index, and calls the getter
 * anew on every invoke. Indexes 0 to 28 each name a specific resource. Any other value, including
 * negatives, returns subscriptionNoAutoRenew, so an out-of-range index yields that text instead of
 * failing.
 */
package unnamed;

import com.callevik.design.generated.resources.String3_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter2 implements Function0 {
    /**
     * Set once at construction, so every call picks the same resource.
     */
    public final int index;

    public StringResourceGetter2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The table mixes profile entries among subscription ones: 6, 10, 17, 22 and 28 return
        // profile menu or plan resources. The meaning of an index therefore depends on this exact
        // order and cannot be inferred from neighbouring entries.
        switch (index) {
            case 0:
                // For example, index 0 returns subscriptionEndsOn and index 7 returns
                // subscriptionGetProPrice.
                return String3_commonMainKt.subscriptionEndsOn();
            case 1:
                return String3_commonMainKt.subscriptionExpiredDesc();
            case 2:
                return String3_commonMainKt.subscriptionExpiringDesc();
            case 3:
                return String3_commonMainKt.subscriptionExplore();
            case 4:
                return String3_commonMainKt.subscriptionFeature();
            case 5:
                return String3_commonMainKt.subscriptionFree();
            case 6:
                return String3_commonMainKt.profileMenuVersionSubtitle();
            case 7:
                return String3_commonMainKt.subscriptionGetProPrice();
            case 8:
                return String3_commonMainKt.subscriptionInteractiveCase();
            case 9:
                return String3_commonMainKt.subscriptionInteractiveCaseDesc();
            case 10:
                return String3_commonMainKt.profileMenuSocialSubtitle();
            case 11:
                return String3_commonMainKt.subscriptionIntro();
            case 12:
                return String3_commonMainKt.subscriptionIntroOnly();
            case 13:
                return String3_commonMainKt.subscriptionLearnMore();
            case 14:
                return String3_commonMainKt.subscriptionLessons();
            case 15:
                return String3_commonMainKt.subscriptionLessonsDesc();
            case 16:
                return String3_commonMainKt.subscriptionLessonsShort();
            case 17:
                return String3_commonMainKt.profilePlanFree();
            case 18:
                return String3_commonMainKt.subscriptionLiveData();
            case 19:
                return String3_commonMainKt.subscriptionLivePaused();
            case 20:
                return String3_commonMainKt.subscriptionLogoDesc();
            case 21:
                return String3_commonMainKt.subscriptionManage();
            case 22:
                return String3_commonMainKt.profileMenuSocialTitle();
            case 23:
                return String3_commonMainKt.subscriptionMarketsData();
            case 24:
                return String3_commonMainKt.subscriptionMarketsDataShort();
            case 25:
                return String3_commonMainKt.subscriptionMarketsDataTrialDesc();
            case 26:
                return String3_commonMainKt.subscriptionMarketsDataTrialTitle();
            case 27:
                return String3_commonMainKt.subscriptionNextBilling();
            case 28:
                return String3_commonMainKt.profilePlanFreeDesc();
            // Reached for 29 and for every other value outside 0 to 28.
            default:
                return String3_commonMainKt.subscriptionNoAutoRenew();
        }
    }
}
