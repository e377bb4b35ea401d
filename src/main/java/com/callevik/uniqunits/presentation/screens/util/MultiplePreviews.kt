/*
 * Bundles four previews with backgrounds, at widths 180, 320, 768 and 1248 dp, into one
 * annotation.
 */
package com.callevik.uniqunits.presentation.screens.util

import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, widthDp = 180)
@Preview(showBackground = true, widthDp = 320)
@Preview(showBackground = true, widthDp = 768)
@Preview(showBackground = true, widthDp = 1248)
internal annotation class MultiplePreviews
