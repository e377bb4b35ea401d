package com.callevik.uniqunits.presentation.activities

import androidx.compose.runtime.Composable
import com.callevik.uniqunits.presentation.screens.error.ErrorScreen

/**
 * Content of [ErrorActivity], held as a single top-level lambda instance.
 */
internal val errorActivityLambda: @Composable () -> Unit = { ErrorScreen() }
