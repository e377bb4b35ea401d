/*
 * Checks pageRangeOf and markPageRead on a hand-built list of three ChapterPages, then renders two
 * DynamicCards through CardContent and checks which texts show. A CardSlot names an element by
 * index, and textStart says where in that element the card begins. markPageRead returns the
 * chapter with raised read marks, or null when nothing changes.
 */
package com.callevik.course

import android.app.Application
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.FeatureItem
import com.callevik.course.api.model.LessonModel
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.api.model.OrderedListItem
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContent
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterPage
import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCard
import com.callevik.course.impl.presentation.screens.guidebook.chapter.markPageRead
import com.callevik.course.impl.presentation.screens.guidebook.chapter.pageRangeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reader's page bounds and read marks, and how a card draws the parts of its elements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonReaderRulesTest {
    @get:Rule val compose = createComposeRule()

    private fun t(s: String) = LocalizedText(s, s)
    /**
     * The number n goes into the title and into LessonModel's second argument, by which
     * pageRangeOf is looked up below.
     */
    private fun lesson(n: Int, vararg content: CardElement) = LessonModel(t("L$n"), n, content = content.toList())

    @Test
    fun pagesOfALessonAndItsReadMark() {
        val l1 = lesson(1, CardElement.Text(text = t("a")))
        // Lesson 2 has eight texts, b0 to b7; the pages below use only indexes 0, 1, 3 and 5.
        val l2 = lesson(2, *Array(8) { CardElement.Text(text = t("b$it")) })
        val pages = listOf(
            ChapterPage(l1, DynamicCard(listOf(CardSlot(0)))),
            ChapterPage(l2, DynamicCard(listOf(CardSlot(0), CardSlot(1)))),
            ChapterPage(l2, DynamicCard(listOf(CardSlot(3), CardSlot(5)))),
        )
        // Pages 1 and 2 hold lesson 2, giving 1..2; for lesson 9, which no page holds, the range
        // is 0..0.
        assertEquals(1..2, pageRangeOf(pages, 2))
        assertEquals(0..0, pageRangeOf(pages, 9))
        val chapter = ChapterWithLessonsModel(ChapterModel("c", t("C"), icon = "", orderNum = 1, color = "", lessons = listOf(l1, l2)))
        // pages[2] ends on slot 5, so lesson 2 gets readUpToIndex 5; the !! fails the test if no
        // change is reported.
        val read = markPageRead(chapter, pages[2])!!
        // Read up to the last element on the page, in both lesson lists of the model.
        assertEquals(5, read.lessons[1].readUpToIndex)
        assertEquals(5, read.chapter.lessons[1].readUpToIndex)
        // Lesson 1, not on the marked page, keeps -1.
        assertEquals(-1, read.lessons[0].readUpToIndex)
        // Going back to an earlier page never lowers the mark.
        assertNull(markPageRead(read, pages[1]))
        // A null page also gives null.
        assertNull(markPageRead(read, null))
    }

    /**
     * SharedTransitionLayout is an experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun aCardDrawsOnlyItsPartsAndKeepsTheNumbering() {
        val model = lesson(
            1,
            CardElement.Text(text = t("one two three four")),
            CardElement.TextOrderedList(items = listOf("a", "b", "c", "d").map { OrderedListItem(text = t("item $it")) }),
            CardElement.Features(features = listOf(FeatureItem(t("first feature"), t("x")), FeatureItem(t("second feature"), t("y")))),
        )
        // The text from character 8, the list from its third item (item 2 * 100000).
        val card = DynamicCard(listOf(CardSlot(0, textStart = 8), CardSlot(1, textStart = 200000)))
        // A card of the features element alone, drawn with level 1 while the first card keeps
        // CardContent's default level.
        val features = DynamicCard(listOf(CardSlot(2)))
        compose.setContent {
            // CardContent takes a shared transition scope and an animated visibility scope, so
            // both cards sit inside these; AnimatedVisibility(true) shows its content from the
            // start.
            SharedTransitionLayout {
                AnimatedVisibility(true) {
                    CardContent(model = model, card = card, locale = "en", hasImage = false, onAction = {}, content = { _, _ -> },
                        sharedScope = this@SharedTransitionLayout, animScope = this)
                    CardContent(model = model, card = features, locale = "en", hasImage = false, level = 1, onAction = {},
                        content = { _, _ -> }, sharedScope = this@SharedTransitionLayout, animScope = this)
                }
            }
        }
        // Character 8 is just past "one two " (eight characters), so the text node starts at
        // "three four".
        compose.onNodeWithText("three four").assertExists()
        // Substring matching catches any node that still holds the skipped words.
        compose.onNodeWithText("one two", substring = true).assertDoesNotExist()
        compose.onNodeWithText("item c").assertExists()
        // The third item keeps its label 3. from the whole list rather than being numbered from 1.
        compose.onNodeWithText("3.").assertExists()
        compose.onNodeWithText("item a").assertDoesNotExist()
        compose.onNodeWithText("1.").assertDoesNotExist()
        // A features card shows as many features as the card index allows.
        compose.onNodeWithText("first feature").assertExists()
        compose.onNodeWithText("second feature").assertDoesNotExist()
    }
}
