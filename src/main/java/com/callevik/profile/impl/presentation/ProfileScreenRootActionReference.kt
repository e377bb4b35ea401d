/*
 * Exposes the view model's sendAction as a plain action callback.
 */
package com.callevik.profile.impl.presentation

internal fun profileScreenRootActionReference(
    viewModel: ProfileViewModel,
): (ProfileViewModel.Action) -> Unit = viewModel::sendAction
