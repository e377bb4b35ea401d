package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Stateless composable lambdas kept as top-level values, so each is created once rather than per
 * recomposition.
 */
internal val bottomBarLambda1: @Composable () -> Unit = {
    Text("RecomposeChartBottomBar")
}

internal val bottomBarLambda2: @Composable () -> Unit = {
    Text("1m")
}

internal val bottomBarLambda3: @Composable () -> Unit = {
    Text("5m")
}

internal val bottomBarLambda4: @Composable () -> Unit = {
    Text("15m")
}

internal val bottomBarLambda5: @Composable () -> Unit = {
    Text("2h")
}
