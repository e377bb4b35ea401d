/*
 * Shows an auth screen's content with a fade in and out driven by visible, and passes the same
 * visible flag and the back callback to HandleBack.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dev.chrisbanes.haze.HazeState

@Composable
internal fun AuthUiCommon(
    visible: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    state: HazeState,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {
    // Keyed on onBack, so the wrapper lambda is rebuilt only when the caller passes a new onBack
    // instance.
    val backHandler = remember(onBack) {
        { onBack() }
    }
    HandleBack(visible, backHandler)


    androidx.compose.animation.AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ScreenContent(
            state = state,
            onBack = onBack,
            title = title,
            content = content
        )
    }
}
