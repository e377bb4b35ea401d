/*
 * Five request stages, declared from PREPARING through DRAWING.
 */
package com.callevik.chart.api.model

enum class RequestStage {
    PREPARING, REQUEST, DECOMPRESS, PROCESSING, DRAWING
}
