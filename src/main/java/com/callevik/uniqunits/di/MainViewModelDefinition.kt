/*
 * Builds MainViewModel from a Context, app preferences, an auth service, a card pages cache and a
 * subscription repository, all resolved from the Koin scope by parameter type.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.screens.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = MainViewModel(
        context = _this.get(),
        appPreferences = _this.get(),
        authService = _this.get(),
        cardPagesCache = _this.get(),
        subscriptionRepository = _this.get()
    )
}
