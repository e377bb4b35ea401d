/*
 * Builds ChartStylePreferencesImpl from the Context resolved out of the scope; it needs nothing
 * else and reads no lookup parameters.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.preferences.ChartStylePreferencesImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChartStylePreferencesImplDefinition : Function2<Scope, ParametersHolder, ChartStylePreferencesImpl> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ChartStylePreferencesImpl(
        context = _this.get()
    )
}
