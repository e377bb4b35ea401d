/*
 * Draws the loading screen: a pulsing vector indicator, a progress bar and an offline banner over
 * a full-screen accent background. LoadingOverlay lays these out and passes its isOffline flag to
 * the banner and its progress to ProgressBar. LoadingIndicator runs one infinite transition that
 * drives both scale and alpha. ProgressBar animates each new progress value before drawing it.
 */
package com.callevik.uniqunits.presentation.activities.main

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.InternetConnectionBanner

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate

/**
 * Base colour of the indicator; only its alpha changes, set by the pulse before drawing.
 */
private val loadingColor = Color(0xFF2A2A2A)

/**
 * Draws only into the area the caller's modifier gives it; if the modifier sets no size, the
 * canvas has none.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    // Logo outline paths, parsed once and cached via `remember`.
    val uuOuterV = remember { PathParser().parsePathString("M1.73054,11.0223C1.73054,13.2951,3.57297,15.1375,5.84571,15.1375C8.11841,15.1375,9.96085,13.2951,9.96085,11.0223V5.07617H11.4297V11.0223C11.4297,14.1063,8.9296,16.6064,5.84571,16.6064C2.76176,16.6064,0.261719,14.1063,0.261719,11.0223V5.07617H1.73054V11.0223Z").toPath() }
    val uuOuterL = remember { PathParser().parsePathString("M1.99191,11.026C1.99191,13.1543,3.71729,14.8802,5.84555,14.8803C7.97382,14.8803,9.69919,13.1543,9.69919,11.026V4.81836H11.6911V11.026C11.6911,14.2544,9.07386,16.8715,5.84555,16.8715C2.61724,16.8714,0,14.2543,0,11.026V4.81836H1.99191V11.026ZM0.2617,5.08006V11.026C0.2617,14.1099,2.76166,16.6104,5.84555,16.6105C8.92943,16.6105,11.4294,14.1099,11.4294,11.026V5.08006H9.96089V11.026C9.96089,13.2988,8.11824,15.1413,5.84555,15.1413C3.57287,15.1412,1.73021,13.2987,1.73021,11.026V5.08006H0.2617Z").toPath() }
    val uuInnerV = remember { PathParser().parsePathString("M6.58213,5.85157C6.58213,3.57883,8.42457,1.7364,10.6972,1.7364C12.97,1.7364,14.8125,3.57883,14.8125,5.85157V11.7977H16.2813V5.85157C16.2813,2.76762,13.7812,0.267578,10.6972,0.267578C7.61338,0.267578,5.11328,2.76762,5.11328,5.85157V11.7977H6.58213V5.85157Z").toPath() }
    val uuInnerL = remember { PathParser().parsePathString("M10.701,0C13.9294,0,16.5465,2.61724,16.5466,5.84555V12.0531H14.5547V5.84555C14.5546,3.71729,12.8294,1.99191,10.701,1.99191C8.57287,1.99197,6.84746,3.71732,6.84738,5.84555V12.0531H4.85547V5.84555C4.85555,2.61728,7.47284,0.0000583,10.701,0ZM10.701,0.261701C7.61726,0.261759,5.11725,2.7617,5.11717,5.84555V11.7921H6.58635V5.84555C6.58643,3.5729,8.42845,1.73026,10.701,1.73021C12.9738,1.73021,14.8163,3.57287,14.8164,5.84555V11.7921H16.2849V5.84555C16.2848,2.76166,13.785,0.261701,10.701,0.261701Z").toPath() }

    // Breathing pulse — scale grows (1.0 → 1.12) and gently fades
    // (1.0 → 0.8) over 800ms, reversing and looping.
    val pulseTransition = rememberInfiniteTransition(label = "uuPulse")
    // Kept as a State object rather than delegated, so its value is read inside the draw lambda at
    // draw time and each frame uses the current scale.
    val pulseScale = pulseTransition.animateFloat(
        initialValue = 1f,
        targetValue  = 1.12f,
        animationSpec = infiniteRepeatable(
            animation  = tween(durationMillis = 800, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "breathScale",
    )
    // Delegated, so the alpha is read during composition: each new animated value recomposes this
    // function and produces a new pulseColor.
    val pulseAlpha by pulseTransition.animateFloat(
        initialValue = 1f,
        targetValue  = 0.8f,
        animationSpec = infiniteRepeatable(
            animation  = tween(durationMillis = 800, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "breathAlpha",
    )
    // Keeps the base RGB and swaps in the animated alpha, which runs between 1.0 and 0.8.
    val pulseColor = loadingColor.copy(alpha = pulseAlpha)

    // The draw callback is rebuilt only when the scale state, the colour or a path changes.
    val onDraw = remember(
        pulseScale, uuOuterV, pulseColor,
        uuOuterL, uuInnerV, uuInnerL,
    ) {
        // Draws the four paths in one colour on a 17-unit grid, scaled by the pulse and centred
        // in the canvas.
        val onDraw: DrawScope.() -> Unit = {
            val factor = pulseScale.value * (size.minDimension / 17f)
            val contentSize = 17f * factor
            translate((size.width - contentSize) / 2f, (size.height - contentSize) / 2f) {
                // With the pivot at the origin, a path point (x, y) lands at the translate offset
                // plus (x, y) times factor. For example, a 72 × 72 px canvas at scale 1.0 gives
                // factor 72 / 17 ≈ 4.24, content 72 px and no offset. At the 1.12 peak, factor ≈
                // 4.74, content ≈ 80.6 px and offset ≈ -4.3 px, so the drawing reaches about 4.3
                // px past each canvas edge.
                scale(factor, factor, pivot = Offset.Zero) {
                    // The four paths are filled one after another in the same translucent colour,
                    // so later paths are drawn over earlier ones.
                    drawPath(uuOuterV, pulseColor)
                    drawPath(uuOuterL, pulseColor)
                    drawPath(uuInnerV, pulseColor)
                    drawPath(uuInnerL, pulseColor)
                }
            }
        }
        onDraw
    }

    // The size comes only from the modifier; LoadingOverlay passes 24 dp.
    Canvas(modifier = modifier, onDraw = onDraw)
}

/**
 * The caller's modifier is applied to the centred column, not to the outer box, which always fills
 * the screen.
 */
