/*
 * Draws a modal popup over full-screen content: a scrim that fades in and calls onDismiss when
 * tapped, a centered card with a title, a message and an optional confirm button, and a circular
 * icon slot that overlaps the card's top edge. Popup drives all three from the single visible
 * flag. The scrim and card use AnimatedVisibility, while the icon follows its own spring value so
 * it can scale and slide on a separate curve. PinnedCountryContent builds the card and hands
 * onConfirm to PopupButton, which runs it 200 ms after a tap. The card's 44.dp top offset and
 * 60.dp inner top padding are sized to match the 88.dp icon circle.
 */
package com.callevik.design.uikit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.interFontFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Suppress("FunctionName")
@Composable
fun Popup(
    visible: Boolean,
    title: String,
    message: String,
    colors: UniqPopupColors,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
    confirmText: String? = null,
    modifier: Modifier? = null,
    dismissible: Boolean = false
) {
    // Springs from 0 to 1 when visible turns true and back to 0 when it turns false. With damping
    // 0.75 the spring is underdamped, so the value can briefly pass its target, and the icon
    // overshoots full size before settling.
    val iconAnim by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
        label = "iconAnim"
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The scrim is drawn first so the card and icon lie above it and take their own taps. The
        // caller's modifier, when given, styles this scrim rather than the card, and a tap
        // anywhere on the scrim calls onDismiss.
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            Box(
                modifier = (modifier ?: Modifier)
                    .fillMaxSize()
                    .clickable(onClick = onDismiss)
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 42.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The card grows from 96% scale as it fades in. On exit it slides down by an eighth of
            // its own height as it fades, for example 50 px for a card 400 px tall.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn() + scaleIn(initialScale = 0.96f, transformOrigin = TransformOrigin.Center),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 8 })
            ) {
                PinnedCountryContent(colors, title, dismissible, confirmText, message, onConfirm)
            }

        // The icon sits in the card's box, over the card's top edge. It stays composed while
        // iconAnim is above zero, so it keeps animating out after visible turns false and is
        // removed only once the spring reaches zero.
        if (iconAnim > 0f) {
            // Traced for iconAnim = 0.5: the circle is pushed down (1 - 0.5) * 20 = 10 px and
            // drawn at half scale and half opacity; at 1 all three values are at rest. It is
            // aligned TopCenter in the same box as the card, whose column starts 44.dp down, so
            // half of the 88.dp circle rises above the card.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset { IntOffset(0, ((1f - iconAnim) * 20f).roundToInt()) }
                    .scale(iconAnim, iconAnim)
                    .alpha(iconAnim)
                    .size(88.dp)
                    .border(
                        width = 1.dp,
                        color = colors.iconCircleBorderColor,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                // The caller's content is clipped to the circle, so anything larger than 88.dp is
                // cut off at the border.
                content()
            }
        }
        }
    }
}

@Suppress("FunctionName")
@Composable
fun PopupButton(
    label: String,
    containerColor: Color,
    borderColor: Color,
    textColor: Color,
    action: () -> Unit
) {
    // A remembered interaction source with a null indication gives the button no ripple or press
    // highlight.
    val source = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(containerColor)
            .border(1.dp, borderColor, RoundedCornerShape(24.dp))
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = {
                    // Run the action after a short delay so the press can settle first
                    scope.launch {
                        // The scope belongs to this composable, so if the button leaves
                        // composition within these 200 ms the coroutine is cancelled and action
                        // never runs. Each tap launches its own coroutine, so two quick taps run
                        // the action twice.
                        delay(200)
                        action()
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily()
            )
        )
    }
}

/**
 * The popup card: the title drawn with an outline in titleStrokeColor, the message below it, and
 * a PopupButton when there is confirmText. A dismissible card also closes on the button.
 */
@Suppress("FunctionName")
@Composable
private fun PinnedCountryContent(
    colors: UniqPopupColors,
    title: String,
    dismissible: Boolean,
    confirmText: String?,
    message: String,
    onConfirm: () -> Unit
) {
    // The top padding leaves room for the 88.dp icon circle that overlaps the card's top edge.
    Column(
        modifier = Modifier
            .padding(top = 44.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp))
            .background(colors.containerColor)
            .border(1.dp, colors.containerBorderColor, RoundedCornerShape(32.dp))
            .padding(start = 24.dp, end = 24.dp, top = 60.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One base style serves both title layers, so the outline and the fill share the same
        // size, weight and alignment.
        val titleStyle = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily(),
            textAlign = TextAlign.Center
        )
        // The two texts are stacked in one box. The first draws only a 2 px outline of the glyphs
        // and the second fills them on top, so about half the stroke width shows as a border
        // around each letter.
        Box(contentAlignment = Alignment.Center) {
            Text(text = title, style = titleStyle.copy(color = colors.titleStrokeColor, drawStyle = Stroke(width = 2f)))
            Text(text = title, style = titleStyle.copy(color = colors.titleColor))
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = message,
            style = TextStyle(
                color = colors.subtitleColor,
                fontSize = 15.sp,
                fontFamily = interFontFamily(),
                textAlign = TextAlign.Center
            )
        )
        // Without confirmText the card ends at the message and has no button, so in this popup the
        // scrim tap is then the only way to close it.
        if (confirmText != null) {
            Spacer(Modifier.height(24.dp))
            PopupButton(
                label = confirmText.orEmpty(),
                containerColor = colors.buttonBackgroundColor,
                borderColor = colors.buttonBorderColor,
                textColor = colors.buttonTextColor,
                action = onConfirm
            )
        }
    }
}
