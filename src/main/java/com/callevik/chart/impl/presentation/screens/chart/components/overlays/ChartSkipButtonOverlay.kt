/*
 * Draws a fading Skip button in a weighted column of a row, anchored to the bottom and lifted by a
 * padding. The caller owns the visible flag and the onSkip action; the composable keeps no state
 * of its own.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.overlays

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callevik.design.theme.UniqUnitsTheme

/**
 * Skip button at the bottom of the chart, animated in and out with [visible].
 */
@Composable
internal fun RowScope.chartSkipButtonOverlay(
    visible: Boolean,
    onSkip: () -> Unit,
    bottomPadding: Dp = 140.dp,
) {
    // Theme colours supply the button fill (contentAccent) and the label colour (textPrimary).
    val colors = UniqUnitsTheme.currentColors

    // weight(1f) needs RowScope; the column always takes its share of the row's width, even while
    // the button is hidden.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The padding sits on the animated container, raising the button bottomPadding above the
        // column's bottom edge.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.padding(bottom = bottomPadding),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Each click calls onSkip directly; the content stays composed while fading out.
            Button(
                onClick = onSkip,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.contentAccent,
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(
                    text = "Пропустить",
                    color = colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
