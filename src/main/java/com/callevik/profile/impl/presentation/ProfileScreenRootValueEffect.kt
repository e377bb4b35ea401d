/*
 * Passes value to onValueChange on first composition and again on each change, not on every
 * recomposition.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ProfileScreenRootValueEffect(
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    LaunchedEffect(value) {
        onValueChange(value)
    }
}
