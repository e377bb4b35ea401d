/*
 * Function0 that returns one generated drawable resource, chosen by the index given at
 * construction. Indices 0 to 28 each name one accessor in a generated Drawable0_commonMainKt
 * class: the unqualified name is the imported chart module's class, and the others are fully
 * qualified per module. Every other index, including negatives and values above 28, returns the
 * chart accessor o0 through the default branch.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class DrawableResolver implements Function0 {

    /**
     * Not checked at construction. An index added to the switch must not reuse a number, and index
     * 29 or higher yields the default resource rather than failing.
     */
    public final int index;

    public DrawableResolver(int idx) {
        index = idx;
    }

    @Override
    public final Object invoke() {
        // Each call looks the resource up again through its accessor instead of caching it in this
        // object; e.g. index 3 returns the design module's r() result and index 29 returns the
        // chart module's o0() result.
        switch (this.index) {
            case 0:
                return Drawable0_commonMainKt.k();
            case 1:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.a();
            case 2:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.l();
            case 3:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.r();
            case 4:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.f();
            case 5:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.l();
            case 6:
                return Drawable0_commonMainKt.q();
            case 7:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.C();
            case 8:
                return Drawable0_commonMainKt.m0();
            case 9:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.l0();
            case 10:
                return Drawable0_commonMainKt.y0();
            case 11:
                return Drawable0_commonMainKt.G();
            case 12:
                return Drawable0_commonMainKt.Z();
            case 13:
                return Drawable0_commonMainKt.L0();
            case 14:
                return Drawable0_commonMainKt.F0();
            case 15:
                return Drawable0_commonMainKt.T();
            case 16:
                return Drawable0_commonMainKt.S();
            case 17:
                return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.j();
            case 18:
                return Drawable0_commonMainKt.R0();
            case 19:
                return Drawable0_commonMainKt.O();
            case 20:
                return com.callevik.course.impl.generated.resources.Drawable0_commonMainKt.W();
            case 21:
                return com.callevik.design.generated.resources.Drawable0_commonMainKt.i();
            case 22:
                return com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt.i();
            case 23:
                return com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt.o();
            case 24:
                return Drawable0_commonMainKt.n0();
            case 25:
                return Drawable0_commonMainKt.T0();
            case 26:
                return Drawable0_commonMainKt.U();
            case 27:
                return Drawable0_commonMainKt.Y();
            case 28:
                return Drawable0_commonMainKt.l0();
            default:
                return Drawable0_commonMainKt.o0();
        }
    }

}
