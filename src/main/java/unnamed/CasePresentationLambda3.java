/*
 * Captures the arguments of a CaseResultCard call so it can run later as a two-argument callback
 * that is given a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasePresentationLambda3 implements Function2 {
    public final boolean enabled;
    public final Boolean answer;
    public final String title;
    public final double startValue;
    public final double endValue;
    public final String label;
    public final int firstIndex;
    public final int secondIndex;
    public final Function0 onAction;

    /**
     * Values are stored as given, with no checks; answer is a boxed Boolean, so it can carry null,
     * which is passed through unchanged.
     */
    public CasePresentationLambda3(boolean enabled, Boolean answer, String title, double startValue, double endValue, String label, int firstIndex, int secondIndex, Function0 onAction, int i) {
        this.enabled = enabled;
        this.answer = answer;
        this.title = title;
        this.startValue = startValue;
        this.endValue = endValue;
        this.label = label;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The incoming integer is read and discarded; the flags passed on are always derived from
        // the constant 1 through RecomposeScopeImplKt.a, whatever the caller sent.
        int changed = RecomposeScopeImplKt.a(1);
        CasePresentationComponentsKt.CaseResultCard(this.enabled, this.answer, this.title, this.startValue, this.endValue, this.label, this.firstIndex, this.secondIndex, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
