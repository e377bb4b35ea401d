/*
 * Builds ErrorViewModel around an errors DAO resolved from the scope, so a definition for that DAO
 * type must be loaded first.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ErrorViewModelDefinition : Function2<Scope, ParametersHolder, ErrorViewModel> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = ErrorViewModel(
        errorsDao = _this.get()
    )
}
