/*
 * Wraps the request metrics holder resolved from the scope in RequestMetricsProviderAdapter; the
 * holder's type is inferred from the adapter's constructor parameter.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.RequestMetricsProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RequestMetricsProviderAdapterDefinition : Function2<Scope, ParametersHolder, RequestMetricsProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = RequestMetricsProviderAdapter(
        requestMetricsHolder = _this.get()
    )
}
