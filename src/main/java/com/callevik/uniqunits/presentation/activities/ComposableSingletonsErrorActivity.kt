package com.callevik.uniqunits.presentation.activities

import androidx.compose.runtime.Composable

/**
 * Content of [ErrorActivity], held as a single top-level lambda instance.
 */
internal val errorActivityLambda: @Composable () -> Unit = { ErrorScreen() }
