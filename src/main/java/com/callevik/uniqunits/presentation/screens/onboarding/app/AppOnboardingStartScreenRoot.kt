/*
 * Runs the first onboarding screen: four rows of image tiles at the top, decoded from the app's
 * files directory, and a welcome card with Next and Skip pinned to the bottom.
 * AppOnboardingStartScreen keeps a float clock that advances one unit per second through 0–21
 * while the lifecycle is at least STARTED. The clock is passed down through Carousel and ImageRow
 * to each ImageItem, which turns it into an opacity using slideIndexMap.
 * AppOnboardingStartScreenRoot wires the buttons: Next pushes the card screen directly, Skip sends
 * an action to the view model, and every action the model emits navigates to Auth.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_next
import com.callevik.design.generated.resources.common_skip
import com.callevik.design.generated.resources.onboarding_subtitle
import com.callevik.design.generated.resources.onboarding_welcome
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.primaryFontFamily
import com.callevik.design.theme.secondaryFontFamily
import com.callevik.design.uikit.StrokedButton
import com.callevik.design.uikit.drawShadow
import com.callevik.uniqunits.presentation.navigation.NavGraph
import com.callevik.uniqunits.presentation.navigation.NavScreen
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import java.io.File

// Файл слайда → позиции (1–21), на которых слайд виден.
// Слайд с пустым множеством (или без записи в карте) не показывается.
private val slideIndexMap: Map<String, Set<Int>> = mapOf(
    "onboarding_1_1.webp" to setOf(1,2,3,4,5,6,7,8,15,16,17,18,19,20,21),
    "onboarding_1_2.webp" to setOf(2,3,4,5,6,7,8,9,10,11,12,13),
    "onboarding_1_3.webp" to setOf(1,2,3,4,5,6,19,20,21),
    "onboarding_1_4.webp" to setOf(1,2,11,12,13,14,15,16,17,18,19,20,21),

    "onboarding_2_1.webp" to setOf(1,2,3,4,5,6,7,8,9,10,11,17,18,19,20,21),
    "onboarding_2_2.webp" to setOf(6,7,8,9,10,11,12,13,14,15,16,17),
    "onboarding_2_3.webp" to (1..21).toSet(),
    "onboarding_2_4.webp" to setOf(1,2,3,4,5,14,15,16,17,18,19,20,21),

    "onboarding_3_1.webp" to setOf(1,2,3,4,5,6,14,15,16,17,18,19,20,21),
    "onboarding_3_2.webp" to setOf(1,2,3,4,13,14,15,16,17,18,19,20,21),
    "onboarding_3_3.webp" to setOf(8,9,10,11,12,13),
    "onboarding_3_4.webp" to (1..15).toSet(),
    "onboarding_3_5.webp" to (6..19).toSet(),

    "onboarding_4_1.webp" to emptySet<Int>(),
    "onboarding_4_2.webp" to setOf(4, 5) + (6..19).toSet(),
    "onboarding_4_3.webp" to setOf(1, 2) + (11..21).toSet(),
    "onboarding_4_4.webp" to setOf(10, 11, 12, 13, 14, 15, 16),
    "onboarding_4_5.webp" to emptySet<Int>()

)

/**
 * The four tile lists fix the top-to-bottom row order and the left-to-right order inside each row.
 * Each name is also looked up in slideIndexMap, where a missing key leaves the tile fully
 * transparent, and it is the file name read from the onboarding folder.
 */
private val firstPageFiles: List<String> = listOf(
    "onboarding_1_1.webp",
    "onboarding_1_2.webp",
    "onboarding_1_3.webp",
    "onboarding_1_4.webp"
)
private val secondPageFiles: List<String> = listOf(
    "onboarding_2_1.webp",
    "onboarding_2_2.webp",
    "onboarding_2_3.webp",
    "onboarding_2_4.webp"
)
private val thirdPageFiles: List<String> = listOf(
    "onboarding_3_1.webp",
    "onboarding_3_2.webp",
    "onboarding_3_3.webp",
    "onboarding_3_4.webp",
    "onboarding_3_5.webp"
)
private val fourthPageFiles: List<String> = listOf(
    "onboarding_4_1.webp",
    "onboarding_4_2.webp",
    "onboarding_4_3.webp",
    "onboarding_4_4.webp",
    "onboarding_4_5.webp"
)

