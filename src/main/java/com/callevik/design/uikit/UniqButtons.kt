/*
 * Compose buttons that draw a themed, clickable label and run the caller's onClick on tap. Each
 * composable reads its palette from UniqUnitsTheme.currentColors when it composes, and they share
 * no state with each other. The two Row-based buttons get their height from the text plus vertical
 * padding. StrokedButton wraps a Material3 Button with a fixed height and adds haptic feedback.
 * CircleButton watches its own press state to swap its colors.
 */
package com.callevik.design.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.design.theme.primaryPage2
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily

/**
 * Filled button whose height is the text's line height plus twice topPadding (12.dp by default, so
 * 24.dp extra). When enabled is false, the fill becomes quaternary, the text becomes tertiary, and
 * clickable stops onClick from running.
 */
@Composable
fun UniqPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = UniqUnitsTheme.currentColors.backgroundPrimary,
    containerColor: Color = UniqUnitsTheme.currentColors.accent,
    enabled: Boolean = true,
    fontSize: TextUnit = 16.sp,topPadding: Dp = 12.dp,
    onClick: () -> Unit
) {
    val colors = UniqUnitsTheme.currentColors
    // Background and clickable come before padding, so the rounded fill and the tap area both
    // include the 12.dp horizontal inset.
    Row(
        modifier = modifier.background(if (enabled) containerColor else colors.quaternary, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vertical padding sits on the Text rather than on the Row, so topPadding sets the
        // button's height directly.
        Text(text = text,
            modifier = Modifier.padding(vertical = topPadding),
            color = if (enabled) textColor else colors.tertiary,
            fontSize = fontSize,
            textAlign = TextAlign.Center)
    }
}
/**
 * Pill-shaped button that fills the available width at a fixed height. The container color comes
 * from color when it is given, otherwise from contentAccent when highlighted is true, otherwise
 * from contentPrimary2.
 */
@Composable
fun StrokedButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    height: Dp = 54.dp,
    color: Color? = null,
    stroke: BorderStroke? = null, // не используем по дефолту
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(28.dp)
    val feedback = androidx.compose.ui.platform.LocalHapticFeedback.current
    val colors = UniqUnitsTheme.currentColors
    // The Text below sets its own color, so the transparent content color does not hide the label.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = color
            ?: if (highlighted) colors.contentAccent else colors.contentPrimary2,
        contentColor = Color.Transparent,
        disabledContainerColor = Color(0xFF3A3A3A)
    )
    
    // Оборачиваем onClick с тактильной отдачей
    val hapticOnClick: () -> Unit = remember(feedback, onClick) {
        {
            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }
    }

    // A Material3 Button that is disabled does not call onClick, so no vibration fires while
    // enabled is false.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        border = stroke,
        onClick = hapticOnClick, // Используем haptic обертку для onClick
        content = {
            Text(
                text = text,
                color = if (enabled) UniqUnitsTheme.currentColors.backgroundPrimary else UniqUnitsTheme.currentColors.tertiary
            )
        }
    )
}
/**
 * Rounded button 46.dp high whose width comes from the caller's modifier. With indication set to
 * null there is no ripple, so the only press feedback is the swap of fill and text color while
 * pressed is true.
 */
@Composable
fun CircleButton(modifier: Modifier,text:String, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = UniqUnitsTheme.currentColors
    // Remembering the source keeps one instance across recompositions, so the pressed state
    // collected from it stays consistent.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value

    val fill = if (pressed) Color(0xFF463F3F) else colors.contentPrimary2
    // Color.Unspecified lets the Text fall back to its inherited content color when the button is
    // not pressed.
    val contentColor = if (pressed) Color(0xFFE3E3E3) else Color.Unspecified

    Box(
        modifier = modifier.height(46.dp)
            .background(fill, RoundedCornerShape(36.dp))
            .clip(RoundedCornerShape(36.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.material3.Text(
            text,
            color = contentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            style = TextStyle(fontFamily = interFontFamily())
        )
    }
}

/**
 * Outlined version of the Row layout in UniqPrimaryButton, with the same 8.dp shape and 12.dp side
 * padding. It uses a backgroundPrimary fill, a 1.dp primaryPage2 border and contentPrimary2 text,
 * and every argument must be passed.
 */
@Composable
fun BorderedRowButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    fontSize: TextUnit,
    topPadding: Dp,
    onClick: () -> Unit
) {
    val colors = UniqUnitsTheme.currentColors
    Row(
        modifier = modifier
            .background(colors.backgroundPrimary, RoundedCornerShape(8.dp))
            .border(1.dp, primaryPage2, RoundedCornerShape(8.dp))
            .clickable(enabled = true) { onClick() }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = topPadding),
            color = colors.contentPrimary2,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
}
