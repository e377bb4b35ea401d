/*
 * Builds SubscriptionProviderAdapter from the subscription manager and app preferences resolved in
 * the Koin scope, matched to the constructor by parameter type.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.di.adapters.SubscriptionProviderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionProviderAdapterDefinition : Function2<Scope, ParametersHolder, SubscriptionProviderAdapter> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = SubscriptionProviderAdapter(
        subscriptionManager = _this.get(),
        appPreferences = _this.get(),
    )
}
