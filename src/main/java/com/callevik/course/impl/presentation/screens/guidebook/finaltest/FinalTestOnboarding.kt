/*
 * Builds the onboarding screen shown before the final test: a back row that calls onBack, then a
 * rounded white card with a title, a description, an image, a Next pill that calls onNext and a
 * closing note. The card and its image share three remembered states. The card records its own
 * layout coordinates. The image subtracts the card's root position from its own to get its offset
 * inside the card. The card's drawBehind then paints a small accent dot at that offset, which sits
 * at the card's top-left until both positions are known.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImage
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_next
import com.callevik.design.generated.resources.course_back_to_learning
import com.callevik.design.generated.resources.course_certificate_info
import com.callevik.design.generated.resources.course_last_step_title
import com.callevik.design.generated.resources.course_test_description
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.AdaptiveText
import com.callevik.design.uikit.drawShadow

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state besides the dot's position. Both callbacks are called straight from click
 * handlers with no arguments, so the caller decides what navigation they perform.
 */
@Composable
fun FinalTestOnboardingScreen(
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    val colors = UniqUnitsTheme.currentColors
    // A fixed accent colour, captured by the card's drawBehind lambda for the dot, so it does not
    // change with the theme colors.
    val accentColor = Color(0xFF3478F6)

    // Takes the status and navigation bar insets so the back row starts below the status bar and
    // the card ends above the navigation bar.
    Column(
        modifier = Modifier.fillMaxWidth().background(colors.backgroundPrimary).statusBarsPadding().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 23.dp, top = 20.dp, end = 23.dp, bottom = 26.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onBack() },
                tint = colors.textPrimary
            )
            Text(
                text = stringResource(Res.string.course_back_to_learning),
                modifier = Modifier.padding(start = 12.dp),
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily()
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth().padding(start = 23.dp, end = 23.dp, bottom = 63.dp),
            contentAlignment = Alignment.Center
        ) {
            // These states live in the Box scope, so the card's draw lambda and the image's
            // positioning callback share the same objects across recompositions. Both offsets
            // start at 0, which puts the dot at the card's top-left corner.
            val offsetX = remember { mutableFloatStateOf(0f) }
            val offsetY = remember { mutableFloatStateOf(0f) }
            // Holds the card's latest LayoutCoordinates and stays null until the card is first
            // positioned.
            val parentCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }

            // Modifier order sets the layering. The clip after the shadow rounds everything that
            // follows. The background fills first. drawBehind then paints the dot over the
            // background but under the children, and the border is drawn last, above them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawShadow(Color(0x2B848484), 24.dp, 5.dp, 3.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White)
                    .border(width = 0.9.dp, color = Color(0xFFDDDCDA), shape = RoundedCornerShape(24.dp))
                    .drawBehind {
                        // Accent marker at the image position measured inside the card
                        drawCircle(
                            color = accentColor,
                            radius = 4.dp.toPx(),
                            center = Offset(offsetX.floatValue, offsetY.floatValue)
                        )
                    }
                    .onGloballyPositioned { coords: LayoutCoordinates ->
                        parentCoords.value = coords
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(Res.string.course_last_step_title),
                    modifier = Modifier.padding(start = 26.dp, end = 26.dp, top = 38.dp),
                    color = colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFontFamily(),
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )

                Spacer(Modifier.height(10.dp))

                AdaptiveText(
                    text = stringResource(Res.string.course_test_description),
                    fontSize = 16.sp,
                    minFontSize = 10.sp,
                    fontFamily = interFontFamily(),
                    fontWeight = FontWeight.Medium,
                    color = colors.textPrimary.copy(alpha = 0.8f),
                    maxLines = 3,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    lineHeight = 20.sp,
                    letterSpacing = (-0.2).sp,
                )

                Spacer(Modifier.height(32.dp))

                // weight(1f) gives the image the height left in the card after its siblings are
                // measured. The bottom padding keeps a 24dp gap below the clipped image. The
                // callback sees the area inside that padding, whose top-left corner is the image's
                // top-left corner.
                CdnImage(
                    url = "https://cdn.course-app.example/guidebook/final/gb_final_test_onboarding.webp",
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .onGloballyPositioned { coords ->
                            // Image offset relative to the card
                            val parentInRoot = parentCoords.value?.positionInRoot() ?: return@onGloballyPositioned
                            // If the card has not reported its coordinates yet, the callback
                            // returns early and the offsets keep their old values. Both positions
                            // are in root coordinates, so their difference is the image's offset
                            // inside the card: a card at (23, 120) and an image at (23, 300) give
                            // (0, 180) px. The card reads these states only in drawBehind, so
                            // writing them redraws the dot without recomposing the screen.
                            offsetX.value = coords.positionInRoot().x - parentInRoot.x
                            offsetY.value = coords.positionInRoot().y - parentInRoot.y
                        },
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.CenterStart,
                )

                // The top padding comes before the clip, so the 4dp gap stays outside the pill.
                // The clip comes before clickable, so the ripple is bounded by the circle. The
                // inner padding comes after clickable, so the whole pill, not just the label,
                // responds to taps.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF383838))
                        .clickable { onNext() }
                        .padding(horizontal = 81.dp, vertical = 13.5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(Res.string.common_next),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFontFamily(),
                    )
                }

                Spacer(Modifier.height(12.dp))

                Text(
                    text = stringResource(Res.string.course_certificate_info),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
                    color = Color(0xFF383838),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = interFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )

                // This spacer is the card's inner bottom margin. The enclosing Box adds 63dp of
                // padding below the card.
                Spacer(Modifier.height(26.dp))
            }
        }
    }
}
