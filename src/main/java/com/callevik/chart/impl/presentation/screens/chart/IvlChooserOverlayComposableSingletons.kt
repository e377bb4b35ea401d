/*
 * Holds two stored composable lambdas: one shows IvlChooserOverlayPreview, the other
 * IvlChooserOverlayPreviewEmpty.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable

internal val ivlChooserLambda1: @Composable () -> Unit = {
    IvlChooserOverlayPreview()
}

internal val ivlChooserLambda2: @Composable () -> Unit = {
    IvlChooserOverlayPreviewEmpty()
}