@Composable
fun LoadingOverlay(
    isOffline      : Boolean,
    progress       : Float,
    modifier       : Modifier = Modifier,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.accent, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.align(alignment = Alignment.Center),
            verticalArrangement   = Arrangement.Top,
            horizontalAlignment   = Alignment.CenterHorizontally,
        ) {
            LoadingIndicator(
                modifier = Modifier.size(24.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            // fillMaxWidth takes the full width the column allows, and the 100 dp side padding
            // leaves the rest: on a 360 dp wide screen the bar is 160 dp wide and 3 dp tall.
            ProgressBar(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 100.dp)
                    .height(3.dp)
            )
        }

        // Placed after the column so it draws above it. statusBarsPadding keeps it below the
        // status bar, and its visibility follows isOffline.
        InternetConnectionBanner(
            visible = isOffline,
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .statusBarsPadding()
                .padding(top = 8.dp),
        )
    }
}

/**
 * The default colours are read from the theme at each call; the track is the indicator colour at
 * 12 % alpha.
 */
@Composable
fun ProgressBar(
    progress : Float,
    modifier : Modifier = Modifier,
    indicatorColor : Color = UniqUnitsTheme.currentColors.contentAccent2,
    trackColor     : Color = UniqUnitsTheme.currentColors.contentAccent2.copy(alpha = 0.12f),
) {
    // Each new progress target starts a 600 ms tween from the value currently shown, so jumps in
    // progress are smoothed.
    val animatedProgress by animateFloatAsState(
        targetValue   = progress,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
        label         = "progress",
    )
    Canvas(modifier = modifier) {
        // Full-width track, then the filled part scaled by the animated progress.
        drawRect(color = trackColor, size = size)
        // progress is used as a fraction of the width with no clamping: 0.5 on a 160 px bar fills
        // 80 px from the left edge.
        drawRect(
            color = indicatorColor,
            size  = Size(width = size.width * animatedProgress, height = size.height),
        )
    }
}
