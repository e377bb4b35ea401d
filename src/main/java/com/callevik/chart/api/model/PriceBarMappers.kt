/*
 * Converts OhlcData records into PriceBar items, one for each input and in the same order.
 */
package com.callevik.chart.api.model

import java.util.Date

fun List<OhlcData>.toPriceBars(): List<PriceBar> {
    // Maps each raw period value to its enum entry; an unmatched value leaves the bar's period
    // null.
    val periodsMap = ETrendBarPeriod.entries.associateBy { it.value }
    return map { ohlc ->
        PriceBar(
            date = Date(ohlc.ts),
            symbolName = ohlc.symbol,
            period = periodsMap[ohlc.period],
            open = ohlc.open,
            high = ohlc.high,
            low = ohlc.low,
            close = ohlc.close,
            volume = ohlc.volume,
            marks = ohlc.marks,
            isComplete = ohlc.isComplete,
        )
    }
}
