package com.callevik.uniqunits.domain.usecase.subscribe

import com.callevik.data.chart.repository.HourIndicatorsRepository
import com.callevik.data.chart.repository.MinuteIndicatorsRepository
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository

/**
 * Keeps the three chart repositories and the live-updates repository as constructor properties
 * that the chart adapter reads its live streams from; it declares no members of its own.
 */
class SubscribeForLiveUpdatesUseCase(
    val ohlcRepository                : OhlcRepository,
    val hourIndicatorsRepository      : HourIndicatorsRepository,
    val minuteIndicatorsRepository    : MinuteIndicatorsRepository,
    val liveUpdatesRepository         : LiveUpdatesRepository
)
