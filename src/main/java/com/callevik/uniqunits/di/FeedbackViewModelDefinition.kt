/*
 * Builds FeedbackViewModel around the repository that the scope resolves for its constructor
 * parameter; parameters supplied at lookup are ignored.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.presentation.screens.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = FeedbackViewModel(
        repository = _this.get()
    )
}
