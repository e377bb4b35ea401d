/*
 * Converts OHLC records into PriceBar objects, derives a tick size from how many decimals a bar's
 * prices show, and picks a candle colour from the bar's direction.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.OhlcData
import com.callevik.chart.api.model.PriceBar
import java.math.BigDecimal
import java.util.Date

internal fun getTickSize(barData: PriceBar): Double {
    // The scale comes from Double.toString, so 1.2345 gives 0.0001, while whole prices such as
    // 100.0 still show one decimal and give 0.1.
    val priceStrings = listOf(barData.high.toString(), barData.low.toString(), barData.close.toString(), barData.open.toString())
    val maxDecimalPlaces = priceStrings.maxOf { priceStr ->
        BigDecimal(priceStr).scale()
    }
    return BigDecimal.ONE.movePointLeft(maxDecimalPlaces).toDouble()
}

internal fun List<OhlcData>.toPriceBars(): ArrayList<PriceBar> {
    // Periods with no matching ETrendBarPeriod value map to null.
    val mapETrendBarPeriod = ETrendBarPeriod.entries.associateBy { it.value }
    return ArrayList(this.map { ohlcData ->
        PriceBar(
            date = Date(ohlcData.ts),
            symbolName = ohlcData.symbol,
            period = mapETrendBarPeriod[ohlcData.period],
            open = ohlcData.open,
            high = ohlcData.high,
            low = ohlcData.low,
            close = ohlcData.close,
            volume = ohlcData.volume,
            marks = ohlcData.marks,
            isComplete = ohlcData.isComplete,
        )
    })
}

internal fun PriceBar.getCandleColor(): Int {
    return when {
        // A close equal to the open counts as rising and gets the grey ARGB colour; only a lower
        // close is black.
        close >= open -> 0xFFBBBBBB.toInt()
        else -> 0xFF000000.toInt()
    }
}
