/*
 * Builds ChartPersistence from the Context resolved in the Koin scope; values passed in the
 * ParametersHolder are ignored, so callers cannot supply their own.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.data.ChartPersistence
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChartPersistenceDefinition : Function2<Scope, ParametersHolder, ChartPersistence> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ChartPersistence(
        context = _this.get()
    )
}
