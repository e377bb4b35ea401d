package com.callevik.uniqunits.presentation.screens.debug

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.callevik.course.api.DebugSettingsProvider
import com.callevik.data.chart.preferences.CompressionFormat
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/** Debug settings on the app's Koin: each control lands in the preferences the other parts read. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsScreenTest {
    @get:Rule val compose = createComposeRule()

    // The screen asks for the device's visitor id: the stand-in answers it.
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        // The backend is stopped first, then Koin, so the next test starts both fresh.
        stopKoin()
    }

    @Test
    fun settingsReachTheCourseAndChartPreferences() {
        compose.setContent { DebugSettingsScreen(onBack = {}, onOpenErrors = {}, onOpenCases = {}) }
        // The tags are built from each control's label text, for example "toggle_" plus the
        // toggle's label.
        compose.onNodeWithTag("toggle_Unlock all chapters").performScrollTo().performClick()
        compose.onNodeWithTag("compression_BROTLI").performScrollTo().performClick()
        compose.onNodeWithTag("final_test_correct_answers").performScrollTo().performTextReplacement("7")
        // waitForIdle lets the clicks and text input finish on the UI thread.
        compose.waitForIdle()
        val course = GlobalContext.get().get<DebugSettingsProvider>()
        val preferences = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            // The write may land after idle, so the stored count is polled until it equals 7. The
            // nested runBlocking is there because waitUntil takes a plain lambda.
            compose.waitUntil(60_000) { runBlocking { course.finalTestCorrectAnswersCount.first() } == 7 }
            assertEquals(true, course.unlockAllChapters.first())
            // Entering a count must also switch the override flag on, although the test never
            // touches that flag directly.
            assertEquals(true, course.finalTestCorrectAnswersOverride.first())
            // The format is stored as the enum's name, "BROTLI", the same string the compression
            // test writes into compressionFormat.
            assertEquals(CompressionFormat.BROTLI.name, preferences.compressionFormat.flow.first())
        }
    }
}
