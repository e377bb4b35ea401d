/*
 * Defines the palette as package-level Color constants. UniqUnitsColors.defaults() reads the
 * public ones by qualified name to fill its slots, and LocalUniqUnitsColors exposes that set to
 * composition. The values are fixed once the file's class is loaded and nothing here changes them.
 * A different palette therefore has to come from a new UniqUnitsColors passed to a provider of
 * LocalUniqUnitsColors.
 */
@file:JvmName("UniqUnitsColorKt")

package com.callevik.design.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private val unusedColor1 = Color(3019437561L)

/**
 * Each number is a packed 32-bit ARGB value. Literals above the Int range need the Long form,
 * while smaller ones are passed as Int with the same meaning.
 */
val instrumentColor = Color(4280575739L)
private val unusedColor2 = Color(1076127483)
private val unusedColor3 = Color(4281687524L)
private val unusedColor4 = Color(3426105925L)
private val unusedColor5 = Color(3422253425L)

val backgroundVariant1 = Color(4278192666L)
private val unusedColor6 = Color(2633994643L)
private val unusedColor7 = Color(2626813870L)

val textPrimary = Color(4280229663L)
val tertiary = Color(1293359652)
val textSecondary = Color(2736200228L)
val textPositive = Color(4280470912L)
val textNegative = Color(4294201939L)
private val unusedColor8 = Color(4289678431L)
private val unusedColor9 = Color(4284064377L)
private val unusedColor10 = Color(4286487776L)
val backgroundPrimary = Color(4294967295L)
val backgroundPrimaryNew = Color(4294769656L)
val contentPrimary = Color(4280953386L)
val textOnVariant1 = Color(4287006342L)
val contentSecondary2 = Color(4281677109L)
val contentAccent = Color(4278218461L)
val contentAccent2 = Color(4281167074L)
val contentPrimary2 = Color(4280361241L)
val textSecondaryVariant1 = Color(2164260863L)
private val unusedColor11 = Color(2633404927L)
private val unusedColor12 = Color(2631720156L)
val backgroundSecondary = Color(4294505977L)
val hover = Color(700630221)
val accent = Color(4284770033L)
val accentOld = Color(4281511398L)
val quaternary = Color(343439488)
private val unusedColor13 = Color(1293885215)
val primaryPage = Color(4294507001L)
val border = Color(169811743)
private val unusedColor14 = Color(218893581)
private val brush = Brush.linearGradient(listOf(Color(4282276607L), Color(4289090815L)))
val primaryPage2 = Color(4292796126L)

/**
 * compositionLocalOf tracks its readers, so a newly provided value recomposes only code that reads
 * .current. The lambda runs only when no provider sits above the reader.
 */
val LocalUniqUnitsColors = compositionLocalOf { UniqUnitsColors.defaults() }
