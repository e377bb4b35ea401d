/*
 * Maps an integer to one of thirty string resource accessors from String1_commonMainKt and calls
 * that accessor on each invoke, returning its result without caching. Indices 0 to 28 each have
 * their own case, and every other value, negative or above 28, returns debugGuidebookEditDesc. The
 * order mixes common entries in among the course and debug ones, so an index cannot be derived
 * from a key name and callers must use the exact number.
 */
package unnamed;

import com.callevik.design.generated.resources.String1_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier6 implements Function0 {
    public final int variant;

    public StringResourceSupplier6(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Common entries sit at 0, 8, 11, 20 and 22, between the course keys at 1 to 4 and
                // the debug keys from 5 onward.
                return String1_commonMainKt.commonNo();
            case 1:
                return String1_commonMainKt.courseToggleSections();
            case 2:
                return String1_commonMainKt.courseTradeInfo();
            case 3:
                return String1_commonMainKt.courseTrialCases();
            case 4:
                return String1_commonMainKt.courseViewCertificate();
            case 5:
                return String1_commonMainKt.debugAndroidId();
            // Title and description keys mostly sit on adjacent indices, as 6 and 7 do here;
            // debugExtendedAtr at 21 and its description at 23 are split by commonPaste at 22.
            case 6:
                return String1_commonMainKt.debugApiCompression();
            case 7:
                return String1_commonMainKt.debugApiCompressionDesc();
            case 8:
                return String1_commonMainKt.commonGetStarted();
            case 9:
                return String1_commonMainKt.debugAtrHalfPeriod();
            case 10:
                return String1_commonMainKt.debugAtrHalfPeriodDesc();
            case 11:
                return String1_commonMainKt.commonOr();
            case 12:
                return String1_commonMainKt.debugChartFps();
            case 13:
                return String1_commonMainKt.debugChartFpsDesc();
            case 14:
                return String1_commonMainKt.debugChartSnapshot();
            case 15:
                return String1_commonMainKt.debugChartSnapshotDesc();
            case 16:
                return String1_commonMainKt.debugClearCache();
            case 17:
                return String1_commonMainKt.debugClearCacheDesc();
            case 18:
                return String1_commonMainKt.debugCurrentDate();
            case 19:
                return String1_commonMainKt.debugDeviceFingerprint();
            case 20:
                return String1_commonMainKt.commonInactive();
            case 21:
                return String1_commonMainKt.debugExtendedAtr();
            case 22:
                return String1_commonMainKt.commonPaste();
            case 23:
                return String1_commonMainKt.debugExtendedAtrDesc();
            case 24:
                return String1_commonMainKt.debugFactoryReset();
            case 25:
                return String1_commonMainKt.debugFpjsEvent();
            case 26:
                return String1_commonMainKt.debugFpjsId();
            case 27:
                return String1_commonMainKt.debugGsfId();
            case 28:
                return String1_commonMainKt.debugGuidebookEdit();
            // Out-of-range indices are not rejected; they yield this description string.
            default:
                return String1_commonMainKt.debugGuidebookEditDesc();
        }
    }
}
