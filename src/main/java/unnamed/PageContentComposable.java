/*
 * Captures every argument of a page screen call so that the call can be repeated with a new
 * Composer. The constructor stores the values, and invoke passes them unchanged, in the same
 * order, to PageScreenContentKt.a along with two flag values. Nothing is recomputed between calls,
 * so each rerun sees exactly the values captured here.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.api.model.ChapterWithLessonsModel;
import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreenContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class PageContentComposable implements Function2 {
    public final ChapterWithLessonsModel chapter;
    public final LessonModel lesson;
    public final IntRange pageRange;
    public final List lessons;
    public final PagerState pagerState;
    public final String title;
    public final boolean selected;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onPageChange;
    public final Function1 onLessonClick;
    public final Function2 content;
    public final SharedTransitionScope transitionScope;
    public final AnimatedVisibilityScope visibilityScope;
    public final int changedFlags;

    /**
     * The int before changedFlags is not stored; only changedFlags reaches the second flag
     * argument.
     */
    public PageContentComposable(ChapterWithLessonsModel chapter, LessonModel lesson, IntRange pageRange, List lessons, PagerState pagerState, String title, boolean selected, Function0 onBack, Function0 onNext, Function1 onPageChange, Function1 onLessonClick, Function2 content, SharedTransitionScope transitionScope, AnimatedVisibilityScope visibilityScope, int ignored, int changedFlags) {
        this.chapter = chapter;
        this.lesson = lesson;
        this.pageRange = pageRange;
        this.lessons = lessons;
        this.pagerState = pagerState;
        this.title = title;
        this.selected = selected;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPageChange = onPageChange;
        this.onLessonClick = onLessonClick;
        this.content = content;
        this.transitionScope = transitionScope;
        this.visibilityScope = visibilityScope;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag comes from a fixed constant and the second from the stored changedFlags;
        // both pass through RecomposeScopeImplKt.a. The Integer argument is unboxed but otherwise
        // ignored.
        int changed = RecomposeScopeImplKt.a(805306369);
        int changed1 = RecomposeScopeImplKt.a(this.changedFlags);
        // Argument order must match PageScreenContentKt.a exactly. Several neighbours share a type
        // (two Function0 and two Function1 callbacks), so a swap would still compile but wire the
        // wrong handler.
        PageScreenContentKt.a(this.chapter, this.lesson, this.pageRange, this.lessons, this.pagerState, this.title, this.selected, this.onBack, this.onNext, this.onPageChange, this.onLessonClick, this.content, this.transitionScope, this.visibilityScope, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
