/*
 * Builds ProfilePreferencesProviderAdapter from seven scope-resolved dependencies: a Context,
 * preferences, persistence, a manager, an auth service, a token refresher and an education
 * progress repository. Each is found by the type of its constructor parameter, and any missing one
 * makes Koin throw.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.ProfilePreferencesProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfilePreferencesProviderAdapterDefinition : Function2<Scope, ParametersHolder, ProfilePreferencesProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ProfilePreferencesProviderAdapter(
        context = _this.get(),
        preferences = _this.get(),
        persistence = _this.get(),
        manager = _this.get(),
        authService = _this.get(),
        tokenRefresher = _this.get(),
        educationProgressRepository = _this.get()
    )
}
