/*
 * Draws a bottom-centred warning panel that shows the last price and the stop loss from
 * StopLossWarningData side by side, joined by an arrow and followed by an exclamation icon.
 * StopLossWarningOverlay fills its parent as a tap catcher that reports taps through onClick. The
 * panel itself swallows taps, so only taps around it reach that callback. Each price cell is built
 * by LabeledPriceText, which stacks a string-resource label above the bracketed value on a tinted,
 * bordered background.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.chart.core.model.StopLossWarningData
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.generated.resources.ic_arrow_right_simple
import com.callevik.chart.impl.generated.resources.ic_exclamation_mark_simple
import com.callevik.design.generated.resources.Res as DesignRes
import com.callevik.design.generated.resources.chart_last_price
import com.callevik.design.generated.resources.chart_stop_loss
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one boxed cell with the label on the first line and the value in brackets on the second.
 * For label L and value 1.23 the text is "L\n[1.23]", centred in a 9sp light monospace font with
 * 13sp line height.
 */
@Composable
private fun LabeledPriceText(
    label: String,
    value: String,
) {
    // IntrinsicSize.Max widens the box to the longest line's unbroken width, so neither the label
    // nor the bracketed value wraps inside the row.
    Box(
        modifier =
            Modifier
                .width(IntrinsicSize.Max)
                .background(
                    color = Color(0xFFDAE3F3),
                    shape = RectangleShape
                ).border(
                    width = 0.25.dp,
                    color = UniqUnitsTheme.currentColors.textPrimary,
                    shape = RectangleShape
                ).padding(
                    horizontal = 8.dp,
                    vertical = 5.dp
                ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "$label\n[$value]",
            color = UniqUnitsTheme.currentColors.textPrimary,
            fontSize = 9.sp,
            fontWeight = FontWeight.Light,
            fontFamily = fragmentMonoFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 13.sp,
        )
    }
}

/**
 * Callers pass both price strings already formatted in StopLossWarningData, and they are shown
 * exactly as given, with no parsing or rounding here.
 */
@Composable
internal fun StopLossWarningOverlay(
    modifier: Modifier = Modifier,
    data: StopLossWarningData,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the 200dp strip at the bottom lies outside the tap
    // target, and the panel rests 200dp above the parent's bottom edge. Indication null means no
    // ripple is drawn across the whole area.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .padding(bottom = 200.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic height, so
        // both price cells and the 29dp icons share one height and centre on one line.
        Row(
            modifier =
                Modifier
                    .height(IntrinsicSize.Min)
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    ).border(
                        width = 0.25.dp,
                        color = UniqUnitsTheme.currentColors.textPrimary,
                        shape = RectangleShape,
                    ).padding(
                        horizontal = 5.dp,
                        vertical = 8.dp
                    ).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        // Consumes taps on the panel so they don't reach the overlay's onClick
                        onClick = {},
                    ),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row order is last price, arrow, stop loss, then warning icon. spacedBy puts 5dp
            // between neighbours, and each icon adds another 3dp on its leading side.
            LabeledPriceText(
                label = stringResource(resource = DesignRes.string.chart_last_price),
                value = data.lastPrice,
            )
            // The icon is decorative: contentDescription is null, so accessibility services skip
            // it and read only the two price texts.
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_right_simple),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(start = 3.dp)
                        .width(8.dp)
                        .height(29.dp),
                tint = UniqUnitsTheme.currentColors.textPrimary
            )
            LabeledPriceText(
                label = stringResource(resource = DesignRes.string.chart_stop_loss),
                value = data.stopLoss,
            )
            Icon(
                painter = painterResource(Res.drawable.ic_exclamation_mark_simple),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(start = 3.dp)
                        .width(8.dp)
                        .height(29.dp),
                tint = UniqUnitsTheme.currentColors.textPrimary
            )
        }
    }
}
