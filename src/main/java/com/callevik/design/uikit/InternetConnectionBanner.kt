/*
 * Shows a text message that fades in while visible is true. When delayMillis is positive, it fades
 * out again after that many milliseconds even though visible stays true. A remembered flag is
 * cleared whenever visible turns true and set by a delayed effect, and together with visible it
 * drives the animation.
 */
package com.callevik.design.uikit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.no_internet_connection
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

const val DefaultIndex = 0

val bannerColor = Color(0xFFFF2434)

@Composable
fun InternetConnectionBanner(
    visible: Boolean,
    modifier: Modifier,
    message: String = stringResource(Res.string.no_internet_connection),
    delayMillis: Long = 0L,
) {
    // Becomes true once the delay has passed. While it is true the banner stays hidden even if
    // visible is still true.
    val showImmediately = remember { mutableStateOf(false) }

    // Reset on visible change
    LaunchedEffect(visible) {
        if (visible) showImmediately.value = false
    }

    // If delay is specified, hide after delay
    if (delayMillis > 0) {
        // Keyed on visible, so hiding cancels a pending delay and showing starts a fresh
        // countdown. For example, with 3000 the message shows for about three seconds and then
        // fades out.
        LaunchedEffect(visible) {
            if (visible) {
                delay(delayMillis)
                showImmediately.value = true
            }
        }
    }

    AnimatedVisibility(
        visible = visible && !showImmediately.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Text(message)
    }
}
