/*
 * Builds a popup that lets the user pick a trend bar period. PeriodChooserOverlay fills the screen
 * and closes on any tap outside the chooser. It places PeriodChooserRow at the bottom-left,
 * shifted right by anchorX and raised by the chart's bottom bar height. PeriodChooserRow renders
 * minute, day and hour as PeriodOption tiles and marks the one equal to the given period as
 * selected. Selection is not stored here: taps are reported through onSelect, and the caller must
 * pass the new period back in to move the highlight.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawBorder
import com.callevik.design.uikit.drawShadow

/**
 * Draws a 44dp square tile. The upper part shows a large monospace "1" followed by shortLabel, and
 * a bordered strip below shows longLabel. The selected flag switches the fill, stroke and text
 * colours and adds a drop shadow.
 */
@Composable
internal fun PeriodOption(
    shortLabel: String,
    longLabel: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Press state is read from this source rather than from a ripple, because the click below
    // passes indication = null and the pressed look comes from drawBorder instead.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val bgColor = if (selected) Color(0xFF2158C5) else Color(0xFFE1E8F5)
    val strokeColor = if (selected) Color(0xFF194295) else UniqUnitsTheme.currentColors.border

    val modifier =
        Modifier
            .size(44.dp)
            .border(0.4.dp, strokeColor)
            .then(
                when {
                    // Only unselected tiles get the pressed border. A tile that is both pressed
                    // and selected fails this branch and falls through to the shadow.
                    isPressed && !selected -> drawBorder(2f, 1f, Color(0xFF154398).copy(alpha = 0.15f), RectangleShape)
                    selected -> Modifier.drawShadow(color = Color(0x3E171717), offsetX = 3f, offsetY = 3f, blurRadius = 2.79f)
                    else -> Modifier
                },
            ).clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights 0.8 and 0.32 split the 44dp height in proportion, giving about 31.4dp for
        // this area and about 12.6dp for the label strip.
        Row(
            Modifier.fillMaxSize().background(bgColor).weight(0.8f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val annotatedString =
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontFamily = fragmentMonoFontFamily(),
                            fontSize = 26.sp,
                        ),
                    ) {
                        append("1")
                    }

                    withStyle(
                        SpanStyle(
                            fontFamily = interFontFamily(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    ) {
                        append(shortLabel)
                    }
                }

            Text(
                text = annotatedString,
                letterSpacing = (-3).sp,
                color = if (selected) Color.White else Color.Black,
            )
        }

        Row(
            Modifier.fillMaxSize().weight(0.32f)
                .background(Color.Transparent)
                .border(0.3.dp, Color.Black),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = longLabel,
                fontFamily = fragmentMonoFontFamily(),
                color = Color.Black,
                fontSize = 8.sp,
            )
        }
    }
}

/**
 * Hosts the chooser in a full-screen layer. anchorX sets its horizontal start, and a tap anywhere
 * else calls onDismiss.
 */
@Composable
internal fun PeriodChooserOverlay(
    period: ETrendBarPeriod,
    anchorX: Float,
    onSelect: (ETrendBarPeriod) -> Unit,
    onDismiss: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // anchorX is used directly as dp, nudged left by half a unit and clamped at zero. For example,
    // an anchorX of 0.3 gives -0.2, which becomes 0dp, so the row never starts left of the screen
    // edge.
    val x = (anchorX - 0.5f).dp.coerceAtLeast(0.dp)

    // Half a unit is taken off the bar height, and the result is used as bottom padding in dp so
    // the row sits just above the chart's bottom bar.
    val bottomChartBar = getChartBottomBarHeight() - 0.5f

    // The full-screen area has no indication, so dismissing gives no visual feedback.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.BottomStart,
    ) {
        // The empty click handler keeps taps on the chooser from reaching the dismiss area
        Box(
            modifier =
                Modifier
                    .padding(
                        start = x,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = bottomChartBar.dp
                    ).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {}),
            contentAlignment = Alignment.TopStart,
        ) {
            PeriodChooserRow(period = period, onSelect = onSelect)
        }
    }

}

/**
 * Lays out the period tiles in a padded white row with a shadow and a thin outline.
 */
@Composable
internal fun PeriodChooserRow(period: ETrendBarPeriod, onSelect: (ETrendBarPeriod) -> Unit) {
    // Each entry nests as ((period, shortLabel), longLabel), which is why the loop below
    // destructures it as a pair inside a pair. The list is remembered once because it never
    // changes.
    val periods =
        remember {
            listOf(
                ETrendBarPeriod.M1 to "m" to "MIN",
                ETrendBarPeriod.D1 to "D" to "DAY",
                ETrendBarPeriod.H1 to "h" to "HOUR",
            )
        }

    val colorLine = UniqUnitsTheme.currentColors.border

    // At least one pixel wide
    val strokeWidth = with(LocalDensity.current) { 0.5f.dp.toPx() }.toInt().coerceAtLeast(1).toFloat()

    // The draw lambda is keyed on stroke width and colour, so it is rebuilt only when one of them
    // changes. For example, at density 1.5 the half-dp stroke is 0.75px, which truncates to 0 and
    // is raised to 1.
    val drawer: DrawScope.() -> Unit = remember(strokeWidth, colorLine) {
        { drawRect(color = colorLine, style = Stroke(width = strokeWidth)) }
    }

    Row(
        modifier = Modifier
            .drawShadow(color = Color(0x1C848484), offsetY = 6f)
            .drawBehind(drawer)
            .background(Color.White)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A tile counts as selected only when its period equals the one passed in, and its click
        // reports that tile's own period.
        periods.forEach { (periodWithLabel, fullName) ->
            PeriodOption(
                shortLabel = periodWithLabel.second,
                longLabel = fullName,
                selected = periodWithLabel.first == period,
                onClick = { onSelect(periodWithLabel.first) },
            )
        }
    }
}
