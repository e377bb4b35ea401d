/*
 * Maps an integer index to one string resource getter from two generated resource classes, one
 * under the design package and one under the chart package, and returns what that getter returns.
 * Each call to invoke runs exactly one getter, and because the index is fixed per instance, an
 * instance always calls the same getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A [Function0] that returns one of several string resources, selected by [index].
 */
public final class StringResourceGetter4 implements Function0 {
    /**
     * Set once in the constructor and final, so it can't be changed between calls.
     */
    public final int index;

    public StringResourceGetter4(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Even indexes mostly read design resources and odd ones chart resources, but 16 to 19
        // flip the pattern (16 and 18 chart, 17 and 19 design) before 20 returns to even for
        // design. Both classes share the simple name String0_commonMainKt, so each case must keep
        // its full package prefix.
        switch (index) {
            case 0: return com.callevik.design.generated.resources.String0_commonMainKt.getApp_name();
            case 1: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getFour_px();
            case 2: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_forget_password_title();
            case 3: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getLine_style_dashed();
            case 4: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_forgot_password();
            case 5: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getLine_style_dotted();
            case 6: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_get_started();
            case 7: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getLine_style_solid();
            case 8: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_get_started_description();
            case 9: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getOne_px();
            case 10: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_hide_password();
            case 11: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getThree_px();
            case 12: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_invalid_email();
            case 13: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getTransparency();
            case 14: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_legal_disclaimer_login();
            case 15: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getTwo_px();
            case 16: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_minute_marks();
            case 17: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_legal_disclaimer_signup();
            case 18: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_atr();
            case 19: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_account_created_title();
            case 20: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_log_in();
            case 21: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_day_extremum();
            case 22: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_login_title();
            case 23: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_global_extremum();
            case 24: return com.callevik.design.generated.resources.String0_commonMainKt.getApp_update_force_button();
            case 25: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_hide_chart();
            case 26: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_new_user();
            case 27: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_level_reaction();
            case 28: return com.callevik.design.generated.resources.String0_commonMainKt.getAuth_password_hint();
            // The default covers index 29 and every value outside 0 to 28, negatives included.
            default: return com.callevik.chart.impl.generated.resources.String0_commonMainKt.getIndicator_level_res();
        }
    }
}
