/*
 * Builds the Android LearnOnboardingPainterResolver. It reads onboarding images from the app's
 * private files directory and turns each one into a Compose painter that is remembered per image
 * name.
 */
package com.callevik.course.impl.presentation.screens.onboarding

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import java.io.File

/**
 * Android implementation: decodes an image at runtime from
 * `filesDir/learn_onboarding/<imageName>` into a Compose [Painter],
 * or `null` if it cannot be decoded.
 */
fun learnOnboardingPainterResolverAndroid(context: Context): LearnOnboardingPainterResolver =
    object : LearnOnboardingPainterResolver {
        @Composable
        override fun resolvePainter(imageName: String): Painter? {
            val appContext = context.applicationContext
            // Keyed on imageName, so the file is decoded once and reused across recompositions; a
            // new name decodes again, synchronously during composition.
            return remember(imageName) {
                val file = File(appContext.filesDir, "learn_onboarding/$imageName")
                // decodeFile returns null for a missing or unreadable file, and that null passes
                // through as a null painter.
                BitmapFactory.decodeFile(file.absolutePath)?.let {
                    BitmapPainter(it.asImageBitmap())
                }
            }
        }
    }
