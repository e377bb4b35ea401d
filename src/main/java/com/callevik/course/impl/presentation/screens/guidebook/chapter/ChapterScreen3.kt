/*
 * Renders one chapter page as a scrollable card that holds a back header with the section number,
 * a title sized to fit the width, the chapter image, a staggered list of lesson rows and a
 * completed-of-total line. ChapterContent only passes its values along and turns null lessons into
 * an empty list. ChapterItemContent does the layout and reads maxWidth and maxHeight from the
 * BoxWithConstraints scope it is called in. Shared-element motion on the image is set up only when
 * both transition scopes are given, and a lesson tap reports the lesson with its 0-based position.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.ChapterModel
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_lessons_progress
import com.callevik.design.generated.resources.course_section_num
import com.callevik.design.theme.UniqUnitsColors
import com.callevik.design.theme.montserratFontFamily
import com.callevik.design.uikit.StyledText
import com.callevik.design.uikit.drawShadow
import org.jetbrains.compose.resources.stringResource

import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LessonModel
import com.callevik.design.theme.UniqUnitsTheme

/**
 * Fills the screen with the page background and keeps content out of the system bars. The inner
 * BoxWithConstraints takes the remaining height with weight(1f), and its 22dp side padding is
 * already taken out of the maxWidth the content sees.
 */
@Composable
fun ChapterContent(
    chapter: ChapterWithLessonsModel,
    screenTitle: String,
    onBack: () -> Unit,
    onLessonClick: (LessonModel, Int) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedContentScope: AnimatedVisibilityScope?
) {
    val model = chapter
    val title = screenTitle
    val onSectionClick = onBack
    val animatedVisibilityScope = animatedContentScope

    val colors = UniqUnitsTheme.currentColors
    val lessons = model.lessons
    val modifier = Modifier
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.primaryPage2, shape = RectangleShape)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // content
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp)
            ) {
                // A null lessons list becomes an empty one, so the card then shows no rows but
                // still shows the header, image and progress line.
                ChapterItemContent(
                    chapter = model.chapter,
                    title = title,
                    model = model,
                    colors = colors,
                    onSectionClick = onSectionClick,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedVisibilityScope = animatedVisibilityScope,
                    lessons = lessons ?: emptyList(),
                    onLessonClick = onLessonClick
                )
            }
    }
}

