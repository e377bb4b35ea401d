/*
 * Bundles the twenty-five theme colors into one immutable value. ProvideUniqUnitsTheme hands it
 * down through LocalUniqUnitsColors, and UniqUnitsTheme.currentColors reads it back. defaults()
 * copies the package-level constants into it, so that set is what the theme provides. As a data
 * class it compares by value and offers copy(), so a caller can change single colors on top of
 * defaults() without restating the rest.
 */
package com.callevik.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Getters carry plain JVM names (getTextPrimary, …) so the Java callers can read them.
 * Every property is a Color, so the compiler cannot catch swapped constructor arguments. Adding,
 * removing or reordering a property shifts every positional call, such as defaults().
 */
data class UniqUnitsColors(
    @get:JvmName("getTextPrimary") val textPrimary: Color,
    @get:JvmName("getTextSecondary") val textSecondary: Color,
    @get:JvmName("getTertiary") val tertiary: Color,
    @get:JvmName("getTextPositive") val textPositive: Color,
    @get:JvmName("getTextNegative") val textNegative: Color,
    @get:JvmName("getBackgroundPrimaryNew") val backgroundPrimaryNew: Color,
    @get:JvmName("getBackgroundPrimary") val backgroundPrimary: Color,
    @get:JvmName("getBackgroundSecondary") val backgroundSecondary: Color,
    @get:JvmName("getBackgroundVariant1") val backgroundVariant1: Color,
    @get:JvmName("getTextOnVariant1") val textOnVariant1: Color,
    @get:JvmName("getTextSecondaryVariant1") val textSecondaryVariant1: Color,
    @get:JvmName("getContentPrimary") val contentPrimary: Color,
    @get:JvmName("getContentPrimary2") val contentPrimary2: Color,
    @get:JvmName("getContentSecondary") val contentSecondary: Color,
    @get:JvmName("getContentSecondary2") val contentSecondary2: Color,
    @get:JvmName("getContentAccent") val contentAccent: Color,
    @get:JvmName("getContentAccent2") val contentAccent2: Color,
    @get:JvmName("getHover") val hover: Color,
    @get:JvmName("getAccent") val accent: Color,
    @get:JvmName("getAccentOld") val accentOld: Color,
    @get:JvmName("getQuaternary") val quaternary: Color,
    @get:JvmName("getPrimaryPage") val primaryPage: Color,
    @get:JvmName("getPrimaryPage2") val primaryPage2: Color,
    @get:JvmName("getInstrumentColor") val instrumentColor: Color,
    @get:JvmName("getBorder") val border: Color
) {
    // Holds the factory, so Kotlin reaches it as UniqUnitsColors.defaults() and Java through the
    // Companion instance.
    companion object {
        /**
         * Builds a new instance on each call, and every result is equal to the others. This
         * matters because ProvideUniqUnitsTheme calls it on every recomposition, and the default
         * structural policy of compositionLocalOf then sees no change. Arguments bind by position,
         * not by the names of the constants. For example, the tenth slot, textOnVariant1, receives
         * backgroundPrimary, contentSecondary receives textOnVariant1, and primaryPage2 receives
         * backgroundPrimaryNew. Editing one constant can therefore change a differently named
         * property.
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
