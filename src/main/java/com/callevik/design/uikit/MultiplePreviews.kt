/*
 * Makes an annotated composable render twice in previews, once in light mode and once in night
 * mode, each with a background.
 */
package com.callevik.design.uikit

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Light",
    showBackground = true
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
annotation class MultiplePreviews
