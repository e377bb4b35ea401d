/*
 * Two full-width auth buttons with 28 dp rounded corners, coloured from the current theme. The
 * filled one picks its colour from primary and its disabled look from loading. The outlined one
 * has a transparent fill and a drawn border. Both run the caller's onClick after a long-press
 * haptic, which the filled one plays only when performHaptic is set.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.callevik.design.theme.UniqUnitsTheme

@Composable
fun AuthButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    primary: Boolean = false,
    loading: Boolean = false,
    performHaptic: Boolean = false,
    height: Float = 54f,
    onClick: () -> Unit
) {
    val haptics = LocalHapticFeedback.current
    val colors = UniqUnitsTheme.currentColors

    // Primary buttons take the accent colour and the others take contentPrimary2; the disabled
    // colours below also use this value.
    val containerColor = if (primary) colors.accent else colors.contentPrimary2

    // A loading button is disabled to block repeat taps but keeps its normal fill, because
    // disabledContainerColor is then containerColor. A button disabled for other reasons gets
    // Unspecified, which leaves the Material default in place. Disabled text uses the accent
    // colour at 70% alpha in both cases.
    Button(
        onClick = {
            if (performHaptic) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .then(modifier),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = if (loading) containerColor else Color.Unspecified,
            disabledContentColor = colors.accent.copy(alpha = 0.7f)
        )
    ) {
        Text(text = text)
    }
}

/**
 * Same height and corner shape as AuthButton, but the caller cannot pass a modifier or turn the
 * haptic off.
 */
@Composable
fun OutlinedAuthButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = UniqUnitsTheme.currentColors
    val haptics = LocalHapticFeedback.current
    // The outline comes from the border modifier, using the same 28 dp shape as the button so the
    // edges line up over the transparent container.
    Button(
        onClick = {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .border(BorderStroke(1.dp, colors.contentPrimary2), RoundedCornerShape(28.dp)),
        enabled = enabled,
        shape = RoundedCornerShape(28.dp),
        // The label takes the border's colour (the default content colour is white).
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = colors.contentPrimary2
        )
    ) {
        Text(text = text)
    }
}
