/*
 * Supplies one string resource from String2_commonMainKt, picked by the kind given at
 * construction. Kinds 0 to 28 each map to a distinct getter, and every other value maps to g. The
 * getter runs again on each invoke, so nothing is cached here.
 */
package unnamed;

import com.callevik.design.generated.resources.String2_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter implements Function0 {
    public final int kind;

    /**
     * kind is fixed for the life of the instance, so a given instance always calls the same
     * getter.
     */
    public StringResourceGetter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There are thirty outcomes in all, twenty-nine numbered cases plus the default, and no
        // two kinds share a getter.
        switch (this.kind) {
            case 0:
                return String2_commonMainKt.E0();
            case 1:
                return String2_commonMainKt.L();
            case 2:
                return String2_commonMainKt.i0();
            case 3:
                return String2_commonMainKt.B0();
            case 4:
                return String2_commonMainKt.S();
            case 5:
                return String2_commonMainKt.s();
            case 6:
                return String2_commonMainKt.V();
            case 7:
                return String2_commonMainKt.R();
            case 8:
                return String2_commonMainKt.m();
            case 9:
                return String2_commonMainKt.m0();
            case 10:
                return String2_commonMainKt.l();
            case 11:
                return String2_commonMainKt.J0();
            case 12:
                return String2_commonMainKt.O();
            case 13:
                return String2_commonMainKt.W();
            case 14:
                return String2_commonMainKt.u();
            case 15:
                return String2_commonMainKt.T();
            case 16:
                return String2_commonMainKt.o0();
            case 17:
                return String2_commonMainKt.Y();
            case 18:
                return String2_commonMainKt.p0();
            case 19:
                return String2_commonMainKt.G0();
            case 20:
                return String2_commonMainKt.K();
            case 21:
                return String2_commonMainKt.P();
            case 22:
                return String2_commonMainKt.V0();
            case 23:
                return String2_commonMainKt.e();
            case 24:
                return String2_commonMainKt.M();
            case 25:
                return String2_commonMainKt.S0();
            case 26:
                return String2_commonMainKt.F();
            case 27:
                return String2_commonMainKt.H();
            case 28:
                return String2_commonMainKt.C0();
            // Negative kinds and kinds above 28 fall through to g, so an out-of-range kind returns
            // g's resource instead of failing.
            default:
                return String2_commonMainKt.g();
        }
    }
}
