/*
 * Builds three one-lesson chapters in order and renders GuidebookScreenContent with them. The
 * first chapter is read, the second is pro, and the third is free but follows an unread chapter.
 * Each tap on a title that gets through is recorded by onItemSelected, so the list of ids shows
 * which chapters open. The subscription flag is then turned on in the same state and the taps are
 * repeated. Every chapter is marked ready and the cache complete, leaving read order and the pro
 * flag as what varies.
 */
package com.callevik.course

import android.app.Application
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterModel
import com.callevik.course.api.model.ChapterProgressModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LessonModel
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenContent
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel.GuidebookState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chapters open in order, and pro chapters stay shut without a subscription. */
@OptIn(ExperimentalSharedTransitionApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuidebookLockTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each chapter gets a single text element. With read set, readUpToIndex is 0, which covers
     * that element; otherwise it is -1, which covers none.
     */
    private fun chapter(id: String, title: String, order: Int, pro: Boolean, read: Boolean): ChapterWithLessonsModel {
        val lesson = LessonModel(
            title = LocalizedText(title, title),
            orderNum = 1,
            content = listOf(CardElement.Text(text = LocalizedText("x", "x"))),
            readUpToIndex = if (read) 0 else -1,
        )
        return ChapterWithLessonsModel(
            ChapterModel(id, LocalizedText(title, title), icon = "", orderNum = order, color = "", isPro = pro, lessons = listOf(lesson))
        )
    }

    @Test
    fun orderAndProLocks() {
        val chapters = listOf(
            chapter("c1", "Alpha", 0, pro = false, read = true),
            chapter("c2", "Beta", 1, pro = true, read = false),
            chapter("c3", "Gamma", 2, pro = false, read = false),
        )
        // unlockAllChapters and isEditMode are false, so nothing overrides the locks under test.
        val state = mutableStateOf(
            GuidebookState(
                chapters = chapters, isSubscriptionPro = false, isEditMode = false, unlockAllChapters = false,
                hasCertificate = false, readyChapterIds = chapters.map { it.chapter.id }.toSet(), isCacheComplete = true,
            )
        )
        val opened = mutableListOf<String>()
        compose.setContent {
            SharedTransitionLayout {
                AnimatedVisibility(visible = true) {
                    GuidebookScreenContent(
                        modifier = Modifier,
                        state = state.value,
                        chapterId = "en",
                        listState = rememberLazyListState(),
                        onItemSelected = { item: ChapterProgressModel -> opened += item.chapter.id },
                        sharedTransitionScope = this@SharedTransitionLayout,
                        animatedVisibilityScope = this,
                    )
                }
            }
        }
        // All three titles are tapped, but only the ids of chapters that open reach the list.
        listOf("Alpha", "Beta", "Gamma").forEach { compose.onNodeWithText(it).performClick() }
        compose.waitForIdle()
        // Beta is pro for a free user, Gamma follows an unread chapter.
        assertEquals(listOf("c1"), opened)

        // copy keeps every other field, so only the subscription changes between the two rounds.
        state.value = state.value.copy(isSubscriptionPro = true)
        compose.waitForIdle()
        // Alpha is not tapped again, so the list grows only by what opens now. Beta opens once pro
        // is allowed. Gamma stays shut because Beta, just before it, is still unread, which gives
        // c1 then c2.
        compose.onNodeWithText("Beta").performClick()
        compose.onNodeWithText("Gamma").performClick()
        compose.waitForIdle()
        assertEquals(listOf("c1", "c2"), opened)
    }
}
