package com.callevik.uniqunits.presentation.screens.debug

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeContentDispatcher

// Shared composable lambda; the dispatcher picks the content by its index.
val debugSettingsScreenLambda = ComposableLambdaImpl(ComposeContentDispatcher(12), false, -1158758813)
