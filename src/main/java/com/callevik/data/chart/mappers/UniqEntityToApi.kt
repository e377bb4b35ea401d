/*
 * Converts domain models from the uniqunits layer into chart API models by passing each field
 * straight into the matching named constructor argument, with no conversion or validation.
 * toHourIndicatorData is the composite entry point: it maps its four lists through
 * toLevelWithDayInfo, toHourIndicator, toHourMinuteMarkIndicator and toQubeData.
 * toLevelWithDayInfo in turn builds its parts with toLevelMetadata and toLevelDayInfo. toOhlcData
 * stands on its own for candles. All of them are extension functions with no shared state, so call
 * order does not matter.
 */
package com.callevik.data.chart.mappers

import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.HourMinuteMarkIndicator
import com.callevik.chart.api.model.LevelDayInfo
import com.callevik.chart.api.model.LevelMetadata
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.OhlcData
import com.callevik.chart.api.model.QubeData
import com.callevik.uniqunits.domain.models.UniqHistoricalHourData
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo
import com.callevik.uniqunits.domain.models.UniqLevelMetadata
import com.callevik.uniqunits.domain.models.UniqLevelWithDayInfo
import com.callevik.uniqunits.domain.models.UniqQube

/**
 * Passes all twelve candle fields through unchanged, with the same names on both sides, so ts,
 * fromDate and toDate keep whatever time unit the source uses.
 */
internal fun UniqHistoricalOhlcEntity.toOhlcData(): OhlcData =
    OhlcData(
        ts = ts,
        open = open,
        close = close,
        high = high,
        low = low,
        symbol = symbol,
        period = period,
        isComplete = isComplete,
        fromDate = fromDate,
        toDate = toDate,
        volume = volume,
        marks = marks,
    )

/**
 * Each list is mapped element by element, so order and size are kept and an empty list stays
 * empty. Source minuteMarks lands in minuteMarks.
 */
internal fun UniqHistoricalHourData.toHourIndicatorData(): HourIndicatorData =
    HourIndicatorData(
        symbol = symbol,
        levels = levels.map { it.toLevelWithDayInfo() },
        hours = hours.map { it.toHourIndicator() },
        minuteMarks = minuteMarks.map { it.toHourMinuteMarkIndicator() },
        qubes = qubes.map { it.toQubeData() },
    )

/**
 * A private helper for toHourIndicatorData; the field keeps the name timestamp here, while hour
 * indicators and minute marks use ts.
 */
private fun UniqQube.toQubeData(): QubeData =
    QubeData(
        symbol = this.symbol,
        timestamp = this.timestamp,
        mark = this.mark
    )

/**
 * A private helper for toHourIndicatorData that carries only ts, symbol, volMark and price, not
 * the ATR or volume fields of an hour indicator.
 */
private fun UniqHourMinuteMarkIndicator.toHourMinuteMarkIndicator(): HourMinuteMarkIndicator =
    HourMinuteMarkIndicator(
        ts = this.ts,
        symbol = this.symbol,
        volMark = this.volMark,
        price = this.price
    )

/**
 * Internal rather than private, so it can be used outside toHourIndicatorData; it copies all
 * fifteen fields by name. The named arguments keep each Up/Dn band matched even though the inner
 * and outer pairs are listed in a different order.
 */
internal fun UniqHourIndicator.toHourIndicator(): HourIndicator =
    HourIndicator(
        symbol = this.symbol,
        ts = this.ts,
        atr = this.atr,
        atrRDn = this.atrRDn,
        atrRUp = this.atrRUp,
        atrRUpInner = this.atrRUpInner,
        atrRDnInner = this.atrRDnInner,
        atrRUpOuter = this.atrRUpOuter,
        atrRDnOuter = this.atrRDnOuter,
        globalExtremeBottom = this.globalExtremeBottom,
        globalExtremeTop = this.globalExtremeTop,
        pinBar = this.pinBar,
        spread = this.spread,
        volume = this.volume,
        volMark = this.volMark
    )

/**
 * levelMetadata keeps its name; dayInfos keep their order.
 */
internal fun UniqLevelWithDayInfo.toLevelWithDayInfo(): LevelWithDayInfo =
    LevelWithDayInfo(
        levelMetadata = this.levelMetadata.toLevelMetadata(),
        dayInfos = this.dayInfos.map { it.toLevelDayInfo() }
    )

/**
 * Called only by toLevelWithDayInfo, once per level; it copies seven fields by name, including the
 * fromTs/toTs span and totalTouches.
 */
private fun UniqLevelMetadata.toLevelMetadata(): LevelMetadata =
    LevelMetadata(
        levelId = this.levelId,
        symbol = this.symbol,
        period = this.period,
        type = this.type,
        fromTs = this.fromTs,
        toTs = this.toTs,
        totalTouches = this.totalTouches
    )

/**
 * Called once for each element of dayInfos. It copies twelve fields; parentLevelId is taken as is
 * and is not checked against the enclosing levelMetadata's levelId.
 */
private fun UniqLevelDayInfo.toLevelDayInfo(): LevelDayInfo =
    LevelDayInfo(
        symbol = this.symbol,
        dayInfoId = this.dayInfoId,
        period = this.period,
        parentLevelId = this.parentLevelId,
        from = this.from,
        to = this.to,
        percentage = this.percentage,
        levelPrice = this.levelPrice,
        state = this.state,
        isMax = this.isMax,
        isResistance = this.isResistance,
        touches = this.touches
    )
