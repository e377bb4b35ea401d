/*
 * Composition local that supplies the onboarding painter resolver. When nothing provides one, the
 * default resolver returns null for every image name, so screens get no painter.
 */
package com.callevik.course.impl.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.painter.Painter

val LocalLearnOnboardingPainterResolver =
    compositionLocalOf<LearnOnboardingPainterResolver> {
        object : LearnOnboardingPainterResolver {
            @Composable
            override fun resolvePainter(imageName: String): Painter? = null
        }
    }
