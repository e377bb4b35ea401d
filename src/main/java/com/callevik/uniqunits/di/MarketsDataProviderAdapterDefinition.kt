/*
 * Builds MarketsDataProviderAdapter from a live-data subscription use case and an OHLC repository,
 * both resolved from the scope; parameters given at lookup are ignored.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.MarketsDataProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MarketsDataProviderAdapterDefinition : Function2<Scope, ParametersHolder, MarketsDataProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = MarketsDataProviderAdapter(
        subscribeForLiveDataUseCase = _this.get(),
        ohlcRepository = _this.get()
    )
}
