/*
 * Draws an icon-only button for a rich-text panel that cannot take focus. The touch area and its
 * ripple are clipped to a 10 dp rounded rectangle. The icon sits centered on a white square with a
 * 6 dp inset.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit.richtext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun RichPanelButton(
    onClick: () -> Unit,
    icon: ImageVector,
    tint: Color?,
    modifier: Modifier = Modifier,
) {
    // canFocus = false keeps keyboard and directional focus from landing on the button. Clipping
    // before clickable confines the ripple to the rounded shape.
    Box(
        modifier = modifier
            .focusProperties { canFocus = false }
            .clip(RoundedCornerShape(10.dp))
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon's own name serves as its accessibility description. A null tint falls back to a
        // fixed gray.
        Icon(
            imageVector = icon,
            contentDescription = icon.name,
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(6.dp),
            tint = tint ?: Color(0xFFCBCCCD)
        )
    }
}
