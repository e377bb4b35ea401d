/*
 * Koin definition that builds AuthViewModel from the repository, preferences and SavedStateHandle
 * resolved in the given scope. The passed parameters are ignored, so each of these values must be
 * resolvable in that scope.
 */
package com.callevik.auth.impl.di

import androidx.lifecycle.SavedStateHandle
import com.callevik.auth.api.preferences.AuthPreferences
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.auth.impl.presentation.screens.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthViewModelFactory : (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthViewModel {
        return AuthViewModel(
            scope.get<AuthenticationRepository>(),
            scope.get<AuthPreferences>(),
            scope.get<SavedStateHandle>(),
        )
    }
}
