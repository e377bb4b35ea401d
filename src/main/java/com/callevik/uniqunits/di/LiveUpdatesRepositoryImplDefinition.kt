/*
 * Builds LiveUpdatesRepositoryImpl from eight dependencies resolved out of the scope: a Context, a
 * service, web socket and connectivity managers, OHLC plus hour and minute indicator repositories,
 * and app preferences. Koin throws if any one of them is unbound.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.data.database.impl.LiveUpdatesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LiveUpdatesRepositoryImplDefinition : Function2<Scope, ParametersHolder, LiveUpdatesRepositoryImpl> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = LiveUpdatesRepositoryImpl(
        context = _this.get(),
        service = _this.get(),
        webSocketManager = _this.get(),
        connectivityManager = _this.get(),
        ohlcRepository = _this.get(),
        hourIndicatorsRepository = _this.get(),
        minuteIndicatorsRepository = _this.get(),
        appPreferences = _this.get(),
    )
}
