/*
 * Holds one composable lambda instance for the main screen, created once as an object property and
 * reused instead of rebuilt.
 */
package com.callevik.uniqunits.presentation.screens.main

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeContentDispatcher

// Shared composable lambda instance of the main screen.
object `ComposableSingletons$MainScreenKt` {
    val mainScreenLambda: ComposableLambda =
        composableLambdaInstance(-221783868, false, ComposeContentDispatcher(17))
}
