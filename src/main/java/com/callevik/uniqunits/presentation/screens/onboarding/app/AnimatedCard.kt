/*
 * Draws one card of a swipeable onboarding stack. AnimatedCard maps the card's CardPosition and an
 * animation progress to a CardTransform, then applies it through a graphics layer. It draws a pale
 * backdrop under the content and a tinted overlay above it, and the overlay is stronger the
 * further back the card sits. While a card swipes away, its shadow elevation grows with swipe
 * distance. loadOnboardingPainter decodes a page image from the app's internal files.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.math.sqrt

/**
 * progress is read as 0 at the start of a transition and 1 at its end; nothing here clamps it, so
 * values outside that range extrapolate the transforms.
 */
@Composable
fun AnimatedCard(page: AppOnboardingPage, index: Int, position: CardPosition, progress: Float, offsetX: Float, containerWidth: Float, swipeOffset: Offset, swipeRotation: Float, 
    swipeScale: Float=1.0f, swipeAlpha: Float, 
    modifier: Modifier) { val cardTransform = when (position) {
        CardPosition.FRONT -> CardTransform( offsetX = 0f, offsetY = 0f, rotation = 0f, scaleX = 1f, scaleY = 1f, shadowAlpha = 0f, overlayColor = Color.White, overlayAlpha = 1f )
        CardPosition.DRAGGING -> CardTransform( offsetX = swipeOffset.x, offsetY = swipeOffset.y, rotation = swipeRotation, scaleX = 1f, scaleY = 1f, shadowAlpha = 0f, overlayColor = Color.White, overlayAlpha = 1f )
        // Only the swipe-away state fades the whole card, driving both the card alpha and the
        // backdrop alpha from swipeAlpha.
        CardPosition.SWIPING_AWAY -> CardTransform( offsetX = swipeOffset.x, offsetY = swipeOffset.y, rotation = swipeRotation, scaleX = 1f, scaleY = 1f, shadowAlpha = 0f, overlayColor = Color.White, overlayAlpha = swipeAlpha, cardAlpha = swipeAlpha )
        // Interpolates from the BACK_RIGHT pose at progress 0 to the FRONT pose at 1; at progress
        // 0.25, invertedProgress 0.75 gives offset (22.5, 135), rotation 6 and scale 0.9625.
        CardPosition.COMING_TO_FRONT -> { if (index == 1) { val invertedProgress = 1f - progress
                CardTransform( offsetX = invertedProgress * 30f, offsetY = invertedProgress * 180f, rotation = invertedProgress * 8f, scaleX = 0.95f + (progress * (1f - 0.95f)), scaleY = 0.95f + (progress * (1f - 0.95f)), shadowAlpha = invertedProgress * 0.81f, overlayColor = Color(0xFFF9F7F1), overlayAlpha = progress ) } else {
// Any index other than 1 starts from the BACK_LEFT pose instead: offset (-30, 240), rotation -8,
// scale 0.9.
val invertedProgress = 1f - progress
CardTransform( offsetX = invertedProgress * -30f, offsetY = invertedProgress * 240f, rotation = invertedProgress * -8f, scaleX = 0.9f + (progress * (1f - 0.9f)), scaleY = 0.9f + (progress * (1f - 0.9f)), shadowAlpha = invertedProgress * 1.0f, overlayColor = Color(0xFFF9F7F1), overlayAlpha = progress ) } }
        // At progress 1 the card ends 300 px left, rotated -15 degrees, scaled to 0.85 and with
        // shadowAlpha 0.7.
        CardPosition.GOING_TO_BACK -> { CardTransform( offsetX = progress * -300f, offsetY = 0f, rotation = progress * -15f, scaleX = 1f - (progress * (1f - 0.85f)), scaleY = 1f - (progress * (1f - 0.85f)), shadowAlpha = progress * 0.7f, overlayColor = Color(0xFFF9F7F1), overlayAlpha = 1f ) }
        // These values equal the index-1 COMING_TO_FRONT pose at progress 0, so the card does not
        // jump when that transition starts.
        CardPosition.BACK_RIGHT -> { CardTransform( offsetX = 30f, offsetY = 180f, rotation = 8f, scaleX = 0.95f, scaleY = 0.95f, shadowAlpha = 0.81f, overlayColor = Color(0xFFF9F7F1), overlayAlpha = 0f ) }
        CardPosition.BACK_LEFT -> { CardTransform( offsetX = -30f, offsetY = 240f, rotation = -8f, scaleX = 0.9f, scaleY = 0.9f, shadowAlpha = 1f, overlayColor = Color(0xFFF9F7F1), overlayAlpha = 0f ) } }
    val shouldShowDarkening = when (position) {
// Карточка сзади - всегда темная
        CardPosition.BACK_LEFT, CardPosition.BACK_RIGHT -> true
// Карточка выходит из-за спины - постепенно становится светлой
        CardPosition.COMING_TO_FRONT -> {
            // At progress 1 darkening stops, so the inner layer drops back to Auto compositing.
            progress < 1f
        }
        else -> false
    }
// Динамическая интенсивность затемнения
    val darkenIntensity = when (position) {
        CardPosition.BACK_LEFT, CardPosition.BACK_RIGHT -> 1f  // Всегда 100%
        CardPosition.COMING_TO_FRONT -> {
                1f - progress
        }
        else -> 0f
    }
    val shadowColor = Color(0x5EBEBEBE)
    // The distance is measured from the resting point; for example, at 1300 px, enhancement is
    // (1300 - 800) / 1000 = 0.5, squared 0.25, times 4 gives elevation 1. At 800 px or less it
    // stays 0, and from 1800 px it stays at 4.
    val shadowElevation = if (position == CardPosition.SWIPING_AWAY) {
        val swipeX = swipeOffset.x
        val swipeY = swipeOffset.y
        val distance = sqrt(swipeX * swipeX + swipeY * swipeY)
        val startEnhancement = 800f
        val maxDistance = 1000f
        val enhancement = ((distance - startEnhancement) / maxDistance )
            .coerceIn(0f, 1f)

        val enhancementQuad = enhancement * enhancement
        val maxShadowExtra = 4.0f
        val baseShadow = 0f
        enhancementQuad * maxShadowExtra + baseShadow
    } else {
        0f
    }
    Box( modifier = modifier .fillMaxSize(1f) .width(containerWidth.dp) .graphicsLayer {
            translationX = cardTransform.offsetX
            translationY = cardTransform.offsetY
            rotationZ = cardTransform.rotation
            scaleX = cardTransform.scaleX
            scaleY = cardTransform.scaleY
            alpha = cardTransform.cardAlpha
            this.shadowElevation = shadowElevation

        }
// Тень под карточкой, у затемнённых карточек слабее
            .drawWithContent {
                // Drawn before the content, so it sits behind it. A FRONT card gets alpha 1 × (1 -
                // 0) = 1, and a back card gets 0.
                drawRect(color = shadowColor, alpha = (cardTransform.overlayAlpha * (1f - darkenIntensity)).coerceIn(0f, 1f))
                drawContent()
            }
    ) {
        BoxWithConstraints( modifier = Modifier
            .fillMaxSize()
            .graphicsLayer{
                // Offscreen composites the content into its own buffer before the overlay is laid
                // over it.
                compositingStrategy = if (shouldShowDarkening) CompositingStrategy.Offscreen else CompositingStrategy.Auto
            }
// Затемнение поверх контента
            .drawWithContent {
                drawContent()
                // The overlay strength is darkenIntensity times shadowAlpha. BACK_RIGHT gives
                // 0.81, and index 1 coming forward at progress 0.5 gives 0.5 × 0.405 ≈ 0.2.
                drawRect(color = cardTransform.overlayColor, alpha = (darkenIntensity * cardTransform.shadowAlpha).coerceIn(0f, 1f))
            }) {
// Контент карточки
            OnboardingCardContent( page = page, containerWidth = containerWidth, index = index, overlayAlpha = cardTransform.shadowAlpha )
        }
    }
}
@Composable
fun loadOnboardingPainter( fileName: String ): BitmapPainter { val context = LocalContext.current
// Картинка читается заново только при смене имени файла
    return remember(fileName) {
// Images are read from an onboarding folder inside the app's internal files directory, and
// decoding runs on the composing thread the first time each name is seen.
val imageFile = File(context.filesDir, "onboarding/$fileName")
val imageBitmap = BitmapFactory.decodeFile(imageFile.absolutePath).asImageBitmap()
BitmapPainter(imageBitmap) }
}
