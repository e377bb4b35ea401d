/*
 * Returns one drawable resource per invoke, picked by switch_field from thirty branches; nothing
 * is cached, so each call goes back to the generated accessor. The unqualified
 * Drawable0_commonMainKt is the chart module's. The auth, course, design, markets and profile
 * modules are reached through fully qualified classes of the same simple name. The result is typed
 * Object, so callers cast it.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

/* Lazily supplies drawable resources from the feature modules. */
public final class DrawableResourceProvider3 implements Function0 {
    /**
     * Set once in the constructor. Values 0 to 28 pick a named branch, and any other value,
     * including negatives, returns the twentieth chart drawable.
     */
    public final int switch_field;

    public DrawableResourceProvider3(int i) {
        this.switch_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switch_field) {
            case 0:
                return Drawable0_commonMainKt.firstChartDrawable();
            case 1:
                return Drawable0_commonMainKt.secondChartDrawable();
            case 2:
                return Drawable0_commonMainKt.thirdChartDrawable();
            case 3:
                // Each non-chart module appears twice, sixteen apart: auth at 3 and 19, course at
                // 6 and 22, design at 7 and 23, markets at 8 and 24, and profile at 9 and 25.
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcEyeCloseResource();
            case 4:
                return Drawable0_commonMainKt.fourthChartDrawable();
            case 5:
                return Drawable0_commonMainKt.fifthChartDrawable();
            case 6:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowUpTriangleRedDrawable();
            case 7:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_square_check();
            case 8:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getIcUsdjpyDrawable();
            case 9:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileEmailResource();
            case 10:
                // Chart getters follow their ordinal order as the index rises, skipping the slots
                // taken by the other modules. Changing an index here changes which resource every
                // existing caller using that index receives.
                return Drawable0_commonMainKt.sixthChartDrawable();
            case 11:
                return Drawable0_commonMainKt.seventhChartDrawable();
            case 12:
                return Drawable0_commonMainKt.eighthChartDrawable();
            case 13:
                return Drawable0_commonMainKt.ninthChartDrawable();
            case 14:
                return Drawable0_commonMainKt.tenthChartDrawable();
            case 15:
                return Drawable0_commonMainKt.eleventhChartDrawable();
            case 16:
                return Drawable0_commonMainKt.twelfthChartDrawable();
            case 17:
                return Drawable0_commonMainKt.thirteenthChartDrawable();
            case 18:
                return Drawable0_commonMainKt.fourteenthChartDrawable();
            case 19:
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcEyeOpenResource();
            case 20:
                return Drawable0_commonMainKt.fifteenthChartDrawable();
            case 21:
                return Drawable0_commonMainKt.sixteenthChartDrawable();
            case 22:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getBookmarkOutlineDrawable();
            case 23:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_subscription_round_check();
            case 24:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getMarketFlowCardDrawable();
            case 25:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileGiftResource();
            case 26:
                return Drawable0_commonMainKt.seventeenthChartDrawable();
            case 27:
                return Drawable0_commonMainKt.eighteenthChartDrawable();
            case 28:
                return Drawable0_commonMainKt.nineteenthChartDrawable();
            // Reached by 29 and by any out-of-range index, so a wrong index still yields a chart
            // drawable rather than an exception.
            default:
                return Drawable0_commonMainKt.twentiethChartDrawable();
        }
    }
}
