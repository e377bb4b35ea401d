/*
 * Builds VolumeData for chart bars, one entry per PriceBar in bar order. Each entry pairs a volume
 * with the bar's Green or Red color from toPriceColor.
 */
package com.callevik.uniqunits.presentation.models.mappers

import com.callevik.chart.api.model.PriceBar
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import com.callevik.uniqunits.presentation.models.data.VolumeData
import java.util.Date

fun List<PriceBar>.toDayVolumeData(): List<VolumeData> =
    mutableListOf<VolumeData>().apply {
        this@toDayVolumeData.forEach {
            // Volume comes from the bar itself, and a null volume becomes 0.
            add(VolumeData(it.date, it.volume ?: 0, it.toPriceColor()))
        }
    }

fun List<UniqMinuteIndicator>?.toMinuteVolumeData(priceBars: List<PriceBar>): List<VolumeData> {
    // Null or empty indicators return an empty list, whereas toVolumeData returns one entry per
    // bar for an empty list.
    if (this.isNullOrEmpty()) {
        return emptyList()
    }
    // Indicators are matched by exact millisecond timestamp. The last duplicate wins, and an
    // unmatched bar gets volume 0.
    val map = this.associateBy { it.timestamp }
    val results = mutableListOf<VolumeData>()
    priceBars.forEach {
        val timestamp = it.date.time
        val indicator = map[timestamp]
        results.add(VolumeData(it.date, indicator?.volume ?: 0, it.toPriceColor()))
    }
    return results
}

fun List<UniqHourIndicator>?.toVolumeData(priceBars: List<PriceBar>): List<VolumeData> {
    if (this == null) {
        return emptyList()
    }
    val map = this.associateBy { it.ts }
    val results = mutableListOf<VolumeData>()
    priceBars.forEach {
        val timestamp = it.date.time
        val indicator = map[timestamp]
        results.add(VolumeData(it.date, indicator?.volume ?: 0, it.toPriceColor()))
    }
    return results
}
