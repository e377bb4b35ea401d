package com.callevik.course.impl.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Resolves a [Painter] for an onboarding image referenced by file name.
 *
 * Returns `null` when the image is not available.
 */
interface LearnOnboardingPainterResolver {
    /**
     * Composable, so implementations can cache with remember. Callers must invoke it from
     * composition.
     */
    @Composable
    fun resolvePainter(imageName: String): Painter?
}
