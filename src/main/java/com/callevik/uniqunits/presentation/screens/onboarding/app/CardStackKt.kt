/*
 * Turns the onboarding pages into a swipeable stack of up to three cards and turns horizontal
 * drags into swipe callbacks. The parent owns all the swipe state: the drag handler reports the
 * running offset through onSwipe, and the parent passes it back as swipeOffset, rotation,
 * isDragging and transitionProgress. Those values decide the position of each visible card. The
 * cards are then drawn back to front by the z-index of their position.
 */
@file:JvmName("CardStackKt")

package com.callevik.uniqunits.presentation.screens.onboarding.app

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.zIndex
import kotlin.math.abs

@Composable
fun CardStack(
    items: List<com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingPage>,
    currentIndex: Int,
    transitionProgress: Float,
    swipeOffset: Offset,
    rotation: Float,
    isDragging: Boolean,
    scaleFactor: Float,
    spacing: Float,
    onSwipe: (Offset) -> Unit,
    onSwipeCancel: () -> Unit,
    onSwipeComplete: (Float) -> Unit,
    modifier: Modifier
) {
    // Keying on currentIndex restarts the gesture handler, and so resets its tracker and
    // accumulated drag, each time the front page changes.
    val pointerInputModifier = Modifier.pointerInput(currentIndex, false) {
        // This tracker is created inside the pointerInput block, so it lives as long as that block
        // does and is cleared at the start of every drag.
        val velocityTracker = VelocityTracker()
        // Accumulated drag since the gesture started
        var totalDrag = Offset.Zero

        // The direction comes from the sign of the accumulated x drag. A drag longer than 300 px
        // in that direction, or a flick faster than 800 px/s the same way, completes the swipe.
        // Anything else cancels it.
        detectDragGestures(
            onDragStart = {
                totalDrag = Offset.Zero
                velocityTracker.resetTracking()
            },
            onDragEnd = {
                val velocity = velocityTracker.calculateVelocity()
                val velocityX = velocity.x

                val swipeDirection = if (totalDrag.x < 0) -1 else 1
                val threshold = 300f
                val velocityThreshold = 800f

                val shouldDismiss = (swipeDirection * totalDrag.x > threshold)
                val fastSwipe =
                        (abs(velocityX) > velocityThreshold && (velocityX * swipeDirection) > 0)

                if (shouldDismiss || fastSwipe) {
                    // The fly-out speeds up with the flick speed but stays between 1x and 2.5x.
                    // For example, a velocity of -1600 px/s gives 1600/800 = 2, and a velocity of
                    // 400 px/s is raised to 1.
                    val accelerationFactor =
                            (abs(velocityX) / velocityThreshold).coerceIn(1f, 2.5f)
                    // With direction -1 and a factor of 2, the card is sent off to -1200 px.
                    val finalOffset = swipeDirection * 600f * accelerationFactor

                    onSwipeComplete(finalOffset)
                } else {
                    // The parent is expected to return the card to rest; this handler keeps no
                    // offset of its own.
                    onSwipeCancel()
                }
            },
            onDragCancel = { onSwipeCancel() },
            onDrag = { change: PointerInputChange, dragAmount: Offset ->
                totalDrag += dragAmount
                velocityTracker.addPosition(change.uptimeMillis, change.position)
                onSwipe(totalDrag)
            }
        )
    }

    Box(modifier = modifier.then(pointerInputModifier), contentAlignment = Alignment.Center) {
        // Cards are added back to front here, but the list is sorted by z-index before drawing, so
        // the order of adding does not decide stacking.
        val visibleCards = mutableListOf<CardRenderInfo>()

        // Background card (index + 2) -> always BACK_LEFT
        if (currentIndex + 2 < items.size) {
            visibleCards.add(
                    CardRenderInfo(
                            page = items[currentIndex + 2],
                            pageIndex = currentIndex + 2,
                            position = CardPosition.BACK_LEFT,
                            progress = 0f
                    )
            )
        }

        // Middle card (currentIndex + 1) -> Handles swap logic
        if (currentIndex + 1 < items.size) {
            // The middle card starts moving forward as soon as a drag begins, not only after
            // release.
            val isGoingToFront = isDragging || transitionProgress > 0f
            // During a drag, the middle card's progress follows the drag distance over the same
            // 300 px dismiss threshold. For example, |x| = 150 gives 0.5, and anything past 300
            // stays at 1.
            val originalCardProgress =
                    if (isDragging) {
                        (abs(swipeOffset.x) / 300f).coerceIn(0f, 1f)
                    } else {
                        transitionProgress
                    }

            // Only when the front card is page 0 does the next card wait on the right; from then
            // on it waits on the left.
            val targetPosition =
                    if (currentIndex + 1 == 1) CardPosition.BACK_RIGHT else CardPosition.BACK_LEFT
            val finalPosition =
                    if (isGoingToFront) {
                        CardPosition.COMING_TO_FRONT
                    } else {
                        targetPosition
                    }

            visibleCards.add(
                    CardRenderInfo(
                            page = items[currentIndex + 1],
                            pageIndex = currentIndex + 1,
                            position = finalPosition,
                            progress = originalCardProgress
                    )
            )
        }

        // Front card (currentIndex)
        if (currentIndex < items.size) {
            // Dragging takes priority, so the front card is treated as GOING_TO_BACK only when a
            // transition is running with no finger down.
            val finalPosition =
                    if (isDragging) {
                        CardPosition.DRAGGING
                    } else {
                        if (transitionProgress > 0f) CardPosition.GOING_TO_BACK else CardPosition.FRONT
                    }

            // Only the front card carries the swipe offset and rotation; the other two get
            // whatever defaults CardRenderInfo provides.
            visibleCards.add(
                    CardRenderInfo(
                            page = items[currentIndex],
                            pageIndex = currentIndex,
                            position = finalPosition,
                            progress = transitionProgress,
                            swipeOffset = swipeOffset,
                            swipeRotation = rotation
                    )
            )
        }

        // Sort by z-index
        visibleCards.sortedBy { it.position.zIndex }.forEach { cardInfo ->
            AnimatedCard(
                    page = cardInfo.page,
                    index = cardInfo.pageIndex,
                    position = cardInfo.position,
                    progress = cardInfo.progress,
                    offsetX = spacing,
                    containerWidth = scaleFactor,
                    swipeOffset = cardInfo.swipeOffset,
                    swipeRotation = cardInfo.swipeRotation,
                    swipeScale = cardInfo.swipeScale,
                    swipeAlpha = cardInfo.swipeAlpha,
                    modifier = Modifier.zIndex(cardInfo.position.zIndex)
            )
        }
    }
}
