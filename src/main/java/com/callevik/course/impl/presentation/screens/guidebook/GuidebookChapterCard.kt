/*
 * Draws one chapter card for the guidebook screen: a square chapter image on the left and, on the
 * right, a title, an optional part badge, and either a progress bar or an arrow. Callers drive its
 * effects through parameters. Each new positive shakeCount runs a short decaying shake. Switching
 * highlighted fades in a blue border and a glow that circles the card. isActive swaps colours and
 * layout. isLocked adds a lock icon and makes WrappedTitleText leave room for it on the first
 * title line. When both scopes are given, the image becomes a shared element keyed by chapter id.
 */
package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.ChapterProgressModel
import com.callevik.course.impl.generated.resources.Res as CourseRes
import com.callevik.course.impl.generated.resources.ic_arrow_right_guidebook
import com.callevik.course.impl.generated.resources.ic_lock
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImage
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_part
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.theme.montserratFontFamily
import com.callevik.design.uikit.drawShadow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun GuidebookChapterCard(
    model: ChapterProgressModel,
    modifier: Modifier,
    isActive: Boolean,
    extra: Boolean,
    isLocked: Boolean,
    locale: String,
    shakeCount: Int,
    highlighted: Boolean,
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
) {
    val chapterIconUrl = model.chapter.icon

    // Both offsets live in remembered Animatables so they survive recomposition; they are read
    // inside graphicsLayer below, so a shake only updates the layer and does not recompose the
    // card.
    val shakeAnimX = remember { Animatable(0f) }
    val shakeAnimY = remember { Animatable(0f) }

    // Keyed on shakeCount, so each change restarts the effect and cancels a shake still running; a
    // count of zero or less does nothing, which keeps the first composition still.
    LaunchedEffect(shakeCount) {
        if (shakeCount <= 0) return@LaunchedEffect
        // The amplitudes shrink and alternate in sign, so the card swings side to side and
        // settles; Y moves opposite to X at 30%, e.g. X 5 px gives Y -1.5 px.
        val amplitudesX = listOf(5f, -4.5f, 3.5f, -2.5f, 1.5f, -0.8f)
        for (ax in amplitudesX) {
            val ay = ax * -0.3f
            // Y runs in a child coroutine while X is awaited, so both axes move together and X
            // sets the pace: six 35 ms steps plus the 30 ms return take about 240 ms.
            launch { shakeAnimY.animateTo(ay, tween(35)) }
            shakeAnimX.animateTo(ax, tween(35))
        }
        // Returns both axes to rest so the card ends where layout placed it.
        launch { shakeAnimY.animateTo(0f, tween(30)) }
        shakeAnimX.animateTo(0f, tween(30))
    }

    // Fades from 0 to 1 over 400 ms; the glow and highlight border below are added only while this
    // is above 0, so they fade out fully before they are dropped.
    val highlightAlpha by animateFloatAsState(
        targetValue = if (highlighted) 1f else 0f,
        animationSpec = tween(400),
        label = "highlight_alpha",
    )

    // Turns the angle from 0 to 360 every 2000 ms at constant speed and jumps back to 0 each
    // cycle.
    val pulseTransition = rememberInfiniteTransition(label = "glow_rotation")
    val angle by pulseTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "glow_angle",
    )
    val glowRadius = 3.dp
    // Converts degrees to radians and takes a point on a 3 dp circle. At 0° the offset is (3, 0);
    // at 90° it is (0, 3). The glow offset therefore orbits the card.
    val rad = angle * PI.toFloat() / 180f
    val glowX = cos(rad) * glowRadius.value
    val glowY = sin(rad) * glowRadius.value

    Box(
        modifier = modifier
            .graphicsLayer {
                translationX = shakeAnimX.value
                translationY = shakeAnimY.value
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .then(
                if (highlightAlpha > 0f) {
                    // The glow is coloured by highlightAlpha at 40%, so a full highlight gives a
                    // 0.4 alpha glow, and it takes the orbiting offsets computed above.
                    Modifier.drawShadow(
                        Color(0xFF006EDD).copy(alpha = highlightAlpha * 0.4f),
                        24.dp,
                        24.dp,
                        glowY.dp,
                        glowX.dp,
                        null,
                    )
                } else Modifier,
            )
            .drawShadow(Color(0x2B848484), 24.dp, 5.dp, 3.dp)
            .then(
                if (highlightAlpha > 0f) {
                    Modifier.border(
                        width = 2.dp,
                        color = Color(0xFF74AEFE).copy(alpha = highlightAlpha),
                        shape = RoundedCornerShape(24.dp),
                    )
                } else Modifier,
            )
            .background(
                color = if (isActive) UniqUnitsTheme.currentColors.accent else Color(0xFFFEFEFD),
                shape = RoundedCornerShape(24.dp),
            )
            .border(.7f.dp, if (isActive) Color(0xFF164192) else Color(0xFFDEDEDE), RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image and the text column split the row by weights 0.525 and 0.7, so the image
            // gets about 43% of the width left after the spacer, kept square by aspectRatio.
            var fileImageModifier = Modifier.weight(0.525f).aspectRatio(1f)
            // The shared-element modifier is applied only when both scopes exist; otherwise the
            // image is a plain, non-animated view.
            if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                with(sharedTransitionScope) {
                    // The key must match the one used on the destination for the transition to
                    // pair the two images; the overlay clip uses the same 20 dp corners as the
                    // image clip, so the shape does not change mid-flight.
                    fileImageModifier = fileImageModifier.sharedElement(
                        sharedContentState = rememberSharedContentState(
                            key = "chapter_image_${model.chapter.id}",
                        ),
                        animatedVisibilityScope = animatedVisibilityScope,
                        boundsTransform = BoundsTransform { _, _ -> tween(550) },
                        clipInOverlayDuringTransition = OverlayClip(RoundedCornerShape(20.dp)),
                    )
                }
            }
            CdnImage(
                url = chapterIconUrl,
                modifier = fileImageModifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        color = if (isActive) Color(0xFF1951B8) else Color(0xFFF9F9F3),
                    )
                    .border(
                        .7f.dp,
                        if (isActive) Color(0xFF164192) else Color(0xFFDEDEDE),
                        RoundedCornerShape(20.dp),
                    ),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.width(4.dp))
            val density = LocalDensity.current
            val screenWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }

            Column(
                modifier = Modifier.weight(.7f).padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only these two chapter ids show a part badge; isPart1 below picks "1" for the
                // first and "2" for the other.
                val hasSubtitle = model.chapter.id == "liquidity_chapter" ||
                    model.chapter.id == "liquidity_chapter_2"
                // When active, this spacer and the weighted bottom box share the free height,
                // which pushes the title down from the top; inactive cards keep the title at the
                // top with 6 dp padding.
                if (isActive) Spacer(Modifier.weight(1f))
                WrappedTitleText(
                    text = model.chapter.title.getLocaleString(locale),
                    color = if (isActive) Color.Unspecified else UniqUnitsTheme.currentColors.textPrimary,
                    firstLineIndent = if (isLocked) 25.dp else 0.dp,
                    modifier = Modifier.fillMaxWidth().padding(top = if (isActive) 0.dp else 6.dp),
                )
                Spacer(Modifier.height(5.dp))
                if (hasSubtitle) {
                    val isPart1 = model.chapter.id == "liquidity_chapter"
                    Box(
                        modifier = Modifier
                            .widthIn(min = 52.dp)
                            .height(16.dp)
                            .clip(CircleShape)
                            .background(UniqUnitsTheme.currentColors.accent)
                            .padding(horizontal = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(
                                Res.string.course_part,
                                if (isPart1) "1" else "2",
                            ),
                            color = Color.Unspecified,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Light,
                            fontFamily = interFontFamily(),
                        )
                    }
                }
                // Takes the remaining column height so the arrow or progress row sits at the
                // card's bottom.
                Box(
                    modifier = Modifier.weight(1f).padding(end = 6.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (isActive) {
                        Box(
                            modifier = Modifier.fillMaxSize().align(Alignment.BottomEnd),
                        ) {
                            Icon(
                                painter = painterResource(CourseRes.drawable.ic_arrow_right_guidebook),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.BottomEnd),
                                tint = Color.Unspecified,
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Weighted to fill the row except the arrow and a 13 dp gap before it.
                            ProgressBar(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 13.dp),
                                progress = model.progress,
                            )
                            Icon(
                                painter = painterResource(CourseRes.drawable.ic_arrow_right_guidebook),
                                contentDescription = null,
                                tint = UniqUnitsTheme.currentColors.textPrimary,
                            )
                        }
                    }
                }
            }
        }

        // Drawn after the Row inside the same Box, so the lock sits above the content at the top
        // end.
        if (isLocked) {
            Icon(
                painter = painterResource(CourseRes.drawable.ic_lock),
                contentDescription = "Locked",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 14.dp, end = 16.dp),
                tint = if (isActive) Color.Unspecified else Color(0xFFBCBCBC),
            )
        }
    }
}

