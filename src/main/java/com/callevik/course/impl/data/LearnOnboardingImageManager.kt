/*
 * Defines the readiness flag, preload and cache clearing for onboarding images.
 */
package com.callevik.course.impl.data

import kotlinx.coroutines.flow.StateFlow

interface LearnOnboardingImageManager {
    val readyState: StateFlow<Boolean>
    suspend fun preloadAllImages(): Boolean
    fun clearCache()
}
