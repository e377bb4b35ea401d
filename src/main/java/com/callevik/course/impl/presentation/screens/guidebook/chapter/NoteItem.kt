/*
 * Draws one note card as a row: a thin accent stripe down the left edge, then a padded column with
 * an optional title and an HTML body. The body goes through parseHtml, so only the tags that
 * parser handles change how it looks. Colors and the shape, rounded only on the right, are
 * file-level constants, while fonts come from the design theme.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.interFontFamily
import com.callevik.design.theme.montserratFontFamily

@Composable
internal fun NoteItem(title: String, html: String, modifier: Modifier) {
    // IntrinsicSize.Min makes the row as tall as its column's content, which gives the stripe's
    // fillMaxHeight a finite height to fill. The surface color is drawn as a plain rectangle
    // before the clip, so it shows in the corners that the rounded shape cuts away. The note color
    // is drawn inside the clip.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(surfaceColor)
            .border(1.dp, borderColor, NoteItemShape)
            .clip(NoteItemShape)
            .background(backgroundColor),
    ) {
        // Цветная полоска на всю высоту
        Box(
            Modifier
                .width(5.dp)
                .fillMaxHeight()
                .background(accentColor),
        )
        Column(modifier = Modifier.weight(1f).padding(start = 24.dp, end = 20.dp, top = 16.dp, bottom = 16.dp)) {
            // A blank title removes both the title and its 10 dp spacer, so the body starts right
            // at the top padding.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = accentColor,
                    fontFamily = montserratFontFamily(),
                    lineHeight = 22.sp,
                )
                Spacer(Modifier.height(10.dp))
            }
            Text(
                text = html.parseHtml(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = textColor,
                fontFamily = interFontFamily(),
                lineHeight = 20.sp,
            )
        }
    }
}

private val backgroundColor = Color(0xFFF6F3EA)
private val borderColor = Color(0xFFDDDCDA)
private val accentColor = Color(0xFF006EDD)
private val textColor = Color(0xFF212119)
private val surfaceColor = Color(0xFFFEFDFC)

private val NoteItemShape = RoundedCornerShape(
    topStart = 0.dp,
    topEnd = 24.dp,
    bottomEnd = 24.dp,
    bottomStart = 0.dp,
)
