/*
 * Holds a key-event callable that returns false for every key except Key.S, which throws
 * NullPointerException instead.
 */
package com.callevik.auth.impl.presentation.screens.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class CodeNumberBoxCodeNumberBox2Lambda {
    operator fun invoke(event: KeyEvent): Boolean {
        val kEvent = event.key
        if (kEvent == Key.s) {
            throw NullPointerException()
        }
        return false
    }
}
