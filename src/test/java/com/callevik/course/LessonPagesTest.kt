/*
 * Builds a one-chapter guidebook through a stub repository, loads CardPagesCacheImpl for English
 * and checks how it cut chapter c1 into pages, each holding a lesson and a card of slots. Both
 * tests go through pagesOf, which also checks that the cache reports itself loaded only after
 * fetchPage. A slot's textStart and textEnd mark where a text element is cut between pages.
 */
package com.callevik.course

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.FeatureItem
import com.callevik.course.api.model.LessonModel
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCacheImpl
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Lessons are measured into pages ahead of time; a long text continues across pages at word starts;
 * a features or mission element has a page of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class LessonPagesTest {
    /**
     * Uses the same string for both languages, so the result does not depend on which one is
     * picked.
     */
    private fun text(s: String, split: Boolean = false) =
        CardElement.Text(text = LocalizedText(s, s), allowWordSplit = split)

    private fun pagesOf(vararg lessons: LessonModel) = runBlocking {
        val chapter = ChapterModel("c1", LocalizedText("Глава", "Chapter"), icon = "", orderNum = 1, color = "#fff",
            lessons = lessons.toList())
        // Only getGuidebook gives data, emitting the one chapter once; the writes do nothing and
        // getChartSnapshots throws, so any call to it fails the test.
        val repo = object : GuidebookRepository {
            override fun getGuidebook() = flowOf(listOf(ChapterWithLessonsModel(chapter)))
            override fun getChartSnapshots(chapterKey: String) = throw UnsupportedOperationException()
            override suspend fun updateChapter(updatedChapter: ChapterWithLessonsModel) = Unit
            override suspend fun saveChartSnapshot(snapshot: com.callevik.chart.api.model.ChartSnapshot) = Unit
        }
        val cache = CardPagesCacheImpl(ApplicationProvider.getApplicationContext(), repo)
        assertFalse(cache.isLoaded)
        cache.fetchPage("en")
        assertTrue(cache.isLoaded)
        // Ends the test with a NullPointerException if the cache holds no pages for c1.
        cache.listPages("c1")!!
    }

    @Test
    fun lessonsAreSplitIntoPagesAhead() {
        // 4692 characters: 45 for word1 to word9, 540 for word10 to word99, 3507 for word100 to
        // word600, 599 spaces and the stop.
        val long = (1..600).joinToString(" ") { "word$it" } + "."
        val short = LessonModel(LocalizedText("Один", "One"), 1, content = listOf(text("Short lesson.")))
        // The long lesson is passed first but has the higher number 2, so its pages come after the
        // short one's.
        val longLesson = LessonModel(LocalizedText("Два", "Two"), 2, content = listOf(text(long, split = true)))
        val pages = pagesOf(longLesson, short)
        // Lesson order follows orderNum: the short lesson is one page holding its whole element.
        assertEquals(short, pages.first().lesson)
        assertEquals(listOf(CardSlot(0)), pages.first().card.slots)
        val slots = pages.drop(1).map { it.card.slots.single() }
        assertTrue("long text spans pages: $slots", slots.size >= 2)
        assertEquals(0, slots.first().textStart)
        // The cuts chain: the first slot starts at 0, each end is the next start, and the last end
        // is -1, the text running on to its end.
        assertEquals(-1, slots.last().textEnd)
        slots.zipWithNext { a, b ->
            assertEquals(a.textEnd, b.textStart)
            // A cut sits just after a space and on a non-space, as at the w of word13 in "word12
            // word13".
            assertTrue(long[a.textEnd - 1] == ' ' && long[a.textEnd] != ' ')
        }
    }

    @Test
    fun featuresAndMissionCardsStandOnPagesOfTheirOwn() {
        val t = LocalizedText("x", "x")
        // The two texts end up alone too, since the element after each begins a new card: slots 0
        // to 4, one per page.
        val lesson = LessonModel(LocalizedText("Один", "One"), 1, content = listOf(
            text("Before."), CardElement.Features(features = listOf(FeatureItem(t, t))), text("Between."),
            CardElement.MissionCallevik(t, t, img = ""), CardElement.MissionCallevikFeatures(),
        ))
        // Each begins its card (CardContent draws it only there) and holds it alone.
        assertEquals((0..4).map { listOf(CardSlot(it)) }, pagesOf(lesson).map { it.card.slots })
    }
}
