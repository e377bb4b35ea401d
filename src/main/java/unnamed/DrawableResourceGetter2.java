/*
 * Resolves one drawable resource per variant, so a single Function0 class can stand in for many
 * resource getters across the chart, course, auth, design, markets and profile resource modules.
 * The variant is fixed at construction, and each invoke calls the matching generated getter again
 * and returns its result as is. Variants 0 to 28 each have their own getter; every other value,
 * including negative ones, falls to the default.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class DrawableResourceGetter2 implements Function0 {
    public final int variant;

    public DrawableResourceGetter2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The numbering is positional: callers hold these numbers, so inserting or reordering a
        // case silently changes which drawable every existing caller receives.
        switch (this.variant) {
            // Unqualified Drawable0_commonMainKt calls go to the imported chart module class; the
            // others name their module's class in full because every module's class shares that
            // simple name.
            case 0:
                return Drawable0_commonMainKt.getFirstChartDrawable();
            case 1:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getCourseDrawable();
            case 2:
                return Drawable0_commonMainKt.getSecondChartDrawable();
            case 3:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getLockDrawable();
            case 4:
                return Drawable0_commonMainKt.getThirdChartDrawable();
            // Variant 5 is the only one that reaches the auth module; likewise, 11, 12 and 13 are
            // the only picks from the design, markets and profile modules.
            case 5:
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcAuthShareResource();
            case 6:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getMarketOrderDrawable();
            case 7:
                return Drawable0_commonMainKt.getFourthChartDrawable();
            case 8:
                return Drawable0_commonMainKt.getFifthChartDrawable();
            case 9:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getMenuExpandDrawable();
            case 10:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowRightOldDrawable();
            case 11:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_danger_triangle();
            case 12:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getIcNzdusdDrawable();
            case 13:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileSubscriptionResource();
            // From 14 to 28, even numbers return chart drawables and odd numbers return course
            // drawables; for example, 20 gives the ninth chart drawable and 21 the stop-limit
            // order drawable.
            case 14:
                return Drawable0_commonMainKt.getSixthChartDrawable();
            case 15:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getMoreDrawable();
            case 16:
                return Drawable0_commonMainKt.getSeventhChartDrawable();
            case 17:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getMoreHorizontalDrawable();
            case 18:
                return Drawable0_commonMainKt.getEighthChartDrawable();
            case 19:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getAddItemDrawable();
            case 20:
                return Drawable0_commonMainKt.getNinthChartDrawable();
            case 21:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getOrderStopLimitDrawable();
            case 22:
                return Drawable0_commonMainKt.getTenthChartDrawable();
            case 23:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getPagesDrawable();
            case 24:
                return Drawable0_commonMainKt.getEleventhChartDrawable();
            case 25:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getRoundSquareDrawable();
            case 26:
                return Drawable0_commonMainKt.getTwelfthChartDrawable();
            case 27:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getRulerPenDrawable();
            case 28:
                return Drawable0_commonMainKt.getThirteenthChartDrawable();
            // Values such as 29, 100 or -1 all return the spoiler-close drawable, so an
            // out-of-range variant yields a valid icon rather than an error.
            default:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getSpoilerCloseDrawable();
        }
    }
}
