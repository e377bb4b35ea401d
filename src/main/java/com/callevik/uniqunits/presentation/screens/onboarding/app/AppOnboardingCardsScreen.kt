/*
 * Shows onboarding pages as a stack of swipeable cards and leaves the flow once the last card is
 * thrown away or skip is pressed. The current card follows the finger; a release past the
 * threshold, or the main button, starts a fly-away coroutine that animates a separate overlay copy
 * of the card while the index moves on to the next card. Drag offset, rotation, the flying index
 * and several Animatables are shared state that the gesture handlers, the coroutines and the
 * graphicsLayer blocks all read and write. After the last card the skip and bottom controls fade
 * out and onSkip runs once the throw has finished. The root composable wires the screen to a view
 * model and turns the model's action stream into navigation.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_get_started
import com.callevik.design.generated.resources.common_next
import com.callevik.design.generated.resources.common_skip
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.primaryFontFamily
import com.callevik.design.uikit.UniqPrimaryButton
import com.callevik.uniqunits.presentation.navigation.NavGraph
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import kotlin.math.abs
import kotlin.math.exp

@Composable
fun AppOnboardingCardsScreen(
    modifier: Modifier = Modifier,
    pages: List<AppOnboardingPage>,
    onSkip: () -> Unit,
) {
    // With no pages there is nothing to swipe, so the screen completes at once; the early return
    // stops any card state from being created.
    if (pages.isEmpty()) {
        // Calling onSkip inside an effect keeps the callback out of composition, where it would
        // run again on each recomposition.
        LaunchedEffect(Unit) {
            onSkip()
        }
        return
    }

    // Index of the top card; it never passes pages.lastIndex, because the last throw leaves it in
    // place and hides that card instead.
    var currentIndex by remember { mutableIntStateOf(0) }

    val scope = rememberCoroutineScope()
    // Non-top cards take their vertical translation from this value.
    val stackOffset = remember { Animatable(0f) }
    var dragOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    var rotation by remember { mutableStateOf(0f) }
    var isDragging by remember { mutableStateOf(false) }
    // Handle to the running fly-away so a new throw can cancel the old one and any pending onSkip
    // it holds.
    var flyAwayJob by remember { mutableStateOf<Job?>(null) }

    // Position, rotation and alpha of the overlay card drawn while a card flies off; each frame
    // snaps them and nothing animates them directly.
    val flyOffset = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
    val flyRotation = remember { Animatable(0f) }
    val flyAlpha = remember { Animatable(1f) }
    // Page shown by the overlay; -1 until the first throw, which the overlay guard rejects.
    var flyingIndex by remember { mutableIntStateOf(-1) }
    var isFlyingAway by remember { mutableStateOf(false) }

    // Alpha of the skip button and the bottom controls, faded out after the last card
    val contentAlpha = remember { Animatable(1f) }

    val isLastPage = currentIndex == pages.lastIndex

    // Adds each drag delta to the total and tilts the card by one degree per 25 px, so a 100 px
    // drag gives 4 degrees.
    val onDrag: (Offset) -> Unit = { dragAmount ->
        isDragging = true
        dragOffset += dragAmount
        rotation = dragOffset.x / 25f
    }

    // Eases the dragged card back to its resting position
    val onDragCancel: () -> Unit = {
        scope.launch {
            // Clearing this first drops the dot swipe progress to 0 while the card settles.
            isDragging = false
            val startOffset = dragOffset
            val startRotation = rotation
            val startTime = System.currentTimeMillis()
            val durationMs = 200
            while (System.currentTimeMillis() - startTime < durationMs) {
                val remaining = 1f - (System.currentTimeMillis() - startTime).toFloat() / durationMs
                // This reduces to remaining squared, so the motion slows near rest: 100 ms into
                // the 200 ms window, remaining is 0.5 and the card sits at 25% of its start
                // offset.
                val factor = 1f - (1f - remaining * remaining)
                dragOffset = Offset(startOffset.x * factor, startOffset.y * factor)
                rotation = factor * startRotation
                // Roughly one step per 16 ms frame, driven by wall-clock time rather than a frame
                // clock.
                delay(16)
            }
            // Snaps exactly to rest, because the last loop step may stop short of zero.
            dragOffset = Offset(0f, 0f)
            rotation = 0f
        }
    }

    // Throws the card off screen with a damped horizontal velocity and gravity
    fun launchFlyAwayAnimation(
        startOffset: Offset,
        startRotation: Float,
        direction: Int,
        isLast: Boolean,
    ): Job = scope.launch {
        // The flight starts from the finger's last offset and tilt, so the card carries on from
        // where it was released.
        flyOffset.snapTo(startOffset)
        flyRotation.snapTo(startRotation)
        flyAlpha.snapTo(1f)
        val velocityX = direction * 1800f
        // These child coroutines belong to this job, so cancelling it for a newer throw also
        // cancels the fade and the pending onSkip.
        if (isLast) {
            launch {
                contentAlpha.animateTo(0f, tween(400))
            }
            launch {
                // This 1320 ms wait outlasts the 1200 ms flight, so the card has faded out before
                // onSkip runs.
                delay(1320)
                onSkip()
            }
        }
        val startTime = System.nanoTime()
        val velocityY = 20f
        val damping = 2f
        val gravity = 350f
        val durationMs = 1200
        val durationNs = 1_200_000_000L
        val targetRotation = 0f
        while (true) {
            val now = System.nanoTime()
            val progress = ((now - startTime).toFloat() / durationNs).coerceAtMost(1f)
            val time = durationMs * progress / 1000f
            val decay = exp(-damping * time)
            // Damped travel is (1 - e^(-2t)) / 2. At the end (t = 1.2 s) decay is about 0.091 and
            // travel about 0.455, so x shifts by about 818 px in the throw direction.
            val travel = (1f - decay) / damping
            val x = startOffset.x + velocityX * travel
            // Gravity gives 0.5 * 350 * 1.44 = 252 px by the end, plus about 9 px from velocityY,
            // so the card drops as it drifts sideways.
            val y = 0.5f * gravity * time * time + (velocityY * travel + startOffset.y)
            val rotationDecay = exp(-2f * time)
            // With a zero target this is startRotation * e^(-2t), which unwinds the release tilt
            // toward upright.
            val currentRotation = (1f - rotationDecay) * (targetRotation - startRotation) + startRotation
            // Alpha holds at 1 for the first 30% (360 ms), then falls linearly: at progress 0.65
            // it is 0.5, and at 1 it is 0.
            val alpha = if (progress > 0.3f) {
                (1f - (progress - 0.3f) / 0.7f).coerceAtLeast(0f)
            } else {
                1f
            }
            flyOffset.snapTo(Offset(x, y))
            flyRotation.snapTo(currentRotation)
            flyAlpha.snapTo(alpha)
            // The frame at progress 1 is written before the loop exits, so the overlay ends fully
            // transparent at its end position.
            if (progress >= 1f) break
            delay(8)
        }
        // This removes the flying overlay, except after the last card, which stays hidden until
        // navigation. It is not reached if the job is cancelled, but the next
        // fly-away sets the flag again anyway.
        if (!isLast) isFlyingAway = false
    }

    // direction is 1 for a throw to the right and -1 for a throw to the left; the drag handler
    // chooses it from the sign of the offset.
    val flyAway: (Int) -> Unit = { direction ->
        val isLast = currentIndex == pages.lastIndex
        flyingIndex = currentIndex
        isFlyingAway = true
        isDragging = false
        flyAwayJob?.cancel()
        flyAwayJob = launchFlyAwayAnimation(dragOffset, rotation, direction, isLast)
        dragOffset = Offset(0f, 0f)
        rotation = 0f
        if (!isLast) currentIndex += 1
    }

    // The button always throws the card to the left; otherwise it shares flyAway's state changes,
    // and pressing it again on the last page restarts the 1320 ms wait before onSkip.
    val onNext: () -> Unit = {
        val isLast = currentIndex == pages.lastIndex
        flyingIndex = currentIndex
        isFlyingAway = true
        isDragging = false
        flyAwayJob?.cancel()
        flyAwayJob = launchFlyAwayAnimation(dragOffset, rotation, -1, isLast)
        dragOffset = Offset(0f, 0f)
        rotation = 0f
        if (!isLast) currentIndex += 1
    }

    val mainEasing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)

    // Nudges the first card once to hint that it can be swiped
    LaunchedEffect(Unit) {
        delay(500)
        // The hint is skipped if the user has already moved on, is dragging, or has thrown a card
        // during the first 500 ms.
        if (currentIndex != 0 || isDragging || isFlyingAway) return@LaunchedEffect
        // Setting this makes the hint's offset feed the dot progress: at -40 px that is about
        // 0.13.
        isDragging = true
        val hintOffsetX = -40f
        val hintRotation = -1.6f
        // Slides the card 40 px left with a -1.6 degree tilt over 600 ms, holds 120 ms, then
        // returns over 700 ms.
        animate(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = tween(durationMillis = 600, easing = mainEasing),
        ) { value, _ ->
            dragOffset = Offset(hintOffsetX * value, 0f)
            rotation = hintRotation * value
        }
        delay(120)
        animate(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec = tween(durationMillis = 700, easing = mainEasing),
        ) { value, _ ->
            dragOffset = Offset(hintOffsetX * value, 0f)
            rotation = hintRotation * value
        }
        // Resets explicitly so the card ends exactly at rest when the hint finishes.
        dragOffset = Offset(0f, 0f)
        rotation = 0f
        isDragging = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = UniqUnitsTheme.currentColors.backgroundPrimary, shape = RectangleShape)
            .systemBarsPadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Skip button in the top end corner
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Read inside the layer block, so the fade redraws this layer without
                        // recomposing the button.
                        alpha = contentAlpha.value
                    },
            ) {
                // With indication set to null, the faint label shows no ripple when tapped.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = stringResource(Res.string.common_skip),
                    color = UniqUnitsTheme.currentColors.textPrimary.copy(alpha = 0.13f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = (-0.8).sp,
                    style = TextStyle(
                        fontFamily = primaryFontFamily,
                    ),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 24.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onSkip() },
                        ),
                )
            }

            Spacer(
                modifier = Modifier.height(8.dp),
            )

            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Remaining cards are drawn bottom-up so the current one ends up on top
                for (pageIndex in pages.lastIndex downTo currentIndex) {
                    // The flying card is left out of the stack and drawn only by the overlay, so
                    // it never appears twice.
                    if (isFlyingAway && pageIndex == flyingIndex) continue
                    // Keyed by page, so each card keeps its own composition as the index moves
                    // past it.
                    key(pageIndex) {
                        val isTop = pageIndex == currentIndex
                        OnboardingPageCard(
                            page = pages[pageIndex],
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    // Only the top card follows the drag; cards under it stay
                                    // still until they become the top card.
                                    if (isTop) {
                                        translationX = dragOffset.x
                                        translationY = dragOffset.y
                                        rotationZ = rotation
                                    } else {
                                        translationY = stackOffset.value
                                    }
                                }
                                .then(
                                    if (isTop) {
                                        // Keyed on currentIndex, so the gesture detector restarts
                                        // for each new top card.
                                        Modifier.pointerInput(currentIndex) {
                                            detectDragGestures(
                                                onDragEnd = {
                                                    if (abs(dragOffset.x) > 300f) {
                                                        // Beyond 300 px of horizontal travel the card is
                                                        // thrown in the drag direction; a shorter drag is
                                                        // eased back.
                                                        flyAway(if (dragOffset.x > 0f) 1 else -1)
                                                    } else {
                                                        onDragCancel()
                                                    }
                                                },
                                                onDragCancel = onDragCancel,
                                            ) { change, dragAmount ->
                                                change.consume()
                                                // The change is consumed so parent layouts do not
                                                // also react to the drag.
                                                onDrag(dragAmount)
                                            }
                                        }
                                    } else {
                                        Modifier
                                    },
                                ),
                        )
                    }
                }

                // Drawn after the stack, so the overlay sits above the new top card; the range
                // check rules out the initial -1.
                if (isFlyingAway && flyingIndex in pages.indices) {
                    OnboardingPageCard(
                        page = pages[flyingIndex],
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                translationX = flyOffset.value.x
                                translationY = flyOffset.value.y
                                rotationZ = flyRotation.value
                                alpha = flyAlpha.value
                            },
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp)
                    .padding(
                        top = 16.dp,
                        bottom = 32.dp,
                    )
                    .graphicsLayer {
                        alpha = contentAlpha.value
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The last page swaps the button label, but the button still calls onNext, which
                // starts the final throw.
                val buttonText = if (isLastPage) {
                    stringResource(Res.string.common_get_started)
                } else {
                    stringResource(Res.string.common_next)
                }
                UniqPrimaryButton(
                    text = buttonText,
                    enabled = true,
                    fontSize = 16.sp,
                    topPadding = 0.dp,
                    onClick = onNext,
                )
                Spacer(
                    modifier = Modifier.height(16.dp),
                )
                // A drag of 150 px gives 0.5, capped at 1 from 300 px, the same distance that
                // triggers a throw.
                val swipeProgress = if (isDragging) {
                    (abs(dragOffset.x) / 300f).coerceIn(0f, 1f)
                } else {
                    0f
                }
                PageIndicatorDots(pages.size, currentIndex, swipeProgress)
            }
        }
    }

}

@Composable
fun AppOnboardingCardsScreenRoot(
    navController: NavController,
    viewModel: AppOnboardingViewModel = koinViewModel(),
) {

    // The pages are read from the state's current value on each recomposition.
    val pagesState = viewModel.state
    val onAction = viewModel::sendAction

    LaunchedEffect(Unit) {
        // Every emission from the model (onboarding completed) navigates to the auth graph.
        viewModel.actions
            .collect {
                navController.navigate(NavGraph.Auth) {
                    // Pops up to graph id 0 inclusive, which clears the whole back stack so the
                    // back button cannot return to onboarding.
                    popUpTo(0) { inclusive = true }
                }
            }
    }

    // Skip, an empty page list and the end of the last throw all reach the model as
    // OnboardingCompleted.
    AppOnboardingCardsScreen(
        pages = pagesState.value.pages,
        onSkip = { onAction(AppOnboardingViewModel.OnboardingAction.OnboardingCompleted) },
    )

}