/**
 * Draws [text], breaking its lines by hand so that the first line leaves [firstLineIndent]
 * free at its end; the following lines use the full width.
 */
@Composable
fun WrappedTitleText(
    text: String,
    color: Color,
    firstLineIndent: Dp,
    modifier: Modifier,
) {
    val style = TextStyle(
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = montserratFontFamily(),
        lineHeight = 17.sp,
    )
    // With no indent the text wraps normally, and no measuring or remembered state is needed.
    if (firstLineIndent <= 0.dp) {
        Text(text = text, modifier = modifier, style = style)
        return
    }
    val measurer = androidx.compose.ui.text.rememberTextMeasurer()
    val density = LocalDensity.current
    val indentPx = with(density) { firstLineIndent.roundToPx() }
    // The width starts at 0, so the first frame shows the text unbroken; onSizeChanged then stores
    // the laid-out width, and the next recomposition breaks the lines.
    var maxWidth by remember { mutableStateOf(0) }
    // Recomputed only when width, text, indent or style change; style is rebuilt on every call but
    // compares by value, so an equal style keeps the cached result.
    val broken = remember(maxWidth, text, indentPx, style) {
        if (maxWidth <= 0) {
            text
        } else {
            // Splitting the trimmed text on whitespace runs collapses repeated spaces; blank text
            // gives one empty word, which never gets added, so the result is empty.
            val words = text.trim().split(Regex("\\s+"))
            val lines = mutableListOf<String>()
            var current = StringBuilder()
            for (w in words) {
                // A line's first word is taken without measuring, so a word wider than the limit
                // still gets a line of its own and Text wraps it further.
                if (current.isEmpty()) {
                    current.append(w)
                    continue
                }
                val candidate = "$current $w"
                // Only the first line is narrowed. For example, at maxWidth 300 px and density 2,
                // the 25 dp indent is 50 px, so the first line gets 250 px and later lines get 300
                // px. The floor of 1 keeps a huge indent from giving a zero or negative limit.
                val limit = if (lines.isEmpty()) (maxWidth - indentPx).coerceAtLeast(1) else maxWidth
                // Measures the whole candidate line in the same style used for drawing, so the
                // widths compared match what Text will render.
                val m = measurer.measure(text = candidate, style = style)
                if (m.size.width <= limit) {
                    current = StringBuilder(candidate)
                } else {
                    // The word does not fit, so the line built so far is closed and the word
                    // starts the next one.
                    lines.add(current.toString())
                    current = StringBuilder(w)
                }
            }
            if (current.isNotEmpty()) lines.add(current.toString())
            // Explicit newlines make Text break exactly here; any line that still does not fit is
            // soft-wrapped by Text.
            lines.joinToString("\n")
        }
    }
    Text(
        text = broken,
        modifier = modifier.onSizeChanged { maxWidth = it.width },
        style = style,
    )
}
