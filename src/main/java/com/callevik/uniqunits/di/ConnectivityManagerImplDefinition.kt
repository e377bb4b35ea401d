/*
 * Builds ConnectivityManagerImpl from a Context and a web socket manager taken from the scope, so
 * both must be resolvable when this definition runs.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.data.database.impl.ConnectivityManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConnectivityManagerImplDefinition : Function2<Scope, ParametersHolder, ConnectivityManagerImpl> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ConnectivityManagerImpl(
        context = _this.get(),
        webSocketManager = _this.get(),
    )
}
