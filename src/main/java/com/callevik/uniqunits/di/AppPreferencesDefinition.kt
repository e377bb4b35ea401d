/*
 * Builds AppPreferences from the Context resolved out of the Koin scope, so a Context binding must
 * exist before this definition runs.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.preferences.AppPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppPreferencesDefinition : Function2<Scope, ParametersHolder, AppPreferences> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AppPreferences(
        context = _this.get()
    )
}
