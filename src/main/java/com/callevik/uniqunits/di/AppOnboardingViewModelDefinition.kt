/*
 * Builds an AppOnboardingViewModel, resolving its preferences and image manager from the Koin
 * scope by the types of the constructor parameters; the lookup parameters are ignored.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppOnboardingViewModelDefinition : Function2<Scope, ParametersHolder, AppOnboardingViewModel> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AppOnboardingViewModel(
        preferences = _this.get(),
        imageManager = _this.get()
    )
}
