package com.callevik.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Every property is a Color, so the compiler cannot catch swapped constructor arguments. Adding,
 * removing or reordering a property shifts every positional call, such as defaults().
 */
data class UniqUnitsColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val tertiary: Color,
    val textPositive: Color,
    val textNegative: Color,
    val backgroundPrimaryNew: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
    val backgroundVariant1: Color,
    val textOnVariant1: Color,
    val textSecondaryVariant1: Color,
    val contentPrimary: Color,
    val contentPrimary2: Color,
    val contentSecondary: Color,
    val contentSecondary2: Color,
    val contentAccent: Color,
    val contentAccent2: Color,
    val hover: Color,
    val accent: Color,
    val accentOld: Color,
    val quaternary: Color,
    val primaryPage: Color,
    val primaryPage2: Color,
    val instrumentColor: Color,
    val border: Color
) {
    companion object {
        /**
         * Arguments are positional and follow the constructor order exactly. Some slots take a
         * package-level color of another name, so a property and the top-level color of the same
         * name need not hold the same value. Each call returns a new instance that compares equal
         * to the others.
         */
        fun defaults(): UniqUnitsColors {
            // Qualified so the package-level colors are used, not the properties of this class
            return UniqUnitsColors(
                com.callevik.design.theme.textPrimary,
                com.callevik.design.theme.textSecondary,
                com.callevik.design.theme.tertiary,
                com.callevik.design.theme.textPositive,
                com.callevik.design.theme.textNegative,
                com.callevik.design.theme.backgroundPrimaryNew,
                com.callevik.design.theme.backgroundPrimary,
                com.callevik.design.theme.backgroundSecondary,
                com.callevik.design.theme.backgroundVariant1,
                com.callevik.design.theme.backgroundPrimary,
                com.callevik.design.theme.textSecondaryVariant1,
                com.callevik.design.theme.contentPrimary,
                com.callevik.design.theme.contentPrimary2,
                com.callevik.design.theme.textOnVariant1,
                com.callevik.design.theme.contentSecondary2,
                com.callevik.design.theme.contentAccent,
                com.callevik.design.theme.contentAccent2,
                com.callevik.design.theme.hover,
                com.callevik.design.theme.accent,
                com.callevik.design.theme.accentOld,
                com.callevik.design.theme.quaternary,
                com.callevik.design.theme.primaryPage,
                com.callevik.design.theme.backgroundPrimaryNew,
                com.callevik.design.theme.instrumentColor,
                com.callevik.design.theme.border
            )
        }
    }
}
