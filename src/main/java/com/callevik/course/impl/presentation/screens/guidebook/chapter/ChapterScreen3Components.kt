/*
 * Draws two parts of the chapter card. One is a tappable lesson row with a numbered badge, a
 * title, a progress bar and a right arrow. The other is a header bar with a back button, a
 * centered one-line title and a blank spacer. Both take their colors from
 * UniqUnitsTheme.currentColors and draw text in the fragment mono family. Both report taps through
 * the plain callbacks they are given and show no ripple.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_arrow_right_new
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.uikit.drawShadow

import org.jetbrains.compose.resources.painterResource

/**
 * Builds one lesson row. Progress is drawn as a fraction of the bar width, and the caller sets the
 * title's size and line height.
 */
@Composable
internal fun ChapterProgressRow(
    number: Int,
    title: String,
    progress: Float, // 0f..1f
    fontSize: TextUnit,
    lineHeight: TextUnit,
    onClick: () -> Unit
) {
    val bg = UniqUnitsTheme.currentColors.contentAccent2
    val shape = RoundedCornerShape(20.dp)
    val progressTrack = Color(0xFFE8E8E8)

    // The clickable comes after shadow, background and border but before the padding, so taps on
    // the padding also count. The end padding is 0 because the arrow box adds its own 10dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawShadow(
                color = Color(0x0F868686),
                borderRadius = 20.dp,
                blurRadius = 6.dp,
                offsetY = 2.5.dp,
                spread = 0.dp
            )
            .background(Color(0xFFFEFEFD), shape)
            .border(width = 0.9.dp, color = Color(0xFFE8E8E8), shape = shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Номер з рамкою 32x32
        Box(
            modifier = Modifier
                .background(bg, RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFF0056AD), RoundedCornerShape(8.dp))
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The number is shown as given, so the caller decides whether it starts at 1.
            Text(
                text = "$number",
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    fontFamily = fragmentMonoFontFamily()
                )
            )
        }
        // Weight 1f gives the title and bar all the width left between the 32dp badge and the 36dp
        // arrow box, after the 10dp gaps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Заголовок
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = UniqUnitsTheme.currentColors.contentPrimary2,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = lineHeight,
                style = TextStyle(fontFamily = fragmentMonoFontFamily()),
            )

            // Бар прогресу
            Box(
                Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The grey track always spans the full width, and the accent fill is drawn over it
                // from the start edge because the box aligns TopStart.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(progressTrack, CircleShape)
                )
                // The fill is skipped for zero or negative progress and clamped to 1 above. So 0.4
                // covers 40% of the width, and 1.5 covers all of it.
                if (progress > 0f) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress.coerceIn(0f, 1f))
                            .height(6.dp)
                            .background(UniqUnitsTheme.currentColors.contentAccent2, CircleShape)
                    )
                }
            }
        }

        // The 36dp-wide box has 10dp of end padding, which leaves 26dp for the 24dp arrow at its
        // end.
        Box(
            modifier = Modifier.height(31.dp).width(36.dp).padding(end = 10.dp),
            contentAlignment = Alignment.CenterEnd){
        Icon(
            painter = painterResource(Res.drawable.ic_arrow_right_new),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = UniqUnitsTheme.currentColors.contentAccent2
        )}
    }
}

/**
 * Header with a back button on the left and a bold one-line title. The caller passes the font
 * size, which the chapter card ties to its fitted title size.
 */
@Composable
fun ChapterHeaderBarNewDesign(title: String, fontSize: TextUnit, onBack: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .height(40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back target is 42dp wide and fills the 40dp row height. It has no ripple and
            // calls onBack on tap.
            Box(
                modifier = Modifier
                    .width(42.dp)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack
                    )
            ) {
                Icon(
                    painter = painterResource(com.callevik.design.generated.resources.Res.drawable.ic_arrow_back_new),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color(0xFF000000),
                )
            }
            // The title takes the width left over and is cut with an ellipsis after one line.
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = UniqUnitsTheme.currentColors.contentPrimary2,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontFamily = fragmentMonoFontFamily()),
            )
            // This empty 42dp spacer mirrors the back box, so the title is centered on the whole
            // row rather than pushed right by the icon.
            Spacer(Modifier.width(42.dp))
        }
    }
}
