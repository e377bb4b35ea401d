/*
 * Builds GuidebookPersistence from six scope-resolved dependencies: a guidebook DAO, preferences,
 * two caches, a connectivity manager and a repository. Each is looked up by its parameter type,
 * and a missing binding makes Koin throw.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.screens.examples.GuidebookPersistence
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GuidebookPersistenceDefinition : Function2<Scope, ParametersHolder, GuidebookPersistence> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = GuidebookPersistence(
        guidebookDao = _this.get(),
        preferences = _this.get(),
        chartExampleCache = _this.get(),
        tradingCaseCache = _this.get(),
        connectivityManager = _this.get(),
        repository = _this.get()
    )
}
