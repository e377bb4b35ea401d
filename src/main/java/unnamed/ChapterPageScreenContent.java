/*
 * Turns chapter-screen state into one call to PageScreenContent, as a three-argument function
 * taking an AnimatedVisibilityScope, a Composer and a boxed int. Each call reads the current
 * chapter, lesson and range from their State holders. It then gets four callbacks from the
 * composer, building a new one only under the conditions checked below, and passes them on with
 * the stored pager, title, flag and page handler. Both chapter-action callbacks and the view-model
 * callback are built over the same chapterState, so they all act on one shared chapter value.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.callevik.course.api.model.ChapterWithLessonsModel;
import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreenContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

/**
 * Holds the arguments captured for one PageScreenContent call; every field is final, so a change
 * in any input needs a new instance.
 */
public final class ChapterPageScreenContent implements Function3 {

    public final List pages;
    /**
     * Read on each call as a ChapterWithLessonsModel, and also captured by three of the four
     * callbacks built in g.
     */
    public final MutableState chapterState;

    public final PagerState pagerState;

    public final String title;

    public final boolean enabled;

    public final Function1 onChapterAction;

    public final Function1 onChapterSecondaryAction;

    public final Function1 onPageAction;

    public final ChapterViewModel viewModel;

    /**
     * Must hold a LessonModel; g casts its value, so any other type throws ClassCastException.
     */
    public final State lessonState;

    public final SharedTransitionScope sharedTransitionScope;

    /**
     * Must hold an IntRange; the cast in g throws ClassCastException for any other type.
     */
    public final State rangeState;

    /**
     * Only the selection callback is built over this state, and that callback is created a single
     * time, as noted in g.
     */
    public final MutableState selectionState;

    public ChapterPageScreenContent(List pages, PagerState pagerState, String title, boolean enabled, Function1 onChapterAction, Function1 onChapterSecondaryAction, Function1 onPageAction, ChapterViewModel viewModel, SharedTransitionScope sharedTransitionScope, MutableState chapterState, State lessonState, State rangeState, MutableState selectionState) {
        this.pages = pages;
        this.pagerState = pagerState;
        this.title = title;
        this.enabled = enabled;
        this.onChapterAction = onChapterAction;
        this.onChapterSecondaryAction = onChapterSecondaryAction;
        this.onPageAction = onPageAction;
        this.viewModel = viewModel;
        this.sharedTransitionScope = sharedTransitionScope;
        this.chapterState = chapterState;
        this.lessonState = lessonState;
        this.rangeState = rangeState;
        this.selectionState = selectionState;
    }

    /**
     * Delegates straight to g with the same three untyped arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return g(obj, obj2, obj3);
    }

    public final Object g(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing a null Integer here would throw NullPointerException.
        int changed = (Integer) obj3;
        // getClass() on the scope throws NullPointerException at once if the scope is null, before
        // any state is read.
        animatedVisibilityScope.getClass();
        MutableState mutableState = this.chapterState;
        ChapterWithLessonsModel chapterWithLessonsModel = (ChapterWithLessonsModel) mutableState.getValue();
        LessonModel lessonModel = (LessonModel) this.lessonState.getValue();
        IntRange intRange = (IntRange) this.rangeState.getValue();
        Function1 function1 = this.onChapterAction;
        // A new StateCallbackLambda (tag 3) over onChapterAction and chapterState is built and
        // handed to E when the J check on the handler is true or g() returns Composer.Companion's
        // Empty marker; otherwise the object from g() is reused.
        boolean firstChanged = composer.J(function1);
        Object firstAction = composer.g();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (firstChanged || firstAction == empty) {
            firstAction = new StateCallbackLambda(function1, mutableState, 3);
            composer.E(firstAction);
        }
        Function0 function0 = (Function0) firstAction;
        // Same pattern as the first callback, but for the secondary handler and with tag 2.
        Function1 function12 = this.onChapterSecondaryAction;
        boolean secondChanged = composer.J(function12);
        Object secondAction = composer.g();
        if (secondChanged || secondAction == empty) {
            secondAction = new StateCallbackLambda(function12, mutableState, 2);
            composer.E(secondAction);
        }
        Function0 function02 = (Function0) secondAction;
        // Only the Empty marker is tested here, with no check on selectionState, so this
        // ChartActionCallback (tag 13) is built once and reused for as long as g() returns it.
        Object selectionAction = composer.g();
        if (selectionAction == empty) {
            selectionAction = new ChartActionCallback(this.selectionState, 13);
            composer.E(selectionAction);
        }
        Function1 function13 = (Function1) selectionAction;
        ChapterViewModel chapterViewModel = this.viewModel;
        // The view model is checked with l() rather than J(); the SwitchLambda must implement
        // Function2, or the cast in the call below throws.
        boolean viewModelChanged = composer.l(chapterViewModel);
        Object viewModelAction = composer.g();
        if (viewModelChanged || viewModelAction == empty) {
            viewModelAction = new SwitchLambda(25, chapterViewModel, mutableState);
            composer.E(viewModelAction);
        }
        // (changed << 9) & 7168 moves bits 1 to 3 of changed into bits 10 to 12 and drops the
        // rest; for example, changed 6 gives 3072.
        PageScreenContentKt.PageScreenContent(chapterWithLessonsModel, lessonModel, intRange, this.pages, this.pagerState, this.title, this.enabled, function0, function02, function13, this.onPageAction, (Function2) viewModelAction, this.sharedTransitionScope, animatedVisibilityScope, composer, 805306368, (changed << 9) & 7168);
        return Unit.INSTANCE;
    }
}
