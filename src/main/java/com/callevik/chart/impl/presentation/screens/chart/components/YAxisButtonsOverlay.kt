/*
 * Stacks y-axis control buttons in the bottom-end corner of its parent: an optional plus, a Risk
 * label and a minus, each wired to its own callback. YAxisButton supplies the shared tap and
 * highlight behaviour, outlining a button while it is pressed or while the caller flags it, with
 * no ripple. The overlay only lays the buttons out and forwards taps; what each tap does is left
 * to the callbacks it receives.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.uikit.drawBorder

/**
 * The enabled flag only toggles the outline. Clicks reach onClick whatever its value, because
 * clickable is always attached.
 */
@Composable
private fun YAxisButton(
    modifier: Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // One interaction source feeds both the clickable and collectIsPressedAsState. As a result,
    // isPressed tracks presses on this very box and recomposes it when a press starts and ends.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(0.dp)
    Box(
        modifier =
            modifier
                .clip(shape)
                .background(Color.Transparent, RectangleShape)
                .then(
                    if (isPressed || enabled) {
                        // The drawBorder outline is added only while the button is pressed or
                        // flagged. Otherwise the bare Modifier leaves the chain unchanged, so the
                        // border appears and disappears without changing the button's size.
                        drawBorder(
                            radius = 4f,
                            width = 2f,
                            shape = shape,
                            color = Color(0x40000000)
                        )
                    } else {
                        Modifier
                    },
                ).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
internal fun YAxisButtonsOverlay(
    modifier: Modifier,
    buttonSize: Dp,
    spacing: Dp,
    edgePadding: Dp,
    labelSize: TextUnit,
    isEnabled: Boolean,
    isVisible: Boolean,
    isExpanded: Boolean,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onReset: () -> Unit,
) {
    // BottomEnd anchors the stack to the lower trailing corner, so it grows upward. Removing the
    // plus button moves nothing below it, and the minus button always sits edgePadding above the
    // bottom.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // Width comes from buttonSize, but each button's height comes from spacing. The stack is
        // therefore 2 × spacing tall when collapsed and 3 × spacing when expanded; with spacing of
        // 40dp that is 80dp or 120dp.
        Box(
            modifier = Modifier.padding(bottom = edgePadding).width(buttonSize),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (isExpanded) {
                    // The plus button passes no enabled value, so it takes the default false and
                    // is outlined only while pressed.
                    YAxisButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(spacing),
                        onClick = onIncrease,
                    ) {
                        Text(
                            text = "+",
                            fontSize = 14.sp,
                            color = UniqUnitsTheme.currentColors.textPrimary
                        )
                    }
                }

                // The Risk button is outlined while isVisible is true and calls onReset when
                // tapped, with its label sized by labelSize rather than the fixed 14sp of the
                // other buttons.
                YAxisButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(spacing),
                    enabled = isVisible,
                    onClick = onReset,
                ) {
                    RiskLabel(labelSize)
                }

                // isEnabled only drives this button's outline; onDecrease is still called on every
                // tap.
                YAxisButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(spacing),
                    enabled = isEnabled,
                    onClick = onDecrease,
                ) {
                    Text(
                        text = "-",
                        fontSize = 14.sp,
                        color = UniqUnitsTheme.currentColors.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * The fixed text "Risk" in the theme's text colour at [fontSize].
 */
@Composable
internal fun RiskLabel(fontSize: TextUnit) {
    Text(
        text = "Risk",
        color = UniqUnitsTheme.currentColors.textPrimary,
        fontSize = fontSize,
        fontFamily = fragmentMonoFontFamily(),
    )
}
