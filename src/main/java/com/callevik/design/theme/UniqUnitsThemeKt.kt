/*
 * Wraps content in the theme. It builds the color set and a typography that uses the Roboto
 * Condensed faces, then provides both through composition locals to everything inside content.
 */
@file:JvmName("UniqUnitsThemeKt")

package com.callevik.design.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/**
 * A static local does not track readers, so a new value recomposes the whole provided subtree.
 * Without a provider it gives the plain Material defaults.
 */
val LocalUniqUnitsTypography = staticCompositionLocalOf { Typography() }

@Composable
fun ProvideUniqUnitsTheme(
    // 48 is the night-mode mask of Configuration.uiMode, 32 its "night" value
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and 48) == 32,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val uniqUnitsColors = UniqUnitsColors.defaults()
    val created = robotoCondensedFontFamily()
    val typography = Typography()
    // Only these four styles take the custom family; every other style keeps the Material default
    // font.
    val uniqUnitsTypography2 = Typography(
        displayLarge = typography.displayLarge.copy(fontFamily = created),
        displayMedium = typography.displayMedium.copy(fontFamily = created),
        bodyLarge = typography.bodyLarge.copy(fontFamily = created),
        bodyMedium = typography.bodyMedium.copy(fontFamily = created)
    )
    CompositionLocalProvider(
        LocalUniqUnitsColors provides uniqUnitsColors,
        LocalUniqUnitsTypography provides uniqUnitsTypography2,
    ) {
        content()
    }
}
