/*
 * Builds TokenRefresher from the auth and subscription repositories plus app preferences, all
 * resolved from the Koin scope by parameter type; lookup parameters are ignored.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.TokenRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TokenRefresherDefinition : Function2<Scope, ParametersHolder, TokenRefresher> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = TokenRefresher(
        authRepository = _this.get(),
        appPreferences = _this.get(),
        subscriptionRepository = _this.get(),
    )
}
