/*
 * Builds CasePersistence from hour and minute indicator use cases, an OHLC use case and a
 * repository, each resolved from the Koin scope by its parameter type.
 */
package com.callevik.uniqunits.di

import com.callevik.course.impl.presentation.screens.learn.CasePersistence
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CasePersistenceDefinition : Function2<Scope, ParametersHolder, CasePersistence> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = CasePersistence(
        hourIndicatorsUseCase = _this.get(),
        minuteIndicatorsUseCase = _this.get(),
        ohlcUseCase = _this.get(),
        repository = _this.get()
    )
}
