/*
 * Fills a rich-text editor state from an HTML string and then stores the same string in a Compose
 * state, in that order, each time the instance is invoked.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.runtime.MutableState
import com.mohamedrejeb.richeditor.model.RichTextState
import kotlinx.coroutines.CoroutineScope

/** Передаёт текст в RichTextState и записывает его в MutableState. */
internal class FixedRichTextUpdate(
    private val richTextState: RichTextState,
    private val text: String,
    private val textState: MutableState<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        richTextState.setHtml(text)
        textState.value = text
    }
}
