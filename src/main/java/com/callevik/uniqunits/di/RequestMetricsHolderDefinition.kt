/*
 * Builds RequestMetricsHolder over the app preferences resolved from the scope; it reads no lookup
 * parameters and has no other dependency.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.data.model.RequestMetricsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RequestMetricsHolderDefinition : Function2<Scope, ParametersHolder, RequestMetricsHolder> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = RequestMetricsHolder(
        appPreferences = _this.get()
    )
}
