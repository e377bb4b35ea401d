package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.runtime.compositionLocalOf

/**
 * Chart example data by chart id. Defaults to an empty map, so readers outside a provider must
 * handle a missing example.
 */
val ChartExampleLocal = compositionLocalOf<Map<String, ChartExampleInfo>> { emptyMap() }
