/*
 * Builds the content of the chapter overlay's animated region. It registers a disposable effect
 * keyed on whether the current chapter is a pro chapter the user cannot access, then, when lesson
 * content exists, shows PageScreen for that chapter and lesson. Each effect and callback object is
 * created only when composer.g() yields Composer.Empty or a checked input changed, and the new
 * object is passed to composer.E. lessonContentState is only read here, while lessonContentState2
 * is handed to the drawing-settings callback.
 */
package unnamed

import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.callevik.course.api.model.LessonModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreen
import com.callevik.uniqunits.presentation.screens.main.ChapterOverlayState
import com.callevik.uniqunits.presentation.screens.main.MainViewModel
import timber.log.Timber

/** Content of the chapter overlay's animated visibility: shows the page screen of the current lesson. */
internal class ChapterPageContentFunction(
    private val mainUiState: MainViewModel.MainUiState,
    private val view: View,
    private val lessonContentState: MutableState<ChapterOverlayState.LessonContent?>,
    private val guidebookTitle: String,
    private val onPageClick: (LessonModel?) -> Unit,
    private val guidebookState: State<GuidebookViewModel.GuidebookState>,
    private val selectedLessonState: MutableState<LessonModel?>,
    private val proLockState: MutableState<LessonModel?>,
    private val lessonContentState2: MutableState<ChapterOverlayState.LessonContent?>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The timing line is logged only on the branch where composer.g() returns Composer.Empty.
        if (composer.g() === Composer.Empty) {
            Timber.a("PERF_PAGE: [1.5] AnimVisibility content compose at ${System.currentTimeMillis()}")
            composer.E(Unit)
        }
        val lc = lessonContentState.value
        // True only when the chapter is marked pro and the user lacks pro access. A null lesson
        // content counts as false.
        val isAnimProChapter = lc?.chapterWithLessons?.chapter?.isPro == true && !mainUiState.hasProAccess
        // The infix or does not short-circuit, so both composer.l and composer.d are called on
        // every pass, whatever the first one returns.
        val viewChanged = composer.l(view) or composer.d(isAnimProChapter)
        var proEffect = composer.g()
        if (viewChanged || proEffect === Composer.Empty) {
            proEffect = FlagCapturingFunction(view, isAnimProChapter, 3)
            composer.E(proEffect)
        }
        // The effect is keyed on isAnimProChapter, and its body is the FlagCapturingFunction built
        // from the view and that flag.
        DisposableEffect(
            isAnimProChapter,
            proEffect as (DisposableEffectScope) -> DisposableEffectResult,
            composer,
        )
        // When this state is null, PageScreen is not called, and only the K/D pair runs.
        val content = lessonContentState.value
        if (content == null) {
            composer.K(-458422054)
            composer.D()
        } else {
            composer.K(-458422053)
            val isIntro = content.chapterWithLessons.chapter.id == "intro_chapter"
            val chapter = content.chapterWithLessons
            val lesson = content.lesson
            val isEdit = guidebookState.value.isEditMode
            // Whether the chapter is the intro is the only input that rebuilds the page-change
            // callback, so a switch between intro and non-intro chapters produces a new one.
            val introChanged = composer.d(isIntro)
            var pageChanged = composer.g()
            if (introChanged || pageChanged === Composer.Empty) {
                pageChanged = FlagCapturingFunction(isIntro, selectedLessonState, 4)
                composer.E(pageChanged)
            }
            val onPageChanged = pageChanged as (Any?) -> Unit
            var lessonClick = composer.g()
            // No inputs are checked for the lesson-click and drawing-settings callbacks, so once
            // built they are reused. They capture selectedLessonState and lessonContentState2.
            if (lessonClick === Composer.Empty) {
                lessonClick = StateCapturingFunction(selectedLessonState, 5)
                composer.E(lessonClick)
            }
            val onLessonClick = lessonClick as (Any?) -> Unit
            val onProLock: ((Any?) -> Unit)?
            if (guidebookState.value.isEditMode) {
                composer.K(-355327273)
                var proLock = composer.g()
                if (proLock === Composer.Empty) {
                    proLock = StateCapturingFunction(proLockState, 6)
                    composer.E(proLock)
                }
                onProLock = proLock as (Any?) -> Unit
                composer.D()
            } else {
                composer.K(-354848386)
                composer.D()
                onProLock = null
            }
            var drawingSettings = composer.g()
            if (drawingSettings === Composer.Empty) {
                drawingSettings = StateCapturingFunction(lessonContentState2, 7)
                composer.E(drawingSettings)
            }
            val onDrawingSettingsRequest = drawingSettings as (Any?) -> Unit
            PageScreen(
                chapter,
                lesson,
                guidebookTitle,
                isEdit,
                null,
                onPageChanged,
                onLessonClick,
                onProLock,
                onDrawingSettingsRequest,
                onPageClick,
                composer,
                817889280,
            )
            composer.D()
        }
    }
}
