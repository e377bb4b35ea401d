/*
 * Re-runs a composable with a stored long value when invoked with a Composer. caseIndex 0 and 1
 * both call NavigationBarScrimEffect, and any other index calls FinalTestImportantInfo. The
 * Integer argument is only null-checked, and the flags passed on always come from the stored
 * changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda implements Function2 {
    public final int caseIndex;
    public final long value;
    public final int changed;

    /**
     * The parameter order (changed, caseIndex, value) differs from the field order, so callers
     * must pass changed first.
     */
    public RecomposeUpdateLambda(int changed, int caseIndex, long value) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (caseIndex) {
            case 0:
                {
                    changedArg.getClass();
                    // The low bit is set before conversion: for example, a changed value of 6
                    // becomes 6 | 1 = 7.
                    int flags = RecomposeScopeImplKt.a(changed | 1);
                    AuthUiCommonAndroidKt.NavigationBarScrimEffect(value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedArg.getClass();
                    int flags = RecomposeScopeImplKt.a(changed | 1);
                    AuthUiCommonAndroidKt.NavigationBarScrimEffect(value, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedArg.intValue();
                    int flags = RecomposeScopeImplKt.a(changed | 1);
                    FinalTestImportantInfoKt.FinalTestImportantInfo(value, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