/**
 * Content for one chapter page: header, auto-fitted title, chapter image, lesson rows and a
 * progress line. The two transition scopes may be null; shared-element motion is used only when
 * both are present. [title] is the language the chapter texts are shown in.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun BoxWithConstraintsScope.ChapterItemContent(
    chapter: ChapterModel,
    title: String,
    model: ChapterWithLessonsModel,
    colors: UniqUnitsColors,
    onSectionClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    lessons: List<LessonModel>,
    onLessonClick: (LessonModel, Int) -> Unit,
) {
    // The card may be at most the available height minus the two 15dp spacers above and below it,
    // so with maxHeight 700dp the card is capped at 670dp.
    val maxCardHeight = maxHeight - 30.dp
    // The full title is preferred and the short title is the fallback.
    val localeString = (chapter.fullTitle ?: chapter.title).getLocaleString(title)
    val titleFamily = montserratFontFamily() as FontListFontFamily
    val titleWeight = FontWeight.Medium
    // The title is padded by 32 on each side further down, so 32 + 32 = 64 is taken off the width.
    val maxTitleWidth = maxWidth - 64.dp
    // The measurer and density are read here, outside remember, because its calculation block
    // allows no composable calls. The measurer is not a key, so the cached size survives
    // recompositions.
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The fitted size is remembered and measured again only when the text, the font family or the
    // width changes. It starts at 20sp and drops by 0.5sp while any line is too wide, down to 14sp.
    val titleSize = remember(localeString, titleFamily, maxTitleWidth) {
        val maxWidthPx = with(density) { maxTitleWidth.toPx() }
        var fontSize = 20f
        // If the width is zero or negative, as when the box is narrower than 64dp, the loop is
        // skipped and the size stays at 20sp instead of dropping to the floor.
        if (maxWidthPx > 0f) {
            // Each newline-separated line is measured on its own, so a multi-line title is fitted
            // by its widest line. For example, if that line is too wide at 20, 19.5, 19, 18.5, 18
            // and 17.5, the loop runs six times and ends at 17sp.
            while (fontSize > 14f && localeString.split("\n").any { line ->
                    measurer.measure(line, TextStyle(fontSize = fontSize.sp, fontWeight = titleWeight, fontFamily = titleFamily)).size.width > maxWidthPx
                }) {
                fontSize -= 0.5f
            }
        }
        // The loop goes down in 0.5 steps from 20 and stops on reaching 14 exactly, so this clamp
        // never changes the value it gets.
        fontSize.coerceAtLeast(14f).sp
    }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(15.dp))
        // TITLE CARD
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxCardHeight)
                .padding(bottom = 8.dp)
                .drawShadow(Color(0x2B848484), 24f, 5f, 3f, 0f)
                .background(Color(0xFFFEFDFC), RoundedCornerShape(24.dp))
                .border(1.dp, Color(0xFFE8E8E8), RoundedCornerShape(24.dp)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween on the card keeps this block at the top and the progress text at the
            // bottom whenever the card has spare height.
            Column(Modifier.fillMaxWidth()) {
                // Section num text
                val sectionNum = stringResource(Res.string.course_section_num, chapter.orderNum)
                // The header gets the fitted title size too, so a long title also shrinks the
                // section label.
                ChapterHeaderBarNewDesign(sectionNum, titleSize, onSectionClick)
                // Chapter title; line height is 1.3 times the fitted size.
                StyledText(
                    localeString, titleSize, montserratFontFamily() as FontListFontFamily, FontWeight.Medium,
                    colors.contentPrimary2,
                    Modifier.fillMaxWidth().padding(start = 32.dp, end = 32.dp, bottom = 22.dp),
                    (titleSize.value * 1.3f).sp
                )
                // When the chapter has no full icon, both candidates below are the plain icon.
                val fullIcon = chapter.fullIcon ?: chapter.icon
                val icon = chapter.icon
                val imageResolver = LocalImageResolver.current
                // The full icon is used only when the resolver finds a stored copy of it.
                val url = remember(fullIcon, icon) {
                    if (imageResolver.resolve(fullIcon) == null) icon else fullIcon
                }
                var imageModifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp)
                // Shared-element motion needs both scopes. The key is built from the chapter id,
                // so the image links only to an element registered under the same key. Its bounds
                // move over 360ms with ease-in-out and are clipped to the same 20dp corners as the
                // image.
                if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                    with(sharedTransitionScope) {
                        imageModifier = imageModifier.sharedElement(
                            sharedContentState = rememberSharedContentState("chapter_image_" + chapter.id),
                            animatedVisibilityScope = animatedVisibilityScope,
                            boundsTransform = remember { BoundsTransform { _, _ -> tween(360, easing = EaseInOut) } },
                            clipInOverlayDuringTransition = OverlayClip(RoundedCornerShape(20.dp)),
                        )
                    }
                }
                // The shared-element modifier comes before the clip and border, so the rounded
                // clip and frame are drawn within the animated bounds.
                CdnImage(
                    url,
                    imageModifier.clip(RoundedCornerShape(20.dp)).border(0.9.dp, Color(0xFFE8E8E8), RoundedCornerShape(20.dp)),
                    null
                )
                Spacer(Modifier.height(10.dp))
                // Rows start 6dp below their place and fully transparent, and they slide up as
                // their progress goes from 0 to 1.
                val offsetPx = with(density) { 6.dp.toPx() }
                // Every lesson row animates towards 1 once this flag turns true on first composition.
                val started = remember { mutableStateOf(false) }
                // The effect runs once after the first composition and flips the target, which
                // starts the animations. Without it every row would stay at alpha 0.
                LaunchedEffect(Unit) { started.value = true }
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    lessons.forEachIndexed { i, lessonModel ->
                        // Each row's tween starts 40 ms after the previous one and lasts 320 ms.
                        val delay = i * 40 + 80
                        // Keyed by the delay, so each row keeps the same spec across
                        // recompositions.
                        val tweenSpec = remember(delay) { TweenSpec<Float>(320, delay, EaseInOut) }
                        val lessonProgress = animateFloatAsState(if (started.value) 1f else 0f, tweenSpec, label = "lesson_stagger_$i")
                        // The progress is read inside the graphicsLayer block, so each frame
                        // changes only alpha and offset and does not recompose the row.
                        Box(Modifier.graphicsLayer {
                            alpha = lessonProgress.value
                            translationY = (1f - lessonProgress.value) * offsetPx
                        }) {
                            // Angle-bracket tags are removed from the localized title.
                            val rowTitle = Regex("<[^>]*>").replace(lessonModel.title.getLocaleString(title), "")
                            // Row numbers are 1-based, while the click action gets the 0-based index.
                            ChapterProgressRow(i + 1, rowTitle, lessonModel.progress, 14.sp, 16.sp) {
                                // The index i is the position in the lessons list passed in, not
                                // the number shown on the row.
                                onLessonClick(lessonModel, i)
                            }
                        }
                    }
                }
            }
            // The progress text fills completed and total lessons into the string resource.
            Text(
                stringResource(Res.string.course_lessons_progress, model.completedLessons, model.totalLessons),
                Modifier.fillMaxWidth().padding(vertical = 20.dp),
                color = colors.contentPrimary2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = TextStyle(fontFamily = montserratFontFamily())
            )
        }
        // This spacer matches the one at the top, and together they make up the 30dp taken off in
        // maxCardHeight.
        Spacer(Modifier.height(15.dp))
    }
}
