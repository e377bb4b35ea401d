package com.callevik.profile.impl.presentation.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_continue
import com.callevik.design.generated.resources.subscription_explore
import com.callevik.design.generated.resources.subscription_trial_started
import com.callevik.design.uikit.Popup
import com.callevik.design.uikit.UniqPopupColors
import org.jetbrains.compose.resources.stringResource

/**
 * Both the button and a tap outside call onDismiss, so the popup hides only once the caller sets
 * visible back to false.
 */
@Composable
fun TrialActivatedPopup(visible: Boolean, onDismiss: () -> Unit) {
    Popup(
        active = visible,
        title = stringResource(Res.string.subscription_trial_started),
        subtitle = stringResource(Res.string.subscription_explore),
        buttonText = stringResource(Res.string.common_continue),
        onButtonClicked = onDismiss,
        onDismissRequest = onDismiss,
        icon = {},
        colors = UniqPopupColors(
            containerColor = Color(0xFFD1DEF5),
            titleColor = Color(0xFF2D6CE2),
            subtitleColor = Color(0xFF2D6CE2),
            specialTextColor = Color(0xFF0040B8),
            headerIconTint = Color(0xFF407AE7),
            dimOverlayColor = Color.Black.copy(alpha = 0.7f),
            iconTint = Color(0xFF2D6CE2),
            confirmButtonContainerColor = Color(0xFF2D6CE2),
            confirmButtonContentColor = Color(0xFF2D6CE2)
        ),
        textHeader = true,
    )
}
