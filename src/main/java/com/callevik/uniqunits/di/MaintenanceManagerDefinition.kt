/*
 * Creates a MaintenanceManager with an empty constructor call, so this definition reads neither
 * the scope nor the lookup parameters.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.MaintenanceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MaintenanceManagerDefinition : Function2<Scope, ParametersHolder, MaintenanceManager> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = MaintenanceManager(
    )
}
