/*
 * Restart lambdas that call one of two composables again with arguments captured earlier. The
 * nine-argument constructor builds kind 0, which calls FinalTestQuizContent. The eight-argument
 * constructor builds kind 1, which calls GuidebookContent. Both constructors fill the same generic
 * fields, and invoke casts each field back to the type its composable expects. A field set by one
 * constructor must only be read by the branch for that kind, or the casts fail.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GuidebookContentLambda implements Function2 {
    public final int kind;
    public final Object modifierOrList;
    public final Object stateOrMap;
    /**
     * Holds the quiz index for kind 0 and the caller's changed mask for kind 1.
     */
    public final int indexOrChanged;
    public final Object listStateOrHandler;
    /**
     * Holds a Function3 for kind 0 and a Function1 for kind 1.
     */
    public final Function function;
    public final Object transitionScopeOrAction;
    public final Object visibilityScopeOrAction;
    public final String text;

    public GuidebookContentLambda(Modifier modifier, GuidebookViewModel.GuidebookState guidebookState, String text, LazyListState lazyListState, Function1 function1, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, int changed) {
        this.kind = 1;
        this.modifierOrList = modifier;
        this.stateOrMap = guidebookState;
        this.text = text;
        this.listStateOrHandler = lazyListState;
        this.function = function1;
        this.transitionScopeOrAction = sharedTransitionScope;
        this.visibilityScopeOrAction = animatedVisibilityScope;
        this.indexOrChanged = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object visibilityScopeOrAction = this.visibilityScopeOrAction;
        Object transitionScopeOrAction = this.transitionScopeOrAction;
        Function function = this.function;
        Object listStateOrHandler = this.listStateOrHandler;
        Object stateOrMap = this.stateOrMap;
        Object modifierOrList = this.modifierOrList;
        String text = this.text;
        // Any kind other than 0 takes the default branch, which is the only path for objects built
        // by the kind 1 constructor.
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // Kind 0 builds its mask from the constant 1 instead of a stored value, so no
                // caller flags reach FinalTestQuizContent.
                int quizFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FinalTestQuizContentKt.FinalTestQuizContent((List) modifierOrList, (Map) stateOrMap, this.indexOrChanged, text, (Function2) listStateOrHandler, (Function3) function, (Function0) transitionScopeOrAction, (Function0) visibilityScopeOrAction, (Composer) composerArg, quizFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // Kind 1 sets bit 0 on the stored mask before passing it through
                // updateChangedFlags.
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(this.indexOrChanged | 1);
                GuidebookScreenKt.GuidebookContent((Modifier) modifierOrList, (GuidebookViewModel.GuidebookState) stateOrMap, text, (LazyListState) listStateOrHandler, (Function1) function, (SharedTransitionScope) transitionScopeOrAction, (AnimatedVisibilityScope) visibilityScopeOrAction, (Composer) composerArg, screenFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * For the quiz branch, the list and map fill the first two slots and the two Function0 actions
     * fill the last two.
     */
    public GuidebookContentLambda(List list, Map map, int index, String text, Function2 function2, Function3 function3, Function0 firstAction, Function0 secondAction, int flags) {
        this.kind = 0;
        this.modifierOrList = list;
        this.stateOrMap = map;
        this.indexOrChanged = index;
        this.text = text;
        this.listStateOrHandler = function2;
        this.function = function3;
        this.transitionScopeOrAction = firstAction;
        this.visibilityScopeOrAction = secondAction;
    }
}
