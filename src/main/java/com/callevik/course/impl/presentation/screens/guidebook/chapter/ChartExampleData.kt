package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so readers outside a provider must handle a missing example.
 */
val ChartExampleLocal = compositionLocalOf<ChartExampleInfo?> { null }
