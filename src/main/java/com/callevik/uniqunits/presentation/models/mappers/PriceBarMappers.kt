/*
 * Maps stored OHLC rows to chart PriceBars and derives per-bar values: a pip size from price
 * precision and a color word from the bar's direction.
 */
package com.callevik.uniqunits.presentation.models.mappers

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import java.math.BigDecimal
import java.util.Date

/**
 * The pip is one unit in the last decimal place of the most precise of the four prices, read from
 * their toString form. For example, 1.2345 has scale 4 and gives a pip of 0.0001.
 */
fun PriceBar.getPip(): Double =
    listOf(high, low, close, open)
        .maxOfOrNull {
            val value = BigDecimal(it.toString())
            value.scale()
        }?.let {
            BigDecimal.ONE.movePointLeft(it)
        }?.toDouble() ?: BigDecimal.ONE.movePointLeft(0).toDouble()

fun List<UniqHistoricalOhlcEntity>.toPriceBars(): List<PriceBar> {
    // Periods are matched by their value. An unknown entity period leaves the bar's period null.
    val trendBarPeriod =  ETrendBarPeriod.entries.associateBy { it.value }
    return this.map { entity ->
        PriceBar(
            Date(entity.ts),
            entity.symbol,
            trendBarPeriod[entity.period],
            entity.open,
            entity.high,
            entity.low,
            entity.close,
            entity.volume,
            entity.marks
            )
    }
}

/**
 * A flat bar, where close equals open, counts as Green.
 */
fun PriceBar.toPriceColor(): String =
    if (close >= open) "Green" else "Red"

fun List<PriceBar>.toPriceColors(): List<String> {
    return this.map { it.toPriceColor() }
}
