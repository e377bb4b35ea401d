/*
 * Builds SubscribeForLiveUpdatesUseCase from the OHLC, hour indicators, minute indicators and live
 * updates repositories, each resolved from the Koin scope by the type of its parameter; a missing
 * one makes Koin throw.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveUpdatesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscribeForLiveUpdatesUseCaseDefinition : Function2<Scope, ParametersHolder, SubscribeForLiveUpdatesUseCase> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = SubscribeForLiveUpdatesUseCase(
        ohlcRepository = _this.get(),
        hourIndicatorsRepository = _this.get(),
        minuteIndicatorsRepository = _this.get(),
        liveUpdatesRepository = _this.get()
    )
}
