/*
 * Replays one of two composable calls with arguments captured at construction, invoked with a
 * Composer and an Integer. id 0 calls ClickableTextKt.a with an AnnotatedString, modifier, text
 * style, a boolean, two ints and two Function1 values. Any other id calls LearnOnboardingPage with
 * a page, pager state, ints, a boolean, a Function1 and two Function0 values. The generic store,
 * target, option and handler fields hold different types per id, so each constructor fixes id to
 * match the casts in invoke.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingPage2;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda
implements Function2 {
    public final int id;
    public final Object store;
    public final Object target;
    /**
     * TextStyle for id 0, the first Function0 for id 1.
     */
    public final Object option;
    public final boolean value;
    public final int count;
    public final int limit;
    public final Function1 callback;
    /**
     * Function1 passed as the eighth ClickableTextKt.a argument for id 0, the second Function0 for
     * id 1.
     */
    public final Function handler;
    public final int changed;

    public TextContentLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean bl, int n, int n2, Function1 function1, Function1 function12, int n3) {
        this.id = 0;
        this.store = annotatedString;
        this.target = modifier;
        this.option = textStyle;
        this.value = bl;
        this.count = n;
        this.limit = n2;
        this.callback = function1;
        this.handler = function12;
        this.changed = n3;
    }

    /**
     * Assigns count from n and limit from n2, so the page call receives them around the boolean in
     * that same order.
     */
    public TextContentLambda(LearnOnboardingPage2 learnOnboardingPage2, PagerState pagerState, int n, boolean bl, int n2, Function1 function1, Function0 function0, Function0 function02, int n3) {
        this.id = 1;
        this.store = learnOnboardingPage2;
        this.target = pagerState;
        this.count = n;
        this.value = bl;
        this.limit = n2;
        this.callback = function1;
        this.option = function0;
        this.handler = function02;
        this.changed = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            case 0: {
                AnnotatedString annotatedString = (AnnotatedString)this.store;
                Modifier modifier = (Modifier)this.target;
                TextStyle textStyle = (TextStyle)this.option;
                Function1 function1 = (Function1)this.handler;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Both branches set the lowest bit of the stored changed flags before converting
                // them; for example, 4 becomes 5.
                int n = RecomposeScopeImplKt.a(this.changed | 1);
                ClickableTextKt.a(annotatedString, modifier, textStyle, this.value, this.count, this.limit, this.callback, function1, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                LearnOnboardingPage2 learnOnboardingPage2 = (LearnOnboardingPage2)this.store;
                PagerState pagerState = (PagerState)this.target;
                Function0 function0 = (Function0)this.option;
                Function0 function02 = (Function0)this.handler;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.a(this.changed | 1);
                LearnOnboardingScreenKt.access$LearnOnboardingPage(learnOnboardingPage2, pagerState, this.count, this.value, this.limit, this.callback, function0, function02, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
