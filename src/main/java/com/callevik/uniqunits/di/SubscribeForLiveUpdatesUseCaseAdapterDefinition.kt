/*
 * Wraps the domain use case resolved from the scope in SubscribeForLiveUpdatesUseCaseAdapter; the
 * looked-up type is inferred from the adapter's domainUseCase parameter, and the lookup parameters
 * are unused.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.SubscribeForLiveUpdatesUseCaseAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscribeForLiveUpdatesUseCaseAdapterDefinition : Function2<Scope, ParametersHolder, SubscribeForLiveUpdatesUseCaseAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = SubscribeForLiveUpdatesUseCaseAdapter(
        domainUseCase = _this.get(),
    )
}
