/*
 * Supplies one generated drawable resource per selector, drawing from the chart, course, auth,
 * design, markets and profile resource modules. Each invoke calls the module's getter again and
 * returns its result.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 pick specific getters, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int selector;

    public ResourceSupplier(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The unqualified Drawable0_commonMainKt is the imported chart module. It supplies the
        // thirteen numbered chart drawables at selectors 0, 2, 4, 6, 8, 11, 12, 18, 20, 22, 24, 26
        // and 28, so ResourceSupplier(11) returns sixthChartDrawable(). Every other selector uses
        // a fully qualified module name.
        switch (this.selector) {
            case 0:
                return Drawable0_commonMainKt.firstChartDrawable();
            case 1:
                // Course drawables come at selectors 1, 3, 5, 7, 10, 13, 14, 19, 21, 23, 25, 27
                // and the default.
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbRocketDrawable();
            case 2:
                return Drawable0_commonMainKt.secondChartDrawable();
            case 3:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbShieldDrawable();
            case 4:
                return Drawable0_commonMainKt.thirdChartDrawable();
            case 5:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbStarDrawable();
            case 6:
                return Drawable0_commonMainKt.fourthChartDrawable();
            case 7:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbTapeDrawable();
            case 8:
                return Drawable0_commonMainKt.fifthChartDrawable();
            case 9:
                // Selector 9 is the only auth resource, 15 the only design one, 16 the only
                // markets one and 17 the only profile one.
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcAuthSearchResource();
            case 10:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbUsersDrawable();
            case 11:
                return Drawable0_commonMainKt.sixthChartDrawable();
            case 12:
                return Drawable0_commonMainKt.seventhChartDrawable();
            case 13:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGuidebookThinkDrawable();
            case 14:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowRightNewDrawable();
            case 15:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_close_subscription();
            case 16:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getIcGbpusdDrawable();
            case 17:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileSocialResource();
            case 18:
                return Drawable0_commonMainKt.eighthChartDrawable();
            case 19:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getInfoDrawable();
            case 20:
                return Drawable0_commonMainKt.ninthChartDrawable();
            case 21:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getCertificateForegroundDrawable();
            case 22:
                return Drawable0_commonMainKt.tenthChartDrawable();
            case 23:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getLimitOrderBuyDrawable();
            case 24:
                return Drawable0_commonMainKt.eleventhChartDrawable();
            case 25:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getLimitOrderSellDrawable();
            case 26:
                return Drawable0_commonMainKt.twelfthChartDrawable();
            case 27:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getLiquidityPriceDrawable();
            case 28:
                return Drawable0_commonMainKt.thirteenthChartDrawable();
            // Because unknown selectors fall here, an out-of-range selector yields
            // getLiquiditySpeedDrawable's result rather than an error.
            default:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getLiquiditySpeedDrawable();
        }
    }
}
