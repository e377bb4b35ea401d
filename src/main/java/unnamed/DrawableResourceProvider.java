/*
 * Returns one drawable resource per integer mode fixed at construction, calling a generated
 * accessor from one of several modules' resource classes each time invoke runs. Modes 0 to 28 each
 * map to their own accessor, and every other value, negative ones included, falls to the default
 * and gets the course package's right-circle drawable. The unqualified Drawable0_commonMainKt is
 * the one imported from the design package. The other cases spell out the full package because
 * classes with the same simple name live in the chart, course, auth, markets and profile packages,
 * and Java allows only one simple-name import per name.
 */
package unnamed;

import com.callevik.design.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class DrawableResourceProvider implements Function0 {
    /**
     * Any int is accepted with no range check, so a mistyped mode yields the default drawable
     * rather than an error.
     */
    public final int mode;

    public DrawableResourceProvider(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // The design package serves modes 0, 3, 6, 9, 13, 18 and 19.
            case 0:
                return Drawable0_commonMainKt.createIc_bolt_big();
            // The chart package serves modes 1, 4, 7, 10, 14, 15, 22, 24, 26 and 28.
            case 1:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase1();
            // The course package serves modes 2, 5, 8, 12, 16, 17, 23, 25 and 27, plus the
            // default.
            case 2:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getExit2Drawable();
            case 3:
                return Drawable0_commonMainKt.createIc_check_popup();
            case 4:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase4();
            case 5:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGalleryAddDrawable();
            case 6:
                return Drawable0_commonMainKt.createIc_chip_touch();
            case 7:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase7();
            case 8:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbBookDrawable();
            case 9:
                return Drawable0_commonMainKt.createIc_chip_triangle_down();
            case 10:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase10();
            // Mode 11 is the only auth-package entry, mode 20 the only markets one and mode 21 the
            // only profile one.
            case 11:
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcPopupLogoResource();
            case 12:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbChartDrawable();
            case 13:
                return Drawable0_commonMainKt.createIc_chip_triangle_up();
            case 14:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase14();
            case 15:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase15();
            case 16:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbDocumentDrawable();
            case 17:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowRightGuidebookDrawable();
            case 18:
                return Drawable0_commonMainKt.createIc_chip_volume_black();
            case 19:
                return Drawable0_commonMainKt.createIc_close_popup();
            case 20:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getIcEurusdDrawable();
            case 21:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profilePolicyResource();
            case 22:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase22();
            case 23:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getBidaskDrawable();
            case 24:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase24();
            case 25:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbLightningDrawable();
            case 26:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase26();
            case 27:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbPuzzleDrawable();
            case 28:
                return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getChartDrawableForCase28();
            // A new mode needs its own case before this default, which otherwise captures 29 and
            // above.
            default:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getGbRightCircleDrawable();
        }
    }
}
