/*
 * Shows a centered, animated info card above a full-screen tap target, with both driven by one
 * visible flag. AnimatedPopupOverlay runs two AnimatedVisibility blocks: a background-less
 * full-screen clickable layer and the centered card from LearnCasesPopup. Both the layer and the
 * card's close icon call the same onDismiss, so the caller owns visibility. The card,
 * paragraphText and the file-private sizes and colors share one visual style.
 */
package com.callevik.uniqunits.presentation.screens.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.ic_close_popup
import com.callevik.design.generated.resources.learn_cases_popup_paragraph_1
import com.callevik.design.generated.resources.learn_cases_popup_paragraph_2
import com.callevik.design.generated.resources.learn_cases_popup_title
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawShadow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// ─── Animated overlay ───

@Composable
fun AnimatedPopupOverlay(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // Box stacks children in declaration order, so the dismiss layer is drawn beneath the card.
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(200)),
            exit = fadeOut(animationSpec = tween(200)),
        ) {
            // Has no background, so it catches taps outside the card without visibly dimming the
            // screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onDismiss),
            )
        }
        Box(modifier = Modifier.align(Alignment.Center)) {
            // The card fades in while scaling from 96% to full size over 200 ms, and exits in 150
            // ms with scaleOut's default target. It therefore finishes leaving before the 200 ms
            // fade of the dismiss layer ends.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(200)) + scaleIn(
                    animationSpec = tween(200),
                    initialScale = 0.96f,
                ),
                exit = fadeOut(animationSpec = tween(150)) + scaleOut(
                    animationSpec = tween(150),
                ),
            ) {
                // The popup never hides itself; closing only happens when the caller reacts to
                // onDismiss by passing visible = false.
                LearnCasesPopup(onDismiss = onDismiss)
            }
        }
    }
}

// ─── Popup card ───

private val cardWidth = 280.dp
/**
 * Vertical padding is applied with Spacers at the top and bottom of the column, not with padding
 * modifiers.
 */
private val contentPaddingTop = 17.5.dp
private val contentPaddingBottom = 15.5.dp
private val titleLineHeight = 27.366299.sp
private val bodyLineHeight = 18.5.sp
/**
 * The close icon is 28 dp square and sits 10 dp in from the card's top and end edges.
 */
private val closeButtonSize = 28.dp

// Corner radius in px
private const val CORNER_RADIUS_PX = 18.28f

@Composable
fun LearnCasesPopup(
    onDismiss: () -> Unit,
) {
    // RoundedCornerShape with a Float takes pixels, so the corner radius does not scale with
    // density. The same number is passed to drawShadow, so the shadow and the shape use one
    // radius.
    val popupShape = RoundedCornerShape(CORNER_RADIUS_PX)

    // Modifier order matters: drawShadow comes before clip, so the clip does not apply to it. The
    // background is then filled inside the clipped shape, and the border is drawn last on top with
    // the same shape.
    Box(
        modifier = Modifier
            .width(cardWidth)
            .drawShadow(
                color = shadowColor,
                borderRadius = CORNER_RADIUS_PX,
                offsetY = 9.14f,
                spread = 1.01f,
            )
            .clip(popupShape)
            .background(backgroundColor)
            .border(1.dp, borderColor, popupShape),
    ) {
        // The height wraps content. Besides the text, the column adds 17.5 + 11 + 1 + 14.5 + 10 +
        // 15.5 = 69.5 dp of fixed vertical space.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top padding
            Spacer(modifier = Modifier.height(contentPaddingTop))

            // Title
            Text(
                text = stringResource(com.callevik.design.generated.resources.Res.string.learn_cases_popup_title),
                color = textColor,
                fontSize = 23.39.sp,
                lineHeight = titleLineHeight,
                fontFamily = interFontFamily(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // Gap between title and divider
            Spacer(modifier = Modifier.height(11.dp))

            // Divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(borderColor),
            )

            // Gap between divider and body text
            Spacer(modifier = Modifier.height(14.5f.dp))

            // Body paragraph 1
            paragraphText(
                stringResource(com.callevik.design.generated.resources.Res.string.learn_cases_popup_paragraph_1),
            )

            // Gap between paragraphs
            Spacer(modifier = Modifier.height(10.dp))

            // Body paragraph 2
            paragraphText(
                stringResource(com.callevik.design.generated.resources.Res.string.learn_cases_popup_paragraph_2),
            )

            // Bottom padding
            Spacer(modifier = Modifier.height(contentPaddingBottom))
        }

        // Close button — top-right corner
        val interactionSource = remember { MutableInteractionSource() }
        // Declared after the column so it draws over its top-right corner. With indication = null,
        // the tap shows no ripple.
        Icon(
            painter = painterResource(Res.drawable.ic_close_popup),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp)
                .size(closeButtonSize)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onDismiss,
                ),
            tint = borderColor,
        )
    }
}

/**
 * Applies 22 dp of horizontal padding, which leaves 280 − 44 = 236 dp of text width inside the
 * card.
 */
@Composable
fun paragraphText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 22.dp),
        color = textColor,
        fontSize = 16.5.sp,
        lineHeight = bodyLineHeight,
        fontFamily = interFontFamily(),
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}

private val textColor = Color(0xFF3F3D39)
/**
 * Also used for the divider and as the close icon's tint.
 */
private val borderColor = Color(0xFF5E5C58)
private val backgroundColor = Color(0xFFFBFAF9)
/**
 * Uses the same RGB as borderColor, with alpha 0x87 (about 53% opacity).
 */
private val shadowColor = Color(0x875E5C58)
