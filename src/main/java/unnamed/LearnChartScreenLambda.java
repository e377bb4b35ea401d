/*
 * Restart lambda that calls LearnChartScreenKt.c again with the index and onRetry captured at
 * construction. Both variant branches make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.learn.LearnChartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LearnChartScreenLambda implements Function2 {
    public final Function0 onRetry;
    public final int index;
    public final int variant;

    public LearnChartScreenLambda(int i, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.index = i;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags handed on are always RecomposeScopeImplKt.a(49). The incoming int is
                // unboxed, but its value plays no part.
                int a = RecomposeScopeImplKt.a(49);
                LearnChartScreenKt.c(this.index, this.onRetry, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.a(49);
                LearnChartScreenKt.c(this.index, this.onRetry, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
