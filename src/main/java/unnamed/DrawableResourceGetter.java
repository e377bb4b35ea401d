/*
 * Lazily supplies one drawable resource from a fixed table of 30 outcomes, chosen by the index
 * captured at construction. Each entry comes from the generated resources of one feature module
 * (chart, course, design, profile, auth or markets), so one class covers icons from all of these
 * modules. invoke runs the matching generated accessor on every call.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class DrawableResourceGetter implements Function0 {
    /**
     * Expected in 0..28; any other value, negatives included, gets the default entry.
     */
    public final int index;

    /**
     * No range check is made here; an out-of-range index only shows up later, as the default
     * drawable returned by invoke.
     */
    public DrawableResourceGetter(int index) {
        this.index = index;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices interleave modules: chart at 0, 5, 13, 17, 21, 25 and 28; course at 1, 6, 7, 14,
        // 18, 22, 26 and the default; design at 2, 8, 9, 15, 19, 23 and 27; profile at 3, 11, 12,
        // 16, 20 and 24; auth at 4; markets at 10.
        switch(this.index) {
            case 0: {
                // The unqualified Drawable0_commonMainKt is the chart module's class from the
                // import; the other modules' classes share this simple name, so they are written
                // fully qualified.
                return Drawable0_commonMainKt.getChartIconDrawable();
            }
            case 1: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getCameraDrawable();
            }
            case 2: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_subscription_round_empty();
            }
            case 3: {
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileGlobeResource();
            }
            case 4: {
                // The only entry taken from the auth module.
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcLogoIntroResource();
            }
            case 5: {
                return Drawable0_commonMainKt.getChartLineDrawable();
            }
            case 6: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getBgGradientDrawable();
            }
            case 7: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowRightBoldDrawable();
            }
            case 8: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_battery_black();
            }
            case 9: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_chip_volume_blue();
            }
            case 10: {
                // The only entry taken from the markets module.
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getIcAudusdDrawable();
            }
            case 11: {
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileHelpResource();
            }
            case 12: {
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profilePasswordResource();
            }
            case 13: {
                return Drawable0_commonMainKt.getChartTypeDrawable();
            }
            case 14: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getChart2Drawable();
            }
            case 15: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_success_trial();
            }
            case 16: {
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileInfoResource();
            }
            case 17: {
                return Drawable0_commonMainKt.getChartToolsDrawable();
            }
            case 18: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getCheckedDrawable();
            }
            case 19: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createStub_coming_soon();
            }
            case 20: {
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileManageResource();
            }
            case 21: {
                return Drawable0_commonMainKt.getChartCandlesDrawable();
            }
            case 22: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getDiamondHandsDrawable();
            }
            case 23: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_battery_red();
            }
            case 24: {
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileNotificationResource();
            }
            case 25: {
                return Drawable0_commonMainKt.getChartAreaDrawable();
            }
            case 26: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getEditPencilDrawable();
            }
            case 27: {
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_bolt();
            }
            case 28: {
                return Drawable0_commonMainKt.getChartBarsDrawable();
            }
            // Covers every index outside 0..28, so for example 29 and -1 both yield the course
            // exit drawable instead of failing.
            default: {
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getExitDrawable();
            }
        }
    }
}
