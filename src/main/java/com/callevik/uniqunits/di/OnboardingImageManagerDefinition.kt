/*
 * Builds OnboardingImageManager with the Context resolved from the Koin scope as its only
 * dependency; lookup parameters go unused.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.data.OnboardingImageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OnboardingImageManagerDefinition : Function2<Scope, ParametersHolder, OnboardingImageManager> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = OnboardingImageManager(
        context = _this.get()
    )
}
