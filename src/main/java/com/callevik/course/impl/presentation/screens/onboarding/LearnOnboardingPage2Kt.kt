/*
 * Defines the fixed three-page onboarding sequence that LearnOnboardingViewModel uses as its
 * initial page list.
 */
package com.callevik.course.impl.presentation.screens.onboarding

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.onboarding_analyze_subtitle
import com.callevik.design.generated.resources.onboarding_analyze_title
import com.callevik.design.generated.resources.onboarding_examples_subtitle
import com.callevik.design.generated.resources.onboarding_examples_title
import com.callevik.design.generated.resources.onboarding_skills_end
import com.callevik.design.generated.resources.onboarding_skills_start
import com.callevik.design.generated.resources.onboarding_skills_trading

/**
 * Image names must match the files that the Android resolver reads from filesDir/learn_onboarding,
 * and a missing file yields a null painter rather than an error. The first two pages use a single
 * unflagged title part. The third page splits its title into three parts, flags only the middle
 * one true and has no subtitle.
 */
val pages = listOf(
    LearnOnboardingPage2(
        imageName = "learn_onboarding_1.webp",
        titleParts = listOf(Res.string.onboarding_analyze_title to false),
        subtitleRes = Res.string.onboarding_analyze_subtitle
    ),
    LearnOnboardingPage2(
        imageName = "learn_onboarding_2.webp",
        titleParts = listOf(Res.string.onboarding_examples_title to false),
        subtitleRes = Res.string.onboarding_examples_subtitle
    ),
    LearnOnboardingPage2(
        imageName = "learn_onboarding_3.webp",
        titleParts = listOf(
            Res.string.onboarding_skills_start to false,
            Res.string.onboarding_skills_trading to true,
            Res.string.onboarding_skills_end to false
        ),
        subtitleRes = null
    )
)
