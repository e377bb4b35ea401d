/*
 * Lays out a difference text and a percentage text side by side in a Row. Each Text gets an equal
 * weighted half of the width and sits at the start of that half. The split does not depend on how
 * long either string is, so in rows of equal width the percent text always begins at the same
 * offset.
 */
package com.callevik.uniqunits.presentation.screens.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign

@Composable
fun AlignedDiffAndPercentText(
    diffText: String,
    percentText: String,
    diffColor: Color,
    percentColor: Color,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // Weight 1 on both slots splits the Row evenly; for example, a 300 dp Row gives each text
        // a 150 dp slot, and wrapContentWidth lets the text be narrower than its slot and pinned
        // to its start.
        val diffWidth = Modifier
            .weight(1f)
            .wrapContentWidth(align = Alignment.Start)

        val percentWidth = Modifier
            .weight(1f)
            .wrapContentWidth(align = Alignment.Start)

        Text(
            text = diffText,
            color = diffColor,
            textAlign = TextAlign.Start,
            modifier = diffWidth
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Reports exactly the text's measured size and places it at the slot's start,
                    // which placeRelative mirrors in right-to-left layouts.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
        )

        Text(
            text = percentText,
            color = percentColor,
            textAlign = TextAlign.Start,
            modifier = percentWidth
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
        )
    }
}
