/*
 * Builds AuthPreferencesImpl over the app preferences resolved from the scope; any parameters
 * passed at lookup time are not used.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.preferences.AuthPreferencesImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthPreferencesImplDefinition : Function2<Scope, ParametersHolder, AuthPreferencesImpl> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AuthPreferencesImpl(
        appPreferences = _this.get(),
    )
}
