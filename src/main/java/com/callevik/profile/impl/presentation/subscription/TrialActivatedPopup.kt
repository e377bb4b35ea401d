/*
 * Shows the trial-started popup through the design library's Popup, with fixed title, message and
 * button text. Confirm and dismiss both call onDismiss, so the caller sees either one the same
 * way. The colours and the 70% black background repeat the popup screens' palette inline, so each
 * must be changed in both places to keep them matching.
 */
package com.callevik.profile.impl.presentation.subscription

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_continue
import com.callevik.design.generated.resources.subscription_explore
import com.callevik.design.generated.resources.subscription_trial_started
import com.callevik.design.uikit.Popup
import com.callevik.design.uikit.UniqPopupColors
import org.jetbrains.compose.resources.stringResource

/**
 * Passed as the Popup's content slot; it composes nothing.
 */
private val trialActivatedPopupLambda: @Composable () -> Unit = {
}

/**
 * visible is passed straight to Popup; this function keeps no state of its own.
 */
@Composable
fun TrialActivatedPopup(visible: Boolean, onDismiss: () -> Unit) {
    // The design Popup's names: subtitle is its message, buttonText its confirmText, the icon its
    // content, and the dim overlay is drawn by the scrim modifier.
    Popup(
        visible = visible,
        title = stringResource(Res.string.subscription_trial_started),
        message = stringResource(Res.string.subscription_explore),
        confirmText = stringResource(Res.string.common_continue),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
        content = trialActivatedPopupLambda,
        modifier = Modifier.background(Color.Black.copy(alpha = 0.7f)),
        colors = UniqPopupColors(
            containerColor = Color(0xFFD1DEF5),
            titleColor = Color(0xFF2D6CE2),
            subtitleColor = Color(0xFF2D6CE2),
            titleStrokeColor = Color(0xFF0040B8),
            iconCircleBorderColor = Color(0xFF407AE7),
            containerBorderColor = Color(0xFF2D6CE2),
            buttonBackgroundColor = Color(0xFF2D6CE2),
            buttonBorderColor = Color(0xFF2D6CE2),
            buttonTextColor = Color.White
        ),
    )
}
