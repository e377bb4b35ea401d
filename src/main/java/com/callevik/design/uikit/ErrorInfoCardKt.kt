@file:JvmName("ErrorInfoCardKt")

package com.callevik.design.uikit

import androidx.compose.animation.AnimatedVisibility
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
/**
 * Same value as ErrorIconColor. Change them together to keep the text and icon matching.
 */
private val ErrorTextColor = Color(0xFFE22D30)
private val ErrorIconColor = Color(0xFFE22D30)
private val ErrorDarkColor = Color(0xFFA61719)
/**
 * Same value as ErrorAccentColor, so the border and left bar read as one edge.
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
 * @param elevation 카드 그림자 높이
 */
@Composable
fun ErrorInfoCard(
    visible: Boolean,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    elevation: Float = 0f
) {
    // A -it offset starts the card one full height above its place, so it drops in. Enter takes
    // 250 ms and exit takes 200 ms, so leaving is slightly quicker.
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
        // One shape is shared by the clip, background and border so their rounded corners line up.
        val shape = RoundedCornerShape(8.dp)

        // ── 배경 + shadow + border ──────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(IntrinsicSize.Min)
                .graphicsLayer {
                    // The elevation is given as a plain Float and read as dp here, for example 4f
                    // becomes 4.dp in pixels for the current density.
                    shadowElevation = elevation.dp.toPx()
                    this.shape = shape
                    // The clip makes the square accent bar follow the 8dp corners. Without it the
                    // bar would stick out past the rounded edge.
                    clip = true
                }
                .background(
                    color = ErrorBackgroundColor,
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = ErrorBorderColor,
                    shape = shape
                )
        ) {
            // ── 좌측 Accent Bar ────────────────────────────────
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(color = ErrorAccentColor)
            )

            // ── 우측 콘텐츠 ────────────────────────────────────
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        bottom = 12.dp,
                        end = 12.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // 텍스트 영역 (weight 로 남은 공간 채움)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // 제목
                    Text(
                        text = title,
                        style = TextStyle(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight.Bold,
                            color = ErrorTextColor,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        )
                    )

                    // 설명
                    Text(
                        text = message,
                        style = TextStyle(
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                            fontWeight = FontWeight.ExtraBold,
                            color = ErrorDarkColor,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        )
                    )
                }
            }
        }
    }
}
