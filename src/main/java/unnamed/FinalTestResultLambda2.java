/*
 * Holds the arguments of a FinalTestResultContent call: the score, total, title, three booleans
 * and three Function0 callbacks. invoke calls it again with the Composer it receives and flags
 * computed from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestResultContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Лямбда перекомпоновки, повторно вызывающая FinalTestResultContent с сохранёнными аргументами.
 */
public final class FinalTestResultLambda2 implements Function2 {
    public final int $score;
    public final int $total;
    public final String $title;
    public final boolean $passed;
    public final boolean $hasAnswerLog;
    public final boolean $canRetry$delegate;
    public final Function0 $onRetry;
    public final Function0 $onGoToMain;
    public final Function0 $onClose;

    public FinalTestResultLambda2(int score, int total, String title, boolean passed, boolean hasAnswerLog, boolean canRetry, Function0 onRetry, Function0 onGoToMain, Function0 onClose, int changed) {
        this.$score = score;
        this.$total = total;
        this.$title = title;
        this.$passed = passed;
        this.$hasAnswerLog = hasAnswerLog;
        this.$canRetry$delegate = canRetry;
        this.$onRetry = onRetry;
        this.$onGoToMain = onGoToMain;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 was only type- and null-checked above; these flags, not its value, go into the
        // call.
        int updatedChanged = RecomposeScopeImplKt.a(1);
        // Arguments go in constructor order, so the value from the canRetry parameter lands in the
        // sixth position.
        FinalTestResultContentKt.FinalTestResultContent($score, $total, $title, $passed, $hasAnswerLog, $canRetry$delegate, $onRetry, $onGoToMain, $onClose, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
