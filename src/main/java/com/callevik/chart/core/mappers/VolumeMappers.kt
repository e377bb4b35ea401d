package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.MinuteIndicator
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.VolumeData

/**
 * Volumes for minute bars: each price bar takes the volume of the
 * [MinuteIndicator] with its timestamp (0 if none), colored by the
 * bar's [candleColor].
 */
internal fun mapMinuteVolumes(
    indicators: List<MinuteIndicator>?,
    basePrices: List<PriceBar>,
): List<VolumeData> {
    // Null or empty indicators give an empty list, whereas mapHourVolumes returns zero volumes for
    // an empty list.
    if (indicators.isNullOrEmpty()) return emptyList()
    // If two indicators share a timestamp, the last one wins.
    val byTs = indicators.associateBy { it.timestamp }
    return basePrices.map { price ->
        val indicator = byTs[price.date.time]
        val volume = indicator?.volume ?: 0L
        VolumeData(
            date = price.date,
            volume = volume,
            volumeColor = price.getCandleColor(),
        )
    }
}

/**
 * Volumes for higher timeframes: each price bar takes the volume of the
 * [HourIndicator] with its timestamp (0 if none).
 */
internal fun mapHourVolumes(
    hours: List<HourIndicator>?,
    basePrices: List<PriceBar>,
): List<VolumeData> {
    // Only null returns empty. An empty hours list still yields one zero-volume entry per bar,
    // colored by its candle.
    if (hours == null) return emptyList()
    // If two hours share a timestamp, the last one wins.
    val hourByTs = hours.associateBy { it.ts }
    return basePrices.map { price ->
        val hour = hourByTs[price.date.time]
        val volume = hour?.volume ?: 0L
        VolumeData(
            date = price.date,
            volume = volume,
            volumeColor = price.getCandleColor(),
        )
    }
}
