/*
 * One onboarding card's content: a title and an optional subtitle as string resources, a
 * background image file name, an optional foreground image file name, and an image alignment. The
 * companion object holds the fixed set of three pages.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import com.callevik.uniqunits.R

data class AppOnboardingPage(
val id: Int,
    val titleRes : Int,
    val subtitleRes : Int? = null,
    val backgroundImage : String,
    val foregroundImage : String? = null,
    val imageAlignment: CardImageAlignment
) {
    companion object {
        /**
         * Page 2 is the only page with no foreground image. Each page pairs a different
         * CardImageAlignment with its own background file.
         */
        val pages = listOf( AppOnboardingPage( id = 1, titleRes = R.string.app_onboarding_page_1_text, subtitleRes = null, backgroundImage = "onboarding_1_background.webp", foregroundImage = "onboarding_1_foreground.webp", imageAlignment = CardImageAlignment.START ), AppOnboardingPage( id = 2, titleRes = R.string.app_onboarding_page_2_text, subtitleRes = R.string.app_onboarding_page_2_text_following, backgroundImage = "onboarding_2_background.webp", foregroundImage = null, imageAlignment = CardImageAlignment.CENTER ), AppOnboardingPage( id = 3, titleRes = R.string.app_onboarding_page_3_text, subtitleRes = R.string.app_onboarding_page_3_text_following, backgroundImage = "onboarding_3_background.webp", foregroundImage = "onboarding_3_foreground.webp", imageAlignment = CardImageAlignment.END ), )
    }
}
