/*
 * Loads the same font sets through Compose Multiplatform resources, using the generated Res.font
 * accessors in place of Android resource ids. The resources Font function is composable, so each
 * builder here must run during composition and cannot initialize a top-level value.
 * ProvideUniqUnitsTheme calls robotoCondensedFontFamily in this way. Each call returns a new
 * FontFamily built from the listed faces.
 */
@file:JvmName("UniqUnitsTypographyKt")

package com.callevik.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.fragment_mono_regular
import com.callevik.design.generated.resources.geist_mono_bold
import com.callevik.design.generated.resources.geist_mono_medium
import com.callevik.design.generated.resources.geist_mono_regular
import com.callevik.design.generated.resources.inter_24pt_bold
import com.callevik.design.generated.resources.inter_24pt_medium
import com.callevik.design.generated.resources.inter_24pt_regular
import com.callevik.design.generated.resources.inter_24pt_semibold
import com.callevik.design.generated.resources.montserrat_bold
import com.callevik.design.generated.resources.montserrat_medium
import com.callevik.design.generated.resources.montserrat_regular
import com.callevik.design.generated.resources.montserrat_semibold
import com.callevik.design.generated.resources.roboto_condensed_medium
import com.callevik.design.generated.resources.roboto_condensed_regular
import com.callevik.design.generated.resources.unbounded_regular
import org.jetbrains.compose.resources.Font

/**
 * Only a Normal face exists, so every requested weight resolves to it.
 */
@Composable
fun fragmentMonoFontFamily(): FontFamily {
    return FontFamily(
        Font(Res.font.fragment_mono_regular, FontWeight.Normal)
    )
}

/**
 * Three faces are listed; SemiBold has no entry and falls to the nearest weight.
 */
@Composable
fun geistMonoFontFamily(): FontFamily {
    return FontFamily(
        Font(Res.font.geist_mono_regular, FontWeight.Normal),
        Font(Res.font.geist_mono_medium, FontWeight.Medium),
        Font(Res.font.geist_mono_bold, FontWeight.Bold)
    )
}

/**
 * Four weights from Normal to Bold, the same set as montserratFontFamily.
 */
@Composable
fun interFontFamily(): FontFamily {
    return FontFamily(
        Font(Res.font.inter_24pt_regular, FontWeight.Normal),
        Font(Res.font.inter_24pt_medium, FontWeight.Medium),
        Font(Res.font.inter_24pt_semibold, FontWeight.SemiBold),
        Font(Res.font.inter_24pt_bold, FontWeight.Bold)
    )
}

@Composable
fun montserratFontFamily(): FontFamily {
    return FontFamily(
        Font(Res.font.montserrat_regular, FontWeight.Normal),
        Font(Res.font.montserrat_medium, FontWeight.Medium),
        Font(Res.font.montserrat_semibold, FontWeight.SemiBold),
        Font(Res.font.montserrat_bold, FontWeight.Bold)
    )
}

/**
 * Feeds the four restyled Typography entries in ProvideUniqUnitsTheme. Medium is the heaviest face
 * listed, so heavier requests get it as their closest match.
 */
@Composable
fun robotoCondensedFontFamily(): FontFamily {
    return FontFamily(
        Font(Res.font.roboto_condensed_regular, FontWeight.Normal),
        Font(Res.font.roboto_condensed_medium, FontWeight.Medium)
    )
}

/**
 * A single Normal face, as in fragmentMonoFontFamily, so every weight maps onto it.
 */
@Composable
fun unboundedFontFamily(): FontFamily {
    return FontFamily(
        Font(Res.font.unbounded_regular, FontWeight.Normal)
    )
}
