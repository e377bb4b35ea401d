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
fun showAccountDeletedPopup(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // Title and button text come from compose resources, so they follow the current locale.
    val title = stringResource(Res.string.account_deleted_title)
    val buttonText = stringResource(Res.string.common_close)
    val colors = UniqPopupColors(
        backgroundColor = Color(0xFFFDF9EF),
        titleColor = Color(0xFFF3DA9B),
        messageColor = Color(0xFFF3DA9B),
        secondaryColor = Color(0xFFEABD4D),
        overlayColor = Color.Black.copy(alpha = 0.7f),
        buttonBgColor = Color(0xFFF3DA9B),
        buttonTextColor = Color(0xFFF3DA9B),
        primaryColor = Color(0xFFE9C260)
    )

    // Confirm and dismiss both call onDismiss, so the close button and tapping outside end the
    // popup the same way; it has no body content.
    Popup(
        isVisible = visible,
        title = title,
        buttonText = buttonText,
        colors = colors,
        onDismiss = onDismiss,
        onConfirm = onDismiss,
        content = {}
    )
}
