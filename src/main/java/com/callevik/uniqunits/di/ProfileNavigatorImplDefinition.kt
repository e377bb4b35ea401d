/*
 * Builds ProfileNavigatorImpl with no arguments after first asking the scope for a Context, so
 * this definition still fails with a Koin error when no Context is bound.
 */
package com.callevik.uniqunits.di

import android.content.Context
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileNavigatorImplDefinition : Function2<Scope, ParametersHolder, ProfileNavigatorImpl> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ): ProfileNavigatorImpl {
        // The context is resolved but not passed to the navigator
        _this.get<Context>()
        return ProfileNavigatorImpl(
        )
    }
}
