/*
 * Supplies two toolbar buttons for text-styling panels, and neither can take focus. One shows a
 * text label at a forced 40 dp size. The other shows an icon whose color reflects a selected flag.
 * Both only forward taps to onClick and keep no state, so the caller must supply selected and
 * react to clicks.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit.richtext

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Рисует кнопку для панели стилей разметки текста.
 */
@Composable
fun RichTextStyleButton(
    label: String,
    onClick: () -> Unit
) {

    // requiredSize keeps the button at 40 dp even when the parent's constraints are tighter or
    // looser.
    IconButton(
        modifier = Modifier
            .requiredSize(40.dp)
            .focusProperties { canFocus = false },
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        Text(
            text = label,
            fontSize = 18.sp
        )
    }
}

@Composable
fun RichTextStyleIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    tint: Color? = null,
    selected: Boolean
) {
    IconButton(
        modifier = Modifier.focusProperties { canFocus = false },
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = when (selected) {
                // Selected buttons take the theme's primary color and others take onSurface.
                // IconButton passes this content color to the icon through LocalContentColor.
                true -> {
                    MaterialTheme.colorScheme.primary
                }

                false -> {
                    MaterialTheme.colorScheme.onSurface
                }
            },
        ),
    ) {
        // An explicit tint overrides the selection color, so a tinted button looks the same
        // whether selected or not.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = tint ?: LocalContentColor.current,
        )
    }
}
