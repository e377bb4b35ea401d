package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callevik.course.api.model.ChapterProgressModel

@Suppress("LongParameterList")
@Composable
internal fun ChapterRow(
    modifier: Modifier,
    model: ChapterProgressModel,
    isCompleted: Boolean,
    isActive: Boolean,
    isSelected: Boolean,
    isExpanded: Boolean,
    isFirst: Boolean,
    title: String,
    index: Int,
    isHighlighted: Boolean,
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the timeline's
    // fillMaxHeight spans the card's height instead of collapsing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The line above the dot shows when the chapter is not completed, and the line below shows
        // when it is not active.
        TimelineDot(
            isSelected = isSelected,
            isFirst = isFirst,
            isLast = !isCompleted,
            isDone = !isActive,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the card all width left after the 15 dp timeline column and the 12 dp
        // gap.
        GuidebookChapterCard(
            model = model,
            modifier = Modifier.weight(1f),
            isActive = isActive,
            isCompleted = isCompleted,
            isExpanded = isExpanded,
            title = title,
            index = index,
            isHighlighted = isHighlighted,
            onClick = onClick,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
        )
    }
}
