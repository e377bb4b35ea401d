/*
 * Lists the kinds of indicator data the chart can carry, each paired with a fixed integer code.
 */
package com.callevik.chart.api.model

/**
 * Типы индикаторных данных; value — числовой код типа.
 */
enum class IndicatorType(val value: Int) {
    /**
     * Codes run consecutively from 0 to 13 and match each constant's ordinal.
     */
    LEVELS_RESISTANCE(0),
    LEVELS_SUPPORT(1),
    LEVELS_VOLUME(2),
    LEVELS_PROLONGATION(3),
    CHART_VOLUME(4),
    MINUTE_MARKS(5),
    CHART_SPREADS(6),
    CHART_VOLUME_MARKS(7),
    PINBARS(8),
    QUBES(9),
    DAY_EXTREMUM(10),
    GLOBAL_EXTREMUM(11),
    LEVEL_REACTION(12),
    ATR(13);
}
