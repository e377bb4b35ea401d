package com.callevik.chart.compose.layers

import com.callevik.chart.core.ChartRenderLayer

/**
 * 가로 막대 차트 렌더링 레이어.
 */
class BarChartLayer : ChartRenderLayer
