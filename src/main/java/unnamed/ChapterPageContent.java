/*
 * Composable content object that draws one chapter page. It holds the chapter, the current lesson,
 * the chapter title, a completion flag, a view model and five callbacks. On each invocation it
 * passes them unchanged to PageScreen together with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.api.model.ChapterWithLessonsModel;
import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChapterPageContent implements Function2 {
    public final ChapterWithLessonsModel chapter;

    public final LessonModel lesson;

    public final String chapterTitle;

    public final boolean isCompleted;

    public final ChapterViewModel viewModel;

    public final Function1 onLessonClick;

    public final Function1 onBackClick;

    /**
     * The five callbacks share the type Function1 and go to PageScreen in declaration order after
     * viewModel. Swapping two constructor arguments would swap their handlers with no type error.
     */
    public final Function1 onPageChange;

    public final Function1 onBookmarkToggle;

    public final Function1 onRetry;

    /**
     * The first argument is cast to Composer and the second is ignored. Unit is returned so the
     * object can serve as a two-argument composable lambda.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // the page is always recomposed with a fixed set of changed flags
        PageScreenKt.PageScreen(this.chapter, this.lesson, this.chapterTitle, this.isCompleted, this.viewModel, this.onLessonClick, this.onBackClick, this.onPageChange, this.onBookmarkToggle, this.onRetry, composer, RecomposeScopeImplKt.a(817889281));
        return Unit.INSTANCE;
    }

    // the trailing flags argument is not stored
    public ChapterPageContent(ChapterWithLessonsModel chapter, LessonModel lesson, String chapterTitle, boolean isCompleted, ChapterViewModel viewModel, Function1 onLessonClick, Function1 onBackClick, Function1 onPageChange, Function1 onBookmarkToggle, Function1 onRetry, int changed) {
        this.chapter = chapter;
        this.lesson = lesson;
        this.chapterTitle = chapterTitle;
        this.isCompleted = isCompleted;
        this.viewModel = viewModel;
        this.onLessonClick = onLessonClick;
        this.onBackClick = onBackClick;
        this.onPageChange = onPageChange;
        this.onBookmarkToggle = onBookmarkToggle;
        this.onRetry = onRetry;
    }
}
