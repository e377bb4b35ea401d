/*
 * Draws one onboarding card as a title, an optional subtitle and an image area at the bottom.
 * OnboardingPageCard clips the card to 24 dp corners, reads its width through BoxWithConstraints
 * and hands the page to OnboardingCardContent. OnboardingCardContent stacks the text above an area
 * that takes the rest of the height. The page's imageAlignment chooses both the image's bottom
 * corner and the text alignment.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.montserratFontFamily
import com.callevik.design.uikit.AdaptiveText

/**
 * One card of the onboarding stack: the title, the optional subtitle, then the page's background
 * image with its foreground image on top, aligned as the page says. Written from the decompiled
 * card body (unnamed/OnboardingCardContent).
 */
@Composable
fun OnboardingPageCard(page: AppOnboardingPage, modifier: Modifier = Modifier) {
    // The clip uses the same 24 dp radius as the border drawn in OnboardingCardContent, so the
    // background and images are cut to that outline.
    BoxWithConstraints(modifier = modifier.clip(RoundedCornerShape(24.dp))) {
        // Because overlayAlpha is 0 here, a standalone card always gets its border; maxWidth.value
        // is the width as a plain dp number.
        OnboardingCardContent(page = page, containerWidth = maxWidth.value, index = 0, overlayAlpha = 0f)
    }
}

/**
 * The card body. The rounded border is drawn only while [overlayAlpha] is exactly 0, that is on a
 * card that is not darkened behind another.
 */
@Composable
fun OnboardingCardContent(page: AppOnboardingPage, containerWidth: Float, index: Int, overlayAlpha: Float) {
    // The alpha test is exact, so an overlay still fading out at 0.01 keeps the border hidden
    // until it reaches 0.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
            .then(if (overlayAlpha == 0f) Modifier.border(0.75.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp)) else Modifier),
    ) {
        // Images always sit on the bottom edge and only the side follows the page, so END gives
        // BottomEnd; the when has no else, so a new CardImageAlignment value needs its own branch
        // here.
        val alignment = when (page.imageAlignment) {
            CardImageAlignment.START -> Alignment.BottomStart
            CardImageAlignment.CENTER -> Alignment.BottomCenter
            CardImageAlignment.END -> Alignment.BottomEnd
        }
        // Centered pages centre their text; the others start it.
        val textAlign = if (page.imageAlignment == CardImageAlignment.CENTER) TextAlign.Center else TextAlign.Start
        Column(modifier = Modifier.fillMaxSize().padding(top = 24.dp)) {
            AdaptiveText(
                text = stringResource(page.titleRes),
                fontSize = 38.sp,
                minFontSize = 20.sp,
                fontFamily = montserratFontFamily(),
                fontWeight = FontWeight.SemiBold,
                color = Color.Black,
                textAlign = textAlign,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                lineHeight = 38.sp,
                letterSpacing = (-1).sp,
            )
            // With no subtitle, the 8 dp spacer is skipped too.
            page.subtitleRes?.let { subtitleRes ->
                Spacer(Modifier.height(8.dp))
                AdaptiveText(
                    text = stringResource(subtitleRes),
                    fontSize = 16.sp,
                    minFontSize = 10.sp,
                    fontFamily = montserratFontFamily(),
                    fontWeight = FontWeight.Medium,
                    color = Color(0xFF7A7A86),
                    textAlign = textAlign,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    lineHeight = 22.sp,
                )
            }
            // The image area below has weight(1f), so it gets whatever height the title, subtitle
            // and spacers leave, and longer text makes it shorter.
            Spacer(Modifier.height(32.dp))
            // The rectangular clip keeps the cropped background from drawing outside this area and
            // over the text above.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(0.dp)), contentAlignment = alignment) {
                // With Crop and the shared alignment, the background fills the area and is trimmed
                // from the side away from the alignment, so for START its right part is cut.
                Image(
                    painter = loadOnboardingPainter(page.backgroundImage),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alignment = alignment,
                )
                // The foreground is drawn after the background, so it lies on top, spans the full
                // width at its own aspect ratio and shares the background's bottom alignment;
                // without one, only the background shows.
                page.foregroundImage?.let { foreground ->
                    Image(
                        painter = loadOnboardingPainter(foreground),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                        alignment = alignment,
                    )
                }
            }
        }
    }
}
