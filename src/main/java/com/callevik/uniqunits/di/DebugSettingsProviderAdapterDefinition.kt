/*
 * Builds DebugSettingsProviderAdapter around preferences resolved from the scope by the
 * constructor parameter's type; the lookup parameters are left unread.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.DebugSettingsProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DebugSettingsProviderAdapterDefinition : Function2<Scope, ParametersHolder, DebugSettingsProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = DebugSettingsProviderAdapter(
        preferences = _this.get(),
    )
}
