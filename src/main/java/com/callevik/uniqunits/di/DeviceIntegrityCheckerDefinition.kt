/*
 * Builds DeviceIntegrityChecker with the Context resolved from the Koin scope as its only input;
 * lookup parameters are not read.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.DeviceIntegrityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeviceIntegrityCheckerDefinition : Function2<Scope, ParametersHolder, DeviceIntegrityChecker> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = DeviceIntegrityChecker(
        context = _this.get()
    )
}
