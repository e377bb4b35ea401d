/*
 * Shows an error card that slides down and fades in when visible turns true, and slides back up
 * when it turns false. Inside, the card's measured width, a remembered Animatable for its
 * horizontal offset and a coroutine scope go to DragGestureHandler. That handler feeds drag deltas
 * through DragOffsetUpdate and releases through DragSettleAction. The offset lambda reads the same
 * Animatable when placing the card, so the card moves between 0 and its width less cornerRadius.
 */
@file:JvmName("ErrorInfoCardKt")

package com.callevik.design.uikit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.callevik.design.theme.interFontFamily
import kotlin.math.roundToInt
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ── 색상 ──────────────────────────────────────────────────────────────
private val ErrorBackgroundColor = Color(0xFFFDE8E8)
private val ErrorAccentColor = Color(0xFFE53935)
private val ErrorTextColor = Color(0xFFE22D30)
private val ErrorIconColor = Color(0xFFE22D30)
private val ErrorDarkColor = Color(0xFFA61719)
/**
 * The only public color; it shares its value with ErrorAccentColor, so the border and the
 * right-hand strip match.
 */
val ErrorBorderColor = Color(0xFFE53935)

/**
 * 에러 안내 카드 컴포넌트
 *
 * [visible] 상태에 따라 슬라이드 + 페이드 애니메이션으로 등장/퇴장합니다.
 *
 * @param visible 표시 여부
 * @param title 에러 메시지 제목
 * @param message 에러 메시지 설명
 * @param modifier 외부 레이아웃 modifier (padding, 위치 등)
 * @param cornerRadius 드래그 후에도 보이는 카드 폭 (0.dp: 완전히 밀어냄)
 */
@Composable
fun ErrorInfoCard(
    visible: Boolean,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp
) {
    // Both offsets use the card's full height, so it enters from just above its slot and leaves
    // the same way. Exit runs 200 ms against 250 ms for enter.
    val enterTransition = slideInVertically(
        initialOffsetY = { -it },
        animationSpec = tween(durationMillis = 250, easing = EaseOut)
    ) + fadeIn(animationSpec = tween(durationMillis = 250))

    val exitTransition = slideOutVertically(
        targetOffsetY = { -it },
        animationSpec = tween(durationMillis = 200, easing = EaseIn)
    ) + fadeOut(animationSpec = tween(durationMillis = 200))

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enterTransition,
        exit = exitTransition
    ) {
        ErrorInfoCardContent(cornerRadius, title, message)
    }
}

/**
 * The card body (ErrorInfoCardContent.java, rewritten here): 230 dp wide, the message large and
 * outlined, the title below it, an accent strip on the right. A horizontal drag moves the card;
 * on release it settles open or slides right until only [cornerRadius] of it stays visible
 * (DragGestureHandler).
 */
@Composable
private fun ErrorInfoCardContent(cornerRadius: Dp, title: String, message: String) {
    val density = LocalDensity.current
    // cornerRadius is turned into pixels so it can be subtracted from the measured width.
    val offsetPx = with(density) { cornerRadius.toPx() }
    // The card's measured width; the fixed offset is the width less the part that stays visible.
    val maxCardHeight = remember { mutableFloatStateOf(0f) }
    // Recreated only when offsetPx changes; it reads the width state at call time, so it sees
    // later measurements. Example: 230 dp at density 2 is 460 px, and cornerRadius 20 dp is 40 px,
    // giving a limit of 420 px. Before the first measurement the limit is 0, which pins the card.
    val calculateFixedOffset = remember(offsetPx) { { (maxCardHeight.floatValue - offsetPx).coerceAtLeast(0f) } }
    // Kept across recompositions so a drag position survives; 0 is the fully shown position.
    val offsetAnimatable = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp)
    // The lambda offset reads the Animatable during placement rather than composition.
    // pointerInput comes after offset, so the touch area moves with the card. clip comes before
    // border, so content and border are both cut to the left-rounded shape.
    Row(
        modifier = Modifier
            .width(230.dp)
            .height(IntrinsicSize.Min)
            .onSizeChanged { maxCardHeight.floatValue = it.width.toFloat() }
            .offset { IntOffset(offsetAnimatable.value.roundToInt(), 0) }
            .pointerInput(Unit, DragGestureHandler(offsetAnimatable, calculateFixedOffset, coroutineScope))
            .clip(shape)
            .border(1.dp, ErrorBorderColor, shape),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the column all 230 dp except the 8 dp strip. Its square background gets
        // its rounded left edge from the Row's clip.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(ErrorBackgroundColor, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val headerStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 23.2.sp
            )
            // Outline stroke width: 0.8 dp.
            val strokeWidthPx = with(density) { 0.8.dp.toPx() }
            // Same text drawn twice: an outline stroke and the filled text on top of it.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    style = headerStyle.copy(color = ErrorDarkColor, drawStyle = Stroke(width = strokeWidthPx))
                )
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    style = headerStyle.copy(color = ErrorIconColor)
                )
            }
            Spacer(Modifier.height(10.dp))
            // The title goes under the message at 12.5 sp, as a single fill with no outline.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = ErrorTextColor,
                style = TextStyle(
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = interFontFamily(),
                    letterSpacing = (-0.125).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.5.sp
                )
            )
        }
        // Square right-hand accent strip; the shape rounds only the start corners, so this edge
        // stays straight.
        Box(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight()
                .background(ErrorAccentColor, RectangleShape)
        )
    }
}
