/*
 * Koin definition that wraps the UniqAuthService resolved from the scope in
 * AuthenticationRepositoryImpl and ignores the parameters. The module registers it under the
 * AuthenticationRepository type.
 */
package com.callevik.auth.impl.di

import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.auth.impl.data.repository.AuthenticationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthenticationRepositoryFactory : (Scope, ParametersHolder) -> AuthenticationRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthenticationRepositoryImpl {
        return AuthenticationRepositoryImpl(
            scope.get<UniqAuthService>(),
        )
    }
}
