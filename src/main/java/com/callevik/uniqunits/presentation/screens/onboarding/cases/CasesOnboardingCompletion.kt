/*
 * Marks cases onboarding as completed in preferences, then tries to delete its onboarding image;
 * the flag is set first, so a failed delete still leaves it set.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.cases

import com.callevik.course.impl.data.GuidebookImageManagerImpl
import com.callevik.uniqunits.util.preferences.AppPreferences

class CasesOnboardingCompletion(
    private val preferences: AppPreferences,
    private val imageManager: GuidebookImageManagerImpl
) {
    suspend operator fun invoke() {
        preferences.casesOnboardingCompleted.set(true)
        // Failures while removing the image are ignored
        runCatching { imageManager.deleteCasesOnboardingImage() }
    }
}
