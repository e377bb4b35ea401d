/*
 * Supplier that maps an index to one generated string resource accessor. Indices 0 to 3 call
 * String1_commonMainKt and 4 to 28 call String2_commonMainKt, while any other index falls to D().
 * One class can thus serve as many distinct suppliers, each with its index fixed at construction.
 */
package unnamed;

import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.generated.resources.String2_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter6 implements Function0 {
    /**
     * The index is fixed at construction; every invoke calls the chosen accessor again, and this
     * class keeps no result.
     */
    public final int index;

    public StringResourceGetter6(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return String1_commonMainKt.l();
            case 1:
                return String1_commonMainKt.r();
            case 2:
                return String1_commonMainKt.f0();
            case 3:
                return String1_commonMainKt.y();
            // From index 4 onward, every accessor comes from String2_commonMainKt.
            case 4:
                return String2_commonMainKt.P0();
            case 5:
                return String2_commonMainKt.v0();
            case 6:
                return String2_commonMainKt.a();
            case 7:
                return String2_commonMainKt.L0();
            case 8:
                return String2_commonMainKt.Q0();
            case 9:
                return String2_commonMainKt.n();
            case 10:
                return String2_commonMainKt.j();
            case 11:
                return String2_commonMainKt.A0();
            case 12:
                return String2_commonMainKt.q();
            case 13:
                return String2_commonMainKt.X();
            case 14:
                return String2_commonMainKt.t();
            case 15:
                return String2_commonMainKt.N0();
            case 16:
                return String2_commonMainKt.g0();
            case 17:
                return String2_commonMainKt.h();
            case 18:
                return String2_commonMainKt.M0();
            case 19:
                return String2_commonMainKt.w();
            case 20:
                return String2_commonMainKt.z();
            case 21:
                return String2_commonMainKt.n0();
            case 22:
                return String2_commonMainKt.x0();
            case 23:
                return String2_commonMainKt.N();
            case 24:
                return String2_commonMainKt.q0();
            case 25:
                return String2_commonMainKt.c();
            case 26:
                return String2_commonMainKt.o();
            case 27:
                return String2_commonMainKt.x();
            case 28:
                return String2_commonMainKt.w0();
            // Index 29, any larger value and any negative value all return D(), so an out-of-range
            // index yields a resource silently instead of throwing.
            default:
                return String2_commonMainKt.D();
        }
    }
}
