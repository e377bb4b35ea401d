/*
 * Assembles AppViewModel from ten dependencies. Each is fetched from the Koin scope by the type of
 * its named constructor parameter, so every one of them needs a definition when this runs, and
 * Koin throws on the first that is missing. The lookup parameters are never read.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.activities.main.AppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppViewModelDefinition : Function2<Scope, ParametersHolder, AppViewModel> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AppViewModel(
        context = _this.get(),
        preferences = _this.get(),
        webSocketManager = _this.get(),
        subscriptionManager = _this.get(),
        onboardingImageManager = _this.get(),
        learnOnboardingImageManager = _this.get(),
        connectivityManager = _this.get(),
        cardPagesCache = _this.get(),
        appUpdateChecker = _this.get(),
        lifecycleObserver = _this.get()
    )
}
