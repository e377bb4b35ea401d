/*
 * Builds DeviceFingerprint with the scope's Context as its only input, ignoring any parameters
 * given at lookup time.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.DeviceFingerprint
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeviceFingerprintDefinition : Function2<Scope, ParametersHolder, DeviceFingerprint> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = DeviceFingerprint(
        context = _this.get()
    )
}
