/*
 * Builds SubscriptionManager from an auth repository, app preferences, a device fingerprint and an
 * integrity checker, all resolved from the scope; lookup parameters go unread.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.SubscriptionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionManagerDefinition : Function2<Scope, ParametersHolder, SubscriptionManager> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = SubscriptionManager(
        authRepository = _this.get(),
        appPreferences = _this.get(),
        fingerprint = _this.get(),
        integrityChecker = _this.get()
    )
}
