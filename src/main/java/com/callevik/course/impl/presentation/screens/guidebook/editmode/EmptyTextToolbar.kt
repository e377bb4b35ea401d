/*
 * Implements TextToolbar with nothing to show: status stays Hidden, and hide and both showMenu
 * overloads have empty bodies.
 */
package com.callevik.course.impl.presentation.screens.guidebook.editmode

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/** Suppress the system text toolbar (Copy/Paste). */
internal class EmptyTextToolbar : TextToolbar {
    override val status = TextToolbarStatus.Hidden
    override fun hide() {}
    /**
     * Every callback passed in, autofill included, is dropped without being called, so no copy,
     * paste or cut runs from here.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
        onAutofillRequested: (() -> Unit)?,
    ) {}
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {}
}
