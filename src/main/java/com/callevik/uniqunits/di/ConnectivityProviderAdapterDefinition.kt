/*
 * Wraps the scope's connectivity manager in ConnectivityProviderAdapter; which implementation is
 * injected depends on what the scope binds to the adapter's parameter type.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.ConnectivityProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConnectivityProviderAdapterDefinition : Function2<Scope, ParametersHolder, ConnectivityProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ConnectivityProviderAdapter(
        connectivityManager = _this.get()
    )
}
