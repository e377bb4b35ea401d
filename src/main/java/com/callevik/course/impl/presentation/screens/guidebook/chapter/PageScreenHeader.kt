/*
 * Draws the top of a chapter page: a bar with a tappable back arrow and header text, a close icon,
 * an optional centered subtitle, and one progress bar per chapter segment. The back and close
 * actions are passed in by the caller. The two debug badges get their state from composition
 * locals. One badge flips a shared overlay flag and the other calls a log dumper. Both badges
 * appear only while debugOverlayTintLocal is true.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.callevik.course.impl.generated.resources.Res as CourseRes
import com.callevik.course.impl.generated.resources.ic_exit_2
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.LocalSplitLogDumper
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.LocalDebugOverlayEnabled
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.debugOverlayTintLocal
import com.callevik.course.impl.presentation.screens.guidebook.kit.ChapterProgress
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.theme.montserratFontFamily

import java.util.ArrayList

import org.jetbrains.compose.resources.painterResource

/**
 * Reads the flag holder from LocalDebugOverlayEnabled and writes the inverted value back on tap.
 * The flag is therefore shared with anything else that reads the same local rather than being kept
 * here, and the badge colors change whenever the value flips.
 */
@Composable
fun DebugBadge() {
    // Keeps the holder itself rather than only its value, because the click lambda has to write
    // back into it.
    val enabledState = LocalDebugOverlayEnabled.current
    val enabled = enabledState.value
    val bg = if (enabled) Color(0xFFAA00FF) else Color(0x22000000)
    val fg = if (enabled) Color.White else Color(0xFF333333)
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(bg)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { enabledState.value = !enabledState.value }
            )
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = "DBG",
            color = fg,
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
            style = TextStyle(fontFamily = interFontFamily())
        )
    }
}

/** Badge that triggers the split log dumper; hidden when no dumper is provided. */
@Composable
fun LogBadge() {
    // The early return happens before anything is emitted. A missing dumper therefore adds no
    // child to the parent row and takes no spacing slot there.
    val dumper = LocalSplitLogDumper.current ?: return
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0x22000000))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dumper.dump() }
            )
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = "LOG",
            color = Color(0xFF333333),
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
            style = TextStyle(fontFamily = interFontFamily())
        )
    }
}

/**
 * Each entry in segments becomes one progress bar. With an empty list the progress row has no
 * children.
 */
@Composable
fun PageScreenHeader(
    modifier: Modifier,
    header: String,
    title: String,
    segments: ArrayList<ChapterProgress>,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,  // всё выравниваем по верхнему краю
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the back group to the start edge and the badges and close icon to
        // the end edge, whatever the header's width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow and the header text share one click target, so tapping the text also calls
            // onBack.
            Row(
                modifier = Modifier.clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onBack
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_arrow_back_new),
                    contentDescription = null,
                    tint = Color.Black
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = header,
                    color = UniqUnitsTheme.currentColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyle(fontFamily = interFontFamily()),
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Debug badges are shown only when the tint flag is on.
                if (debugOverlayTintLocal.current) {
                    // LogBadge may emit nothing. In that case DebugBadge sits next to the close
                    // icon with the same 12 dp gap.
                    LogBadge()
                    DebugBadge()
                }
                // Only the icon itself responds to taps, with no press feedback. It has no content
                // description.
                Icon(
                    painter = painterResource(CourseRes.drawable.ic_exit_2),
                    contentDescription = null,
                    tint = Color.Black,
                    modifier = Modifier.clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onClose
                    )
                )
            }
        }

        // Подзаголовок
        if (title.isNotBlank()) {
            // A blank or whitespace-only title skips both this text and the 12 dp spacer below it,
            // so the progress row then sits right under the top bar.
            Text(
                text = title.parseHtml(),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = UniqUnitsTheme.currentColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = montserratFontFamily(),
                    letterSpacing = (-0.5).em,
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp
                )
            )
            Spacer(modifier = Modifier.height(12.dp).fillMaxWidth())
        }

        // Линия прогресса
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // READ and CURRENT both count as filled, and any other value shows only the striped
            // placeholder. For example, [READ, CURRENT, X] fills the first two bars and leaves the
            // third striped.
            segments.forEach { segment ->
                val isFilled = segment == ChapterProgress.READ || segment == ChapterProgress.CURRENT
                // Every bar has weight 1f, so the bars split the width left after the 12 dp gaps.
                // Three bars in a 300 dp row each get (300 − 24) / 3 = 92 dp, all 8 dp tall.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(8.dp)
                ) {
                    // Striped placeholder under the fill.
                    stripedSegment(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(6.dp))
                    )
                    if (isFilled) {
                        // This fill is declared after the placeholder inside the same Box, so it
                        // is drawn on top of it. Its 6 dp rounded background matches the
                        // placeholder's clip, so the corners line up.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    UniqUnitsTheme.currentColors.accent,
                                    RoundedCornerShape(6.dp)
                                )
                        )
                    }
                }
            }
        }
    }
}
