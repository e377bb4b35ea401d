package com.callevik.uniqunits.presentation.screens.onboarding.app

import androidx.compose.ui.graphics.Color

/**
 * Holds transformation values for a card at its current state.
 */
data class CardTransform(
    val offsetX: Float,
    val offsetY: Float,
    val rotation: Float,
    val scaleX: Float,
    val scaleY: Float,
    val overlayAlpha: Float,
    val overlayColor: Color,
    val shadowAlpha: Float,
    val cardAlpha: Float = 1f
)