@Composable
fun AppOnboardingStartScreen(
    onNext: () -> Unit,
    onSkip: () -> Unit
) {

    // Clock in seconds, kept in [0, 21); its integer part selects one of the 21 positions used by
    // slideIndexMap and its fractional part drives the fades.
    val position = remember { mutableFloatStateOf(0f) }

    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and reruns
        // it on return, so the clock stops in the background and resumes from where it paused.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each run restarts from the last stored value, and the first frame only records a
            // baseline time, so the first advance is measured from a real frame rather than from
            // zero nanoseconds, which would make the clock jump.
            val startPosition = position.floatValue
            var startTimeNanos = 0L

            withFrameNanos { frameTimeNanos ->
                startTimeNanos = frameTimeNanos
            }

            while (true) {
                withFrameNanos { frameTimeNanos ->
                    val framesPassed = (frameTimeNanos - startTimeNanos) / 1_000_000_000f
                    // The difference is in seconds despite the name, since nanoseconds are divided
                    // by one billion.
                    val newPosition = startPosition + framesPassed
                    // Wraps into [0, 21): for example 2.5 s after a restart at 19.0 the sum is
                    // 21.5, stored as 0.5.
                    position.floatValue = newPosition % 21f
                }
            }
        }
    }

    // Russian text gets tiles 10% larger: itemSize becomes 132 instead of 120, and each tile
    // widens with it through the aspect ratio.
    val tileScale = if (Locale.current.language == "ru") 1.1f else 1.0f

    // Карусель сверху, приветственный блок прижат к низу экрана
    SubcomposeLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
            .safeDrawingPadding()
    ) { constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The welcome card is measured first because its height is needed to place it against the
        // bottom edge; loose constraints let it take its natural height instead of the full
        // screen.
        val welcome = subcompose("welcome") { WelcomeContent(onNext, onSkip) }
            .map { it.measure(looseConstraints) }
        val welcomeHeight = welcome.maxOfOrNull { it.height } ?: 0
        // position.floatValue is read inside the subcomposed content, so each clock change
        // recomposes the carousel with new alphas. With aspect 216/115 (about 1.88), a 120 dp tile
        // is about 225 dp wide.
        val carousel = subcompose("carousel") {
            Carousel(itemSize = 120 * tileScale, aspectRatio = 216f / 115f, position = position.floatValue)
        }.map { it.measure(looseConstraints) }
        // The carousel is placed first and the welcome card second, so the card draws over any
        // tiles that reach down behind it.
        layout(constraints.maxWidth, constraints.maxHeight) {
            carousel.forEach { it.placeRelative(0, 0) }
            welcome.forEach { it.placeRelative(0, constraints.maxHeight - welcomeHeight) }
        }
    }
}

@Composable
fun AppOnboardingStartScreenRoot(
    controller: NavController,
    model: AppOnboardingViewModel = koinViewModel()
) {

    LaunchedEffect(Unit) {
        // collect runs for as long as this composable stays in composition; the emitted value is
        // ignored, so every action leads to the same Auth navigation.
        model.actions.collect {
            // launchSingleTop keeps repeated actions from stacking several Auth destinations;
            // clearing the back stack, as the card stack does, keeps back from returning here.
            controller.navigate(NavGraph.Auth) {
                launchSingleTop = true
                popUpTo(0) { inclusive = true }
            }
        }
    }

    // Skip goes through the model's action stream, while Next opens the card stack directly.
    AppOnboardingStartScreen(
        onNext = {
            controller.navigate(NavScreen.AppOnboardingCards)
        },
        onSkip = { model.sendAction(AppOnboardingViewModel.OnboardingAction.OnboardingCompleted) }
    )
}

