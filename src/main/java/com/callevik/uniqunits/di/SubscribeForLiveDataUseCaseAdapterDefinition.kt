/*
 * Wraps the use case resolved from the scope in SubscribeForLiveDataUseCaseAdapter; the type
 * looked up comes from the adapter's constructor parameter rather than from any explicit type
 * argument.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.SubscribeForLiveDataUseCaseAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscribeForLiveDataUseCaseAdapterDefinition : Function2<Scope, ParametersHolder, SubscribeForLiveDataUseCaseAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = SubscribeForLiveDataUseCaseAdapter(
        useCase = _this.get(),
    )
}
