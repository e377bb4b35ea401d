/*
 * Shows the given text as a bold 15 sp Montserrat label with a 20 sp line height, inside a
 * start-aligned, vertically centred Row. The row holds only this Text and draws no icon.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.design.theme.montserratFontFamily

@Composable
fun TopicLeftIconRightTextRow(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The size, weight and line height passed directly take precedence over the style, which
        // contributes only the font family.
        Text(
            text = text,
            modifier = Modifier.padding(start = 0.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            style = TextStyle(fontFamily = montserratFontFamily())
        )
    }
}
