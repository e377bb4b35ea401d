/*
 * Adapts two composable calls to a Function2 that takes a Composer and an Integer. Kind 0, from
 * the String constructor, calls CaseTitle with that string and value. Kind 1, from the Function0
 * constructor, calls startAssessmentButton with value and the callback. The Integer argument is
 * unboxed and otherwise ignored. Both branches pass changedFlags, with its low bit set, through
 * RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    public final int kind;
    public final int changedFlags;
    /**
     * A String for kind 0 and a Function0 for kind 1; invoke casts it to match.
     */
    public final Object content;
    public final long value;

    public ScreenContentComposable(long j, Function0 function0, int i) {
        this.kind = 1;
        this.value = j;
        this.content = function0;
        this.changedFlags = i;
    }

    public ScreenContentComposable(long j, int i, String str) {
        this.kind = 0;
        this.content = str;
        this.value = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                ((Integer) p1).intValue();
                // changedFlags | 1 sets bit 0 whatever was stored, so 6 becomes 7 before the call.
                int flags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                CasesOnboardingScreenKt.CaseTitle((String) this.content, this.value, (Composer) p0, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, and only the Function0 constructor produces such a
            // kind.
            default: {
                ((Integer) p1).intValue();
                int flags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                FinalTestImportantInfoKt.startAssessmentButton(this.value, (Function0) this.content, (Composer) p0, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
