/*
 * A captured re-invocation of the ResultScoreCard composable. The constructor stores every
 * argument, and invoke replays them with the composer supplied by the runtime. The incoming flags
 * argument is unboxed but not used; the stored flags drive the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestGrade;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestResultContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalTestResultLambda implements Function2 {

    public final boolean flag;

    public final FinalTestGrade grade;

    public final int firstValue;

    public final int secondValue;

    public final int thirdValue;

    /**
     * Forwarded unchanged as a long to ResultScoreCard.
     */
    public final long packedValue;

    public final Modifier modifier;

    /**
     * Changed flags from the original call; invoke sets bit 0 before forwarding them.
     */
    public final int changed;

    public FinalTestResultLambda(boolean flag, FinalTestGrade grade, int firstValue, int secondValue, int thirdValue, long packedValue, Modifier modifier, int changed) {
        this.flag = flag;
        this.grade = grade;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR with 1 forces bit 0 on, so a stored value of 4 becomes 5 before
        // RecomposeScopeImplKt.a transforms it.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        FinalTestResultContentKt.ResultScoreCard(this.flag, this.grade, this.firstValue, this.secondValue, this.thirdValue, this.packedValue, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
