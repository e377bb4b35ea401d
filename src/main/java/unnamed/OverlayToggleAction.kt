/*
 * Acts as a no-argument callback that updates two MutableStates in the way chosen by kind. Kinds 0
 * and 1 toggle a Boolean flag and clear the callback state, kind 2 derives the next chapter
 * overlay from a lesson, kind 3 sets the flag once and runs a stored callback, and any other kind
 * forces the flag on.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callevik.uniqunits.presentation.screens.main.ChapterOverlayState

class OverlayToggleAction(val flagState: MutableState<Any?>, val callbackState: MutableState<Any?>, val kind: Int): ()->Unit {
    override fun invoke() {
        when(kind){
            0 -> {
                // flagState must hold a non-null Boolean here, otherwise the cast throws.
                flagState.value = !(flagState.value as Boolean)
                callbackState.value = false
            }
            1 -> {
                flagState.value = !(flagState.value as Boolean)
                callbackState.value = false
            }
            // A null LessonContent leaves callbackState unchanged. The chapter with id
            // "intro_chapter" hides the overlay, and any other chapter switches to its overview.
            2 -> {
                (flagState.value as ChapterOverlayState.LessonContent?)?.let { lessonContent ->
                    if (lessonContent.chapterWithLessons.chapter.id == "intro_chapter") callbackState.value = ChapterOverlayState.Hidden
                    else callbackState.value = ChapterOverlayState.ChapterOverview(lessonContent.chapterWithLessons)
                }
            }
            3 -> {
                // The stored callback runs only on the false-to-true change, so further calls do
                // nothing while the flag stays true.
                if (!(flagState.value as Boolean)) {
                    flagState.value = true
                    (callbackState.value as () -> Unit)()
                }
            }
            else -> {
                // Sets the flag rather than toggling it, so repeated calls keep it true.
                flagState.value = true
                callbackState.value = false
            }
        }
    }
}
