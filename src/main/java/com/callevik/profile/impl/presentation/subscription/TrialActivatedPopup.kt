package com.callevik.profile.impl.presentation.subscription

import androidx.compose.runtime.Composable

/**
 * Calling this lambda emits no UI.
 */
private val trialActivatedPopupLambda: @Composable () -> Unit = {
}