@Composable
private fun WelcomeContent(
    onNext: () -> Unit,
    onSkip: () -> Unit
) {
    // Modifier order matters. The outer padding keeps the card 24 dp off the sides and 16 dp off
    // the bottom. Shadow, fill and border are drawn on that inset box with the same 36 dp corners,
    // and the last padding insets the text and buttons inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            .drawShadow(Color(0x30848484), 36.dp, 36.dp, 5.dp)
            .background(color = UniqUnitsTheme.currentColors.backgroundPrimary, shape = RoundedCornerShape(36.dp))
            .border(
                shape = RoundedCornerShape(36.dp),
                width = 0.9f.dp,
                color = Color(0xFFD9D9D9)
            )
            .padding(top = 32.dp, bottom = 12.dp, start = 18.dp, end = 18.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(resource = Res.string.onboarding_welcome),
            color = Color.Black,
            fontSize = 34.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.8).sp,
            textAlign = TextAlign.Center,
            lineHeight = 38.sp,
            style = TextStyle(fontFamily = primaryFontFamily),
        )
        Text(
            text = stringResource(resource = Res.string.onboarding_subtitle),
            color = Color(0xFF868686),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = -0.5.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            style = TextStyle(fontFamily = secondaryFontFamily),
        )
        Spacer(Modifier.height(16.dp))
        StrokedButton(
            text = stringResource(resource = Res.string.common_next),
            onClick = onNext
        )
        // Skip is a plain clickable box with no ripple, since indication is null; the fixed 54 dp
        // height gives it a touch area taller than the text.
        Box(
            modifier = Modifier
                .height(54.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onSkip
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(resource = Res.string.common_skip),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.8).sp,
                color = UniqUnitsTheme.currentColors.textSecondary.copy(alpha = 0.57f),
                style = TextStyle(fontFamily = secondaryFontFamily),
            )
        }
    }
}

/**
 * Stacks the four rows with 2 dp gaps; each row is wrapped in OverflowingRow so it can be wider
 * than the screen and is centred.
 */
@Composable
private fun Carousel(itemSize: Float, aspectRatio: Float, position: Float) {
    // Clipping to a zero-radius shape cuts off the parts of the rows that overflow the box on
    // either side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(0.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            OverflowingRow { ImageRow(files = firstPageFiles, itemSize, aspectRatio, position) }
            OverflowingRow { ImageRow(files = secondPageFiles, itemSize, aspectRatio, position) }
            OverflowingRow { ImageRow(files = thirdPageFiles, itemSize, aspectRatio, position) }
            OverflowingRow { ImageRow(files = fourthPageFiles, itemSize, aspectRatio, position) }
        }
    }
}

/**
 * Lays one list's tiles side by side, 1 dp apart, in a row exactly itemSize dp high.
 */
