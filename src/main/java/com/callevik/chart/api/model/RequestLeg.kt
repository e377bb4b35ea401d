/*
 * Names the two request parts: OHLC bars and indicators.
 */
package com.callevik.chart.api.model

enum class RequestLeg {
    OHLC,
    INDICATORS,
}
