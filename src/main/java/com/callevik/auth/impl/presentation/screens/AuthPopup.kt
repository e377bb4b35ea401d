/*
 * Shows the auth flow's result popup, with title, text, button label, colours and icon chosen by a
 * PopupMessage. Visibility follows the current message, but the last non-null one is kept so the
 * text stays filled while the popup hides. The backdrop is a haze effect tinted with 30% black
 * when a HazeState is given, and a plain scrim of that colour otherwise. PASSWORD_UPDATED gets a
 * green palette and a tick; any other message gets blue and the logo.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.callevik.auth.impl.presentation.screens.AuthViewModel.AuthUiState.PopupMessage
import com.callevik.design.uikit.Popup
import com.callevik.design.uikit.UniqPopupColors
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.callevik.auth.impl.generated.resources.Res
import com.callevik.auth.impl.generated.resources.ic_done
import com.callevik.auth.impl.generated.resources.ic_popup_logo
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun AuthPopup(
    message: PopupMessage?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    state: HazeState?
) {
    // Keep the last non-null message while the popup is hidden
    val visible = message != null
    // remember keeps this holder across recompositions. It is written only when a message arrives,
    // so a null message leaves the previous one for the hiding popup.
    val lastPopupState = remember { mutableStateOf(message) }
    if (message != null) {
        lastPopupState.value = message
    }

    val displayedMessage = lastPopupState.value
    // Only while visible, NavigationBarScrimEffect is given the same 30% black as the popup scrim.
    if (visible) NavigationBarScrimEffect(Color.Black.copy(alpha = 0.3f))

    // The icon tint is green for PASSWORD_UPDATED and blue for every other message, including
    // null.
    val iconColor = Color(if (displayedMessage == PopupMessage.PASSWORD_UPDATED) 0xFF4CAF50 else 0xFF4A86E8)
    val scrimColor = Color.Black.copy(alpha = 0.3f)
    val popupModifier = if (state != null) {
        Modifier
            .hazeEffect(state = state) {
                tints = listOf(HazeTint(scrimColor))
            }
    } else {
        Modifier.background(color = scrimColor, shape = RectangleShape)
    }

    // A null message gives a blank title and button, and a message with no subtitleRes gives a
    // blank body.
    Popup(
        visible = visible,
        title = displayedMessage?.let { stringResource(it.titleRes) } ?: "",
        message = displayedMessage?.subtitleRes?.let { stringResource(it) } ?: "",
        confirmText = displayedMessage?.let { stringResource(it.buttonTextRes) } ?: "",
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        modifier = popupModifier,
        colors = if (displayedMessage == PopupMessage.PASSWORD_UPDATED) {
            // The nine colours are passed by position, so their order must match the
            // UniqPopupColors parameters.
            UniqPopupColors(
                Color(0xFFD7F9D3),
                Color(0xFF45E22D),
                Color(0xFF45E22D),
                Color(0xFF2CAF18),
                Color(0xFF45E22D),
                Color.Transparent.copy(alpha = 0.7f),
                Color(0xFF45E22D),
                Color(0xFF45E22D),
                Color(0xFF45E22D)
            )
        } else {
            UniqPopupColors(
                Color(0xFFD3E0F9),
                Color(0xFF2D6CE2),
                Color(0xFF2D6CE2),
                Color(0xFF0040B8),
                Color(0xFF2D6CE2),
                Color.Transparent.copy(alpha = 0.7f),
                Color(0xFF2D6CE2),
                Color(0xFF2D6CE2),
                Color(0xFF2D6CE2)
            )
        },
        content = {
            AuthPopupContent(color = iconColor, message = displayedMessage)
        }
    )
}

/** The popup's icon: a tick once the password is updated, the logo when the account is created. */
@Composable
internal fun AuthPopupContent(color: Color, message: PopupMessage?) {
    // The 64 dp circle uses the icon colour at 15% alpha, so it matches the message's green or
    // blue.
    Box(
        Modifier.size(64.dp).background(color.copy(alpha = 0.15f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, so it has no content description. At 32 dp it is half the
        // circle's size and is centred in it.
        Icon(
            painter = painterResource(if (message == PopupMessage.PASSWORD_UPDATED) Res.drawable.ic_done else Res.drawable.ic_popup_logo),
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(32.dp),
        )
    }
}
