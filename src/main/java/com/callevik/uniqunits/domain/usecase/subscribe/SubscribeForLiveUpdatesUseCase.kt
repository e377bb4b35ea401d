package com.callevik.uniqunits.domain.usecase.subscribe

import com.callevik.data.chart.repository.HourIndicatorsRepository
import com.callevik.data.chart.repository.MinuteIndicatorsRepository
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository

/**
 * Keeps the three chart repositories and the live-updates repository as private constructor
 * properties and declares no members of its own.
 */
class SubscribeForLiveUpdatesUseCase(
    private val ohlcRepository                : OhlcRepository,
    private val hourIndicatorsRepository      : HourIndicatorsRepository,
    private val minuteIndicatorsRepository    : MinuteIndicatorsRepository,
    private val liveUpdatesRepository         : LiveUpdatesRepository
)
