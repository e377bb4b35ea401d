/*
 * Wraps the persistence object that the scope resolves for the adapter's constructor parameter in
 * ChartPersistenceProviderAdapter; the lookup parameters go unread.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.ChartPersistenceProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChartPersistenceProviderAdapterDefinition : Function2<Scope, ParametersHolder, ChartPersistenceProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ChartPersistenceProviderAdapter(
        persistence = _this.get()
    )
}
