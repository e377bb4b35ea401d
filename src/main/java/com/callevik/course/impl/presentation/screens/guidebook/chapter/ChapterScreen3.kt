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

import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.design.theme.UniqUnitsTheme

/**
 * Full-screen chapter view: page background, safe-drawing insets, and the chapter content in a
 * padded area that takes the remaining height.
 */
@Composable
fun ChapterScreen3(
    model: ChapterWithLessonsModel,
    title: String,
    onSectionClick: () -> Unit,
    onLessonClick: (Int, Boolean) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope
) {

    val colors = UniqUnitsTheme.currentColors
    val chapter = model.chapter
    val lessons = model.lessons
    val modifier = Modifier
    // The background comes before safeDrawingPadding, so the page color also fills the area under
    // system bars and cutouts while the content stays inside the insets.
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
                // Null lessons are passed as an empty list, so the content never receives null.
                ChapterItemContent(
                    chapter = chapter,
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
