/*
 * A Compose test of CardContent on its own. It renders one lesson card, flips a state value passed
 * as hasImage, and checks when a long press on the text opens the editor and what the card reports
 * back. The content callback collects each (index, TextEditResult) pair in a list. An empty list
 * after Cancel and a single entry after Save show what the card hands back in each case.
 */
package com.callevik.course

import android.app.Application
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.LessonModel
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContent
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot
import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCard
import com.callevik.course.impl.presentation.screens.guidebook.chapter.TextEditResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A long press opens the editor only in edit mode; Cancel hands nothing back, Save the element's index and edit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditModeRulesTest {
    @get:Rule val compose = createComposeRule()

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun onlyEditModeEditsAndOnlySaveHandsTheEditBack() {
        // The text is the second element, after a divider, so the index reported on Save is 1, not
        // 0. Only paddingTop is given (8); paddingBottom keeps its default.
        val model = LessonModel(LocalizedText("L", "L"), 1, content = listOf(
            CardElement.Divider(), CardElement.Text(text = LocalizedText("old text", "old text"), paddingTop = 8),
        ))
        // A state value, so changing it recomposes the card in place without calling setContent
        // again.
        val editMode = mutableStateOf(false)
        val edits = mutableListOf<Pair<Int, TextEditResult>>()
        compose.setContent {
            // SharedTransitionLayout and AnimatedVisibility supply the sharedScope and animScope
            // that CardContent takes.
            SharedTransitionLayout {
                AnimatedVisibility(true) {
                    CardContent(model = model, card = DynamicCard(listOf(CardSlot(1))), locale = "en", hasImage = editMode.value,
                        onAction = {}, content = { i, edit -> edits += i to edit }, sharedScope = this@SharedTransitionLayout, animScope = this)
                }
            }
        }
        fun longPress() = compose.onNodeWithText("old text").performTouchInput { longClick() }
        fun editorShown() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
        // With the flag still false, the long press must leave no node that accepts text input.
        longPress()
        assertTrue(!editorShown())
        editMode.value = true
        longPress()
        assertTrue(editorShown())
        // Cancel closes the editor without calling the content callback, so the list stays empty.
        compose.onNode(hasText("Cancel")).performClick()
        assertTrue(!editorShown() && edits.isEmpty())
        // The editor is opened again after Cancel to check that Save is what reports the edit.
        longPress()
        compose.onNode(hasSetTextAction()).performTextReplacement("new text")
        compose.onNode(hasText("Save")).performClick()
        // The whole element's index; the paddings as they were (the bottom one never set).
        assertEquals(1, edits.single().first)
        assertTrue(edits.single().second.html.contains("new text"))
        assertEquals(8 to null, edits.single().second.let { it.paddingTop to it.paddingBottom })
    }
}
