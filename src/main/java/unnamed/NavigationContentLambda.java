/*
 * Defers to one of two composables with the captured arguments, chosen by mode: 0 renders
 * QuestionContent and any other value renders PageNavigationButtons. The untyped fields first,
 * second, third and onClick are cast to each target's parameter types. The values given to the
 * constructor must therefore match the mode, or the call fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.api.model.FinalTestQuestion;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageNavigationButtonsKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContentLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final int index;
    public final int total;
    public final Object second;
    public final Object third;
    public final Function onClick;
    public final int changed;

    public NavigationContentLambda(Object first, int index, int total, Object second, Object third, Function onClick, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.index = index;
        this.total = total;
        this.second = second;
        this.third = third;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int i = mode;
        final Function onClick = this.onClick;
        final Object o3 = third;
        final Object o4 = second;
        final Object first = this.first;
        switch (i) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                int n = RecomposeScopeImplKt.a(changed | 0x1);
                // For mode 0, first must be a FinalTestQuestion, second a String, third an Integer
                // and onClick a Function1; changed is passed in with its low bit set.
                FinalTestQuizContentKt.QuestionContent((FinalTestQuestion)first, index, total, (String)o4, (Integer)o3, (Function1)onClick, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                int n2 = RecomposeScopeImplKt.a(changed | 0x1);
                // For other modes, first must be a Modifier, and second, third and onClick must
                // all be Function0.
                PageNavigationButtonsKt.PageNavigationButtons((Modifier)first, index, total, (Function0)o4, (Function0)o3, (Function0)onClick, composer2, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
