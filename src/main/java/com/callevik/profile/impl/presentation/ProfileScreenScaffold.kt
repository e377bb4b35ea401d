/*
 * Provides the shared frame for profile sub-screens: a full-size column with the primary
 * background, pushed below the status bar plus 6dp, holding a top bar and then the caller's
 * content. The top bar contains a back arrow that calls onBack, a fixed profile title and, only
 * when actions is non-null, caller-supplied items pushed to the right edge. Content runs in the
 * column's ColumnScope, so callers can use weight modifiers, as DeleteAccountScreen does to anchor
 * its buttons at the bottom.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_back
import com.callevik.design.generated.resources.common_profile
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier is applied first and the fixed chain is appended after it, so fillMaxSize,
 * the background and the status-bar padding always apply on top of whatever the caller passes.
 */
@Composable
fun ProfileScreenScaffold(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background is set before statusBarsPadding, so its colour also fills the area behind the
    // status bar, while the children start below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
            .statusBarsPadding()
            .padding(top = 6.dp),
    ) {
        // Top bar: back icon, title and optional actions
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The click area is just the 24dp icon, and indication is null, so tapping shows no
            // ripple; the remembered interaction source is kept across recompositions.
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = stringResource(Res.string.common_back),
                tint = UniqUnitsTheme.currentColors.textPrimary,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack,
                    ),
            )
            // A 16dp gap separates the arrow from the title; the title text is always the common
            // profile string, whatever the screen.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(Res.string.common_profile),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = interFontFamily(),
            )
            // The weighted spacer is added only when actions exist, pushing them to the right;
            // without actions the title simply stays next to the arrow.
            if (actions != null) {
                Spacer(modifier = Modifier.weight(1f))
                actions()
            }
        }
        // Content follows the top bar with no extra padding, so each screen supplies its own
        // spacing and horizontal insets.
        content()
    }
}
