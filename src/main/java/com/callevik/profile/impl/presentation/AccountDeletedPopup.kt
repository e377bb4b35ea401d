/*
 * Shows a popup with a localized title and a single close button, drawn in a fixed color scheme;
 * closing it and pressing the button both call the caller's onDismiss.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.account_deleted_title
import com.callevik.design.generated.resources.common_close
import com.callevik.design.uikit.Popup
import com.callevik.design.uikit.UniqPopupColors
import org.jetbrains.compose.resources.stringResource

@Composable
fun AccountDeletedPopup(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    val title = stringResource(Res.string.account_deleted_title)
    val buttonText = stringResource(Res.string.common_close)
    // The colors are fixed ARGB literals built anew on every composition, so this popup ignores
    // the current theme.
    val colors = UniqPopupColors(
        containerColor = Color(0xFFFDF9EF),
        containerBorderColor = Color(0xFFEABD4D),
        titleColor = Color(0xFFF3DA9B),
        titleStrokeColor = Color(0xFFE9C260),
        subtitleColor = Color(0xFFF3DA9B),
        buttonBackgroundColor = Color(0xFFF3DA9B),
        buttonBorderColor = Color(0xFFEABD4D),
        buttonTextColor = Color.Black,
    )

    // The message is an empty string and the content slot is empty, so the caller only supplies
    // visibility and one callback.
    Popup(
        visible = visible,
        title = title,
        message = "",
        confirmText = buttonText,
        colors = colors,
        onDismiss = onDismiss,
        onConfirm = onDismiss,
        content = {}
    )
}
