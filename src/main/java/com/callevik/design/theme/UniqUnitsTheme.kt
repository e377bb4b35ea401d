/*
 * Gives composables one read point for the colors provided through LocalUniqUnitsColors; outside
 * any provider it yields defaults().
 */
package com.callevik.design.theme

import androidx.compose.runtime.Composable

object UniqUnitsTheme {
    val currentColors: UniqUnitsColors
        @Composable
        get() = LocalUniqUnitsColors.current
}
