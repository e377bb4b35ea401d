/*
 * Lays out one chapter entry as a horizontal row: a timeline marker on the left and the chapter
 * card taking the rest of the width. The parameters are passed straight through: the dot gets the
 * active, first, last and completion state, and the card gets the rest, including both
 * shared-transition scopes.
 */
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
internal fun GuidebookChapterRow(
    modifier: Modifier,
    model: ChapterProgressModel,
    isFirst: Boolean,
    isLast: Boolean,
    isActive: Boolean,
    isLocked: Boolean,
    extra: Boolean,
    locale: String,
    shakeCount: Int,
    highlighted: Boolean,
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Giving the row the maximum intrinsic height of its children lets the dot column, which fills
    // its height, stretch its connecting lines to the card's full height. Without it the lines
    // would have no bounded height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot is highlighted for an active chapter; the lines follow the row's place in the
        // list.
        TimelineDot(
            isSelected = isActive,
            isFirst = isFirst,
            isLast = isLast,
            isDone = model.isCompleted,
        )
        // This fixed gap sits between the 15 dp timeline column and the card.
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the card all the width left after the dot and the gap, so long titles
        // wrap inside the card instead of pushing the timeline aside.
        GuidebookChapterCard(
            model = model,
            modifier = Modifier.weight(1f),
            isActive = isActive,
            extra = extra,
            isLocked = isLocked,
            locale = locale,
            shakeCount = shakeCount,
            highlighted = highlighted,
            onClick = onClick,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
        )
    }
}
