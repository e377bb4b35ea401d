/*
 * Checks, under Robolectric with a bare Application, that sending OnboardingCompleted to
 * AppOnboardingViewModel does three things: the actions flow emits, the stored completion flag
 * turns true and a tile file under filesDir/onboarding is deleted. The collector is started before
 * the action is sent, and the main looper is pumped until the emission is seen or a minute passes;
 * only then are the results asserted.
 */
package com.callevik.uniqunits.presentation.screens.onboarding

import android.app.Application
import android.os.Looper
import com.callevik.uniqunits.data.OnboardingImageManager
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingViewModel
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Finishing the onboarding stores the flag, drops the downloaded images and tells the screen to go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppOnboardingViewModelTest {

    @Test
    fun completionSetsFlagClearsImagesAndEmits() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(app)
        val images = OnboardingImageManager(app)
        val tile = File(app.filesDir, "onboarding/onboarding_1_1.webp").apply { writeBytes(byteArrayOf(1)) }
        val viewModel = AppOnboardingViewModel(preferences, images)
        var emitted = false
        // Unconfined runs the collector at once on this thread, so it is already suspended in
        // first() when sendAction is called below.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.actions.first(); emitted = true }

        viewModel.sendAction(AppOnboardingViewModel.OnboardingAction.OnboardingCompleted)
        val deadline = System.currentTimeMillis() + 60_000
        // The main looper's queued work runs only when Robolectric idles it, so this loop idles it
        // every 10 ms. When the deadline passes, the loop stops and the assertTrue below reports
        // the failure.
        while (!emitted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(emitted)
        assertEquals(true, preferences.appOnboardingCompleted.flow.first())
        assertTrue(!tile.exists())
        // Completing the onboarding leaves the page list alone: the state still holds three pages.
        assertEquals(3, viewModel.getState().pages.size)
    }
}
