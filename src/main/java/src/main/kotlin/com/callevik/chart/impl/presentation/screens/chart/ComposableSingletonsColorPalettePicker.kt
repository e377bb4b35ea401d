package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.ui.graphics.Color

// No-op color selection callback.
internal val colorPalettePickerLambda: (Color) -> Unit = {}
