/*
 * Supplies one value chosen by index: invoke dispatches to one of thirty parameterless getters
 * spread over several generated resource classes and returns that getter's result as it is.
 * Indexes 0 to 28 each map to a fixed getter. Every other index, including negatives and anything
 * above 28, falls through to P0() of the chart module. Nothing is stored here, so each invoke
 * calls the getter again.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class DrawableResourceProvider2 implements Function0 {
    /**
     * index is fixed at construction, so one instance always reaches the same getter; a different
     * resource needs a separate instance with its own index.
     */
    public final int index;

    public DrawableResourceProvider2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The unqualified Drawable0_commonMainKt resolves to the chart module class through the
        // import. The auth, course, design, markets and profile classes share that simple name, so
        // they are written out with their full packages.
        switch (this.index) {
            case 0:
                return Drawable0_commonMainKt.C();
            case 1:
                // Only cases 1 and 27 reach the auth module. Case 7 is the only design entry, case
                // 8 the only markets entry and case 9 the only profile entry. The rest alternate
                // between chart and course.
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.a();
            case 2:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getSpoilerOpenDrawable();
            case 3:
                return Drawable0_commonMainKt.x0();
            case 4:
                return Drawable0_commonMainKt.c0();
            case 5:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getStopOrderBuyDrawable();
            case 6:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowRightTopDrawable();
            case 7:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.createIc_logo_popup();
            case 8:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.getIcSearchDrawable();
            case 9:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.profileUserResource();
            case 10:
                return Drawable0_commonMainKt.J0();
            case 11:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getStopOrderSellDrawable();
            case 12:
                return Drawable0_commonMainKt.r();
            case 13:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getText2Drawable();
            case 14:
                return Drawable0_commonMainKt.M();
            case 15:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getUlArrowLongRightDrawable();
            case 16:
                return Drawable0_commonMainKt.n();
            case 17:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowBackDrawable();
            case 18:
                return Drawable0_commonMainKt.w();
            case 19:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getMonitorDrawable();
            case 20:
                return Drawable0_commonMainKt.A();
            case 21:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getSelectorGradientButtonDrawable();
            case 22:
                return Drawable0_commonMainKt.h();
            case 23:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getShapeValueMarkerGradientDrawable();
            case 24:
                return Drawable0_commonMainKt.z();
            case 25:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getShapeValueMarkerHollowDrawable();
            case 26:
                return Drawable0_commonMainKt.q0();
            case 27:
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.h();
            case 28:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.getArrowDownDrawable();
            // Any index outside 0 to 28 lands here; for example, both 29 and -1 return P0().
            default:
                return Drawable0_commonMainKt.P0();
        }
    }
}
