/*
 * Renders a numbered list of text items inside a rounded card. Each entry becomes a row that pairs
 * a bold ordinal such as "1." with its text. The card is a fixed light gray when isBackDrop is
 * true, or the theme's primary background otherwise.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.montserratFontFamily
import java.util.ArrayList

@Composable
fun TopicTextList(
    modifier: Modifier,
    list: ArrayList<CharSequence>,
    isBackDrop: Boolean
) {

    // Read here so that, when isBackDrop is false, the card color follows the current theme.
    val uniqColors = UniqUnitsTheme.currentColors

    // Modifier order matters here. The first 12 dp padding sits outside the painted shape as a top
    // margin. The background is drawn next. The last padding insets the rows inside the card, with
    // 24 dp at the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .background(
                color = if (isBackDrop)
                    Color(0xFFF2F2F2)
                else
                    uniqColors.backgroundPrimary,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Numbers are one-based and come from the index, so index 2 is labeled "3.". An empty list
        // still draws an empty padded card.
        list.forEachIndexed { index, charSequence ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The 12 dp bottom padding keeps the label row at least that much taller than the
                // label, even when the item text is short.
                Text(
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    text = "${index + 1}.",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                    style = TextStyle(fontFamily = montserratFontFamily()),
                )
                // Only String and AnnotatedString keep their content. Any other CharSequence, such
                // as a StringBuilder, is shown as empty text.
                Text(
                    text = when (charSequence) {
                        is String -> AnnotatedString(charSequence)
                        is AnnotatedString -> charSequence
                        else -> AnnotatedString("")
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                    style = TextStyle(fontFamily = montserratFontFamily()),
                )
            }
        }
    }
}
