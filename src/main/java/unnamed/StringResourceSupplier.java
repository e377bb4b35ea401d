/*
 * Returns the result of one string resource accessor, chosen by a fixed index, so the resource is
 * read only when invoke runs. Indices 0 to 13 read from String2_commonMainKt, and 14 onward read
 * from String3_commonMainKt. The accessor is called again on every invoke. Callers hold only the
 * index, so renumbering a case changes which string every caller holding that index receives.
 */
package unnamed;

import com.callevik.design.generated.resources.String2_commonMainKt;
import com.callevik.design.generated.resources.String3_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    /**
     * Fixed at construction and never range-checked; any value outside 0 to 28 falls through to
     * the default branch.
     */
    public final int index;

    public StringResourceSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices follow neither screen nor name order; 12, for example, sits among profile
        // entries yet returns a debug entry, so look a key up here rather than infer it.
        switch (this.index) {
            case 0:
                return String2_commonMainKt.debugServerIpDesc();
            case 1:
                return String2_commonMainKt.profileMenuFeedbackTitle();
            case 2:
                return String2_commonMainKt.errorCardChartToolsTitle();
            case 3:
                return String2_commonMainKt.profileMenuLanguageSubtitle();
            case 4:
                return String2_commonMainKt.profileMenuLanguageTitle();
            case 5:
                return String2_commonMainKt.profileMenuNotificationsSubtitle();
            case 6:
                return String2_commonMainKt.profileMenuNotificationsTitle();
            case 7:
                return String2_commonMainKt.profileMenuPartnerSubtitle();
            case 8:
                return String2_commonMainKt.profileMenuPartnerTitle();
            case 9:
                return String2_commonMainKt.profileMenuPasswordSubtitle();
            case 10:
                return String2_commonMainKt.profileMenuPasswordTitle();
            case 11:
                return String2_commonMainKt.profileMenuPolicySubtitle();
            case 12:
                return String2_commonMainKt.debugShowFpjsJson();
            case 13:
                return String2_commonMainKt.errorCardCourseSubtitle();
            case 14:
                // First index served by String3_commonMainKt; every higher explicit case reads
                // from it as well.
                return String3_commonMainKt.profileMenuPolicyTitle();
            case 15:
                return String3_commonMainKt.profileTabSettings();
            case 16:
                return String3_commonMainKt.profileMenuPpSubtitle();
            case 17:
                return String3_commonMainKt.subscriptionAccessChangesToday();
            case 18:
                return String3_commonMainKt.subscriptionAlerts();
            case 19:
                return String3_commonMainKt.subscriptionComeBack();
            case 20:
                return String3_commonMainKt.subscriptionCustomTools();
            case 21:
                return String3_commonMainKt.subscriptionCustomToolsShort();
            case 22:
                return String3_commonMainKt.subscriptionCustomToolsTrialDesc();
            case 23:
                return String3_commonMainKt.subscriptionDataLive();
            case 24:
                return String3_commonMainKt.subscriptionDayLeft();
            case 25:
                return String3_commonMainKt.profileMenuUsernameTitle();
            case 26:
                return String3_commonMainKt.subscriptionDayOf();
            case 27:
                return String3_commonMainKt.subscriptionDaysLeft();
            case 28:
                return String3_commonMainKt.profileMenuPpTitle();
            // Catches 29 and every other unmatched value, including negatives, so an out-of-range
            // index still returns subscriptionDelayed instead of failing.
            default:
                return String3_commonMainKt.subscriptionDelayed();
        }
    }
}
