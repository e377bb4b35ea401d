/*
 * One onboarding page: an image file name, a title built from string-resource parts each paired
 * with a flag, and an optional subtitle.
 */
package com.callevik.course.impl.presentation.screens.onboarding

import org.jetbrains.compose.resources.StringResource

data class LearnOnboardingPage2(
    /** File name in `filesDir/learn_onboarding/`, e.g. "learn_onboarding_1.webp" */
    val imageName: String,
    val titleParts: List<Pair<StringResource, Boolean>>,
    val subtitleRes: StringResource?
)
