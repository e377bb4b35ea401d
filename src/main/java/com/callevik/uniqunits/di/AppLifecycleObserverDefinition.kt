/*
 * Creates an AppLifecycleObserver in the shape of a Koin definition; its constructor takes
 * nothing, so neither the scope nor the parameters are read.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppLifecycleObserverDefinition : Function2<Scope, ParametersHolder, AppLifecycleObserver> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = AppLifecycleObserver(
    )
}
