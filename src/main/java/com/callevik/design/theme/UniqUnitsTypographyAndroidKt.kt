/*
 * Declares Android font families from R.font resources, plus a Typography built on one of them.
 * All are top-level values, created once when the file's class is initialized. Each FontFamily
 * lists one face per weight, and Compose picks the face that matches the requested FontWeight.
 * These mirror the composable loaders in UniqUnitsTypographyKt but need no composition to build.
 */
@file:JvmName("UniqUnitsTypographyAndroidKt")

package com.callevik.design.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callevik.design.R

val primaryFontFamily: FontFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_semibold, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

val secondaryFontFamily: FontFamily = FontFamily(
    Font(R.font.inter_24pt_regular, FontWeight.Normal),
    Font(R.font.inter_24pt_medium, FontWeight.Medium),
    Font(R.font.inter_24pt_semibold, FontWeight.SemiBold),
    Font(R.font.inter_24pt_bold, FontWeight.Bold)
)

/**
 * No SemiBold face is listed, so a SemiBold request is matched to the nearest listed weight.
 */
val tertiaryFontFamily: FontFamily = FontFamily(
    Font(R.font.geist_mono_regular, FontWeight.Normal),
    Font(R.font.geist_mono_medium, FontWeight.Medium),
    Font(R.font.geist_mono_bold, FontWeight.Bold)
)

private val defaultFamily: FontFamily = FontFamily(
    Font(R.font.roboto_condensed_regular, FontWeight.Normal),
    Font(R.font.roboto_condensed_medium, FontWeight.Medium)
)

/**
 * Starts from the default Material Typography and replaces the font only on displayLarge,
 * displayMedium, bodyLarge and bodyMedium; the other styles keep their defaults.
 */
val defaultTypography: Typography = Typography().let { typography ->
    Typography(
        displayLarge = typography.displayLarge.copy(fontFamily = defaultFamily),
        displayMedium = typography.displayMedium.copy(fontFamily = defaultFamily),
        bodyLarge = typography.bodyLarge.copy(fontFamily = defaultFamily),
        bodyMedium = typography.bodyMedium.copy(fontFamily = defaultFamily)
    )
}

private val defaultFontFamily2: FontFamily = FontFamily(
    Font(R.font.fragment_mono_regular, FontWeight.Normal)
)

private val defaultFontFamily3: FontFamily = FontFamily(
    Font(R.font.unbounded_regular, FontWeight.Normal)
)