@Composable
private fun ImageRow(files: List<String>, itemSize: Float, aspectRatio: Float, position: Float) {
    Row(
        modifier = Modifier
            .height((itemSize).dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        files.forEach {
            ImageItem(it, itemSize, aspectRatio, position)
        }
    }
}

/**
 * Draws one tile whose opacity depends on where the clock sits relative to the positions listed
 * for its file.
 */
@Composable
private fun ImageItem(file: String, itemSize: Float, aspectRatio: Float, position: Float) {
    val visible = slideIndexMap[file] ?: setOf()
    val alpha: Float = when {
        // No listed positions means the tile is never visible, as for onboarding_4_1 and
        // onboarding_4_5.
        visible.isEmpty() -> 0f
        // All 21 positions listed means the tile is always opaque, as for onboarding_2_3.
        visible.size == 21 -> 1.0f
        else -> {
            // currentIndex + 1 is the 1-based position checked against the set, so clock 0.0–0.99
            // is position 1 and 20.0–20.99 is position 21; fraction is how far into that second
            // the clock is.
            val currentIndex = position.toInt() % 21
            val fraction = position % 1.0f

            when {
                currentIndex + 1 in visible -> 1.0f
                else -> run {
                    // Slots forward to the next listed position, wrapping from 21 to 1; the test
                    // reduces to (currentIndex + it) % 21 + 1.
                    val nextVisibleDist = (1..21).firstOrNull {
                        ((1 + currentIndex + it - 1) % 21 + 1) in visible
                    } ?: return@run 0f

                    // Slots backward to the previous listed position, also wrapping.
                    val prevVisibleDist = (1..21).firstOrNull {
                        ((currentIndex - it + 21) % 21 + 1) in visible
                    } ?: return@run 0f

                    // Within one hidden gap, next + prev stays constant, so this length is the
                    // same for every slot of that gap.
                    val transitionDuration = nextVisibleDist + prevVisibleDist - 2

                    val v = when {
                        // One slot before a visible position, alpha equals fraction, rising from 0
                        // to 1 during that second.
                        nextVisibleDist in 1..1 -> (1.0f - nextVisibleDist + fraction) / 1.0f
                        // Further away, alpha falls as the next visible position nears. For
                        // onboarding_3_3 (visible 8–13) at clock 13.5, next is 15 and prev is 1,
                        // so the length is 14 and alpha is (15 − 2 − 0.5)/14 ≈ 0.89. At 19.5, next
                        // is 9 and prev is 7, giving 6.5/14 ≈ 0.46. At two slots before (next = 2)
                        // it is 0.
                        nextVisibleDist > 2 && transitionDuration > 0 -> (nextVisibleDist - 2 - fraction) / transitionDuration
                        else -> 0f
                    }

                    v.coerceIn(0f, 1.0f)
                }
            }
        }
    }

    val context = LocalContext.current
    // Decoded once per file name and kept across the per-second recompositions; only a different
    // file decodes again.
    val painter = remember(file) {
        // Tiles come from the onboarding folder in the app's internal files directory, not from
        // packaged resources.
        val bitmap = BitmapFactory.decodeFile(File(File(context.filesDir, "onboarding"), file).absolutePath)
        BitmapPainter(bitmap.asImageBitmap())
    }
    // alpha comes before shadow, border and clip, so the whole tile fades together with its shadow
    // and border.
    Box(
        modifier = Modifier
            .height(itemSize.dp)
            .alpha(alpha)
            .drawShadow(Color(0x45848484), 8.dp, 8.dp, 3.dp)
            .border(
                0.85.dp,
                color = Color(0xFFD9D9D9),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is itemSize × aspectRatio dp wide inside the itemSize-high box, and Crop fills
        // that area, trimming the edges of an image with a different ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .width((itemSize * aspectRatio).dp)
                .align(Alignment.TopStart),
            contentScale = ContentScale.Crop
        )
    }
}

// Измеряет содержимое без ограничения по ширине, сам занимает доступную ширину
@Composable
private fun OverflowingRow(content: @Composable () -> Unit) {
    // Only the first child is measured and placed; it gets an unbounded max width so every tile
    // keeps its full size.
    Layout(content = content) { measurables, constraints ->
        val placeable = measurables.first().measure(
            constraints.copy(minWidth = 0, maxWidth = Int.MAX_VALUE)
        )
        // Reports the parent's width, not the child's, so the surrounding Column does not grow
        // with the overflow.
        layout(constraints.maxWidth, placeable.height) {
            // Centres the child. A row wider than the space gets a negative offset: a five-tile
            // row of about 1131 dp in 400 dp starts near −365 dp, trimming both sides equally.
            placeable.placeRelative((constraints.maxWidth - placeable.width) / 2, 0)
        }
    }
}
