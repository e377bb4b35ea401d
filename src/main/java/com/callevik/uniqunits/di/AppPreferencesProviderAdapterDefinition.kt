/*
 * Wraps the preferences object resolved from the scope in an AppPreferencesProviderAdapter; the
 * type that get() looks up is inferred from the adapter's constructor parameter.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.AppPreferencesProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppPreferencesProviderAdapterDefinition : Function2<Scope, ParametersHolder, AppPreferencesProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AppPreferencesProviderAdapter(
        preferences = _this.get()
    )
}
