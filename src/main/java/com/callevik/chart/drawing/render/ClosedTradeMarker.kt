package com.callevik.chart.drawing.render

/**
 * Marker of a closed trade held by [DrawingRenderManager]; the chart hands it none yet, and no
 * renderer reads its fields.
 */
class ClosedTradeMarker
