/*
 * Turns a string resource that holds HTML markup into a styled AnnotatedString for Compose text.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import com.callevik.course.impl.presentation.screens.guidebook.kit.parseHtml
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun buildHtmlAnnotatedString(
    res: StringResource,
): AnnotatedString {
    val text = stringResource(res)
    // Keyed on the resolved string, so parsing runs again only when that string changes.
    return remember(text) {
        val parsedHtml = parseHtml(text)

        AnnotatedString
            .Builder()
            .apply {
                // The plain text goes in first at offset 0, so each parsed style's start and end
                // index into it without shifting.
                append(parsedHtml.text)

                parsedHtml.styles.forEach {
                    addStyle(
                        style = it.style,
                        start = it.start,
                        end = it.end
                    )
                }
            }
            .toAnnotatedString()
    }
}
