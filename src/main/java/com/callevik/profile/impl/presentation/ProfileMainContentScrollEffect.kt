package com.callevik.profile.impl.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

// Scrolls the content back to the top, then marks it as scrolled.
@Composable
internal fun ProfileMainContentScrollEffect(
    key: Any?,
    scrollState: ScrollState,
    scrolledToTop: MutableState<Boolean>,
) {
    LaunchedEffect(key) {
        // Scrolling by the negative of the current offset lands at 0; for example, value 350
        // scrolls by -350f. scrollBy suspends until done, so the flag is set only after reaching
        // the top.
        scrollState.scrollBy((0 - scrollState.value).toFloat())
        scrolledToTop.value = true
    }
}
