/*
 * Draws the bottom navigation bar: one tappable slot per NavItem entry, a blue ball that springs
 * sideways to the selected slot, and a notch shape on a Canvas that follows the same animated
 * position. The selected index is animated as a float, so the ball and notch can sit between slots
 * during a transition. The width measured at layout turns that fraction into pixels. Each slot
 * also runs its own 0-to-1 tween that lifts the icon, drops the label and blends colours. Taps
 * only report the item through onItemSelected, and the new selection arrives back as selectedItem.
 */
package com.callevik.uniqunits.presentation.screens.main

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.secondaryFontFamily
import org.jetbrains.compose.resources.stringResource

/**
 * Fill colour of the notch shape; internal, so other code in the module can use it.
 */
internal val MainBottomBarColor = Color(0xFFF0EFEA)
private val IndicatorColor = Color(0xFF2563EB)
private val InactiveIconColor = Color(0xFFB8BABE)
private val ActiveTextColor = Color(0xFF2563EB)
private val InactiveTextColor = Color(0xFFB8BABE)

/**
 * Sizes below are applied as dp, except ANIMATION_DURATION, which tween takes in milliseconds.
 */
private const val BAR_HEIGHT = 72f
private const val HORIZONTAL_PADDING = 18f
private const val INDICATOR_WIDTH = 52f
private const val INDICATOR_HEIGHT = 48f
private const val ACTIVE_OFFSET_Y = 20f
private const val LABEL_OFFSET = -7f
private const val CONTAINER_HEIGHT = 72f
private const val ANIMATION_DURATION = 600
/**
 * Equals half of INDICATOR_WIDTH (52 / 2), so subtracting it puts the ball's centre, not its left
 * edge, on the slot centre.
 */
private const val CIRCLE_INSET_DP = 26f


@Composable
fun MainBottomBar(
    selectedItem: NavItem,
    onItemSelected: (NavItem) -> Unit,
    modifier: Modifier = Modifier
) {

    val density = LocalDensity.current
    val items = NavItem.entries
    val totalItems = items.size

    val selectedIndex = items.indexOf(selectedItem)

    // Animates a fractional slot index, so a move from 0 to 2 passes through 1.0 as the ball
    // crosses the middle slot; with damping 0.75 the spring can briefly overshoot the target.
    val animatedOffset by animateFloatAsState(
        targetValue = selectedIndex.toFloat(),
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 100f),
        label = "ballFraction"
    )

    // Stays zero until the first layout pass; until then the ball is not drawn and its x offset is
    // 0.dp.
    var containerWidth by remember { mutableIntStateOf(0) }

    // Centre of the (animated) selected slot, shifted left by half the ball
    val circleOffsetX = if (containerWidth > 0) with(density) {
        // For example, at density 3 with a width of 1080 px and three items, padding is 54 px,
        // usable width is 972 and itemWidth is 324. At animatedOffset 1, centerX is 54 + 324 + 162
        // = 540, and 540 - 78 = 462 px gives an offset of 154 dp.
        val usableWidth = containerWidth - HORIZONTAL_PADDING.dp.toPx() * 2f
        val itemWidth = usableWidth / totalItems
        val centerX = HORIZONTAL_PADDING.dp.toPx() + itemWidth * animatedOffset + itemWidth / 2f
        (centerX - CIRCLE_INSET_DP.dp.toPx()).toDp()
    } else 0.dp

    // 20 - 26 = -6, so the ball's top sits 6 dp above the top edge of the bar.
    val circleOffsetY = ACTIVE_OFFSET_Y - CIRCLE_INSET_DP

    // Parsed once and kept across recompositions; its coordinates are drawn as pixels with no
    // density scaling.
    val blobPath = remember {
        val parser = PathParser()
        parser.parsePathString("M99.1621 0C81.3313 7.65988 97.4613 56 49.5811 56C1.70086 56 17.8308 7.65988 0 0H99.1621Z")
        parser.toPath()
    }
    // Reused buffers, reset on every draw, so animation frames do not allocate a new Path or
    // Matrix.
    val mirroredBlobPath = remember { Path() }
    val mirrorMatrix = remember { Matrix() }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CONTAINER_HEIGHT.dp)
            .background(color = UniqUnitsTheme.currentColors.backgroundPrimary)
            .navigationBarsPadding()
            .onGloballyPositioned { containerWidth = it.size.width }
    ) {

        Canvas(modifier = Modifier.fillMaxSize()) {
            // Moves the notch shape under the current ball position
            val padding = HORIZONTAL_PADDING.dp.toPx()
            val itemWidth = (size.width - padding * 2f) / totalItems
            val centerX = padding + itemWidth * animatedOffset + itemWidth / 2f
            mirrorMatrix.reset()
            // Only translates, by centerX minus half the shape's bounds width, so the shape is
            // centred under the ball.
            mirrorMatrix.translate(x = centerX - blobPath.getBounds().width / 2f)
            mirroredBlobPath.reset()
            mirroredBlobPath.addPath(blobPath)
            mirroredBlobPath.transform(mirrorMatrix)
            // Drawn first, so the ball and the row paint on top of it.
            drawPath(mirroredBlobPath, MainBottomBarColor)
        }

        if (containerWidth > 0) {
            Box(
                modifier = Modifier
                    .offset(x = circleOffsetX, y = circleOffsetY.dp)
                    .size(INDICATOR_WIDTH.dp)
                    .clip(RoundedCornerShape(50))
                    .background(IndicatorColor),
                contentAlignment = Alignment.Center
            ) {}
        }

        // Uses the same side padding as the ball and notch maths, and each slot has weight 1f, so
        // the slot centres line up with centerX.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(BAR_HEIGHT.dp)
                .padding(start = HORIZONTAL_PADDING.dp, end = HORIZONTAL_PADDING.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            items.forEachIndexed { index, item ->

                val animatedActive by animateFloatAsState(if (index == selectedIndex) 1f else 0f,
                    animationSpec = tween(ANIMATION_DURATION, easing = FastOutSlowInEasing),
                    label = "progress_$index"
                )
                val iconColor = lerpColor(InactiveIconColor, Color.White, animatedActive)
                val textColor = lerpColor(InactiveTextColor, ActiveTextColor, animatedActive)
                // Weight flips at the halfway point instead of blending.
                val isActiveBold = animatedActive > 0.5f
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(BAR_HEIGHT.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onItemSelected(item) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // At full progress the icon rises 9 dp and the label drops 14 dp, clearing
                    // space for the ball.
                    Icon(painter = painterResource(item.iconRes),
                        contentDescription = stringResource(item.labelRes),
                        modifier = Modifier
                            .offset(y = (-9f * animatedActive).dp)
                            .padding(bottom = 14.dp),
                        tint = iconColor)
                    Text(text = stringResource(item.labelRes),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = (14f * animatedActive).dp)
                            .padding(bottom = 16.dp),
                        color = textColor,
                        fontSize = 11.sp,
                        fontFamily = secondaryFontFamily,
                        fontWeight = if (isActiveBold) FontWeight.Medium else FontWeight.Normal)
                }
            }
        }
    }
}

/**
 * Blends each channel, including alpha, linearly: fraction 0 returns start, 1 returns stop and 0.5
 * the midpoint; values outside 0..1 are not clamped here.
 */
private fun lerpColor(start: Color, stop: Color, fraction: Float): Color {
    return Color(red = start.red + (stop.red - start.red) * fraction,
        green = start.green + (stop.green - start.green) * fraction,
        blue = start.blue + (stop.blue - start.blue) * fraction,
        alpha = start.alpha + (stop.alpha - start.alpha) * fraction)
}
