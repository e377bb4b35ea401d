/*
 * Builds MarketsPreferencesProviderAdapter around the app preferences resolved from the scope,
 * making no use of the lookup parameters passed to invoke.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.MarketsPreferencesProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MarketsPreferencesProviderAdapterDefinition : Function2<Scope, ParametersHolder, MarketsPreferencesProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = MarketsPreferencesProviderAdapter(
        appPreferences = _this.get()
    )
}
