/*
 * Builds DebugSettingsViewModel from preferences, a device fingerprint and a subscription manager,
 * each looked up in the Koin scope; Koin throws if any of the three is unbound.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DebugSettingsViewModelDefinition : Function2<Scope, ParametersHolder, DebugSettingsViewModel> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = DebugSettingsViewModel(
        preferences = _this.get(),
        fingerprint = _this.get(),
        subscriptionManager = _this.get()
    )
}
