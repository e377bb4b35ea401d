/*
 * Builds SubscribeForLiveDataUseCase over the live updates repository resolved from the Koin
 * scope, so that repository needs a definition of its own; lookup parameters are ignored.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscribeForLiveDataUseCaseDefinition : Function2<Scope, ParametersHolder, SubscribeForLiveDataUseCase> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = SubscribeForLiveDataUseCase(
        liveUpdatesRepository = _this.get()
    )
}
