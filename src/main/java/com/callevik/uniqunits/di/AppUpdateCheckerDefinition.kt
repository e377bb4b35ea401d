/*
 * Builds an AppUpdateChecker from an app versions service and a maintenance manager, both looked
 * up in the scope; Koin throws if either has no definition.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.AppUpdateChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppUpdateCheckerDefinition : Function2<Scope, ParametersHolder, AppUpdateChecker> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AppUpdateChecker(
        appVersionsService = _this.get(),
        maintenanceManager = _this.get()
    )
}
