package com.callevik.uniqunits.presentation.screens.onboarding

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_skip
import com.callevik.design.generated.resources.onboarding_welcome
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/**
 * From a fresh install (a class of its own: WorkManager, which downloads the start screen's images,
 * is set up once per process): Skip on the onboarding's start screen opens auth, where the first
 * back shows "press back again" and the second, within two seconds, leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class AppOnboardingSkipFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    // The start screen animates without end, so both clocks are driven here.
    private fun step(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        compose.mainClock.advanceTimeBy(millis)
    }
    private fun await(matcher: SemanticsMatcher) {
        val end = System.nanoTime() + 60_000_000_000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.nanoTime() < end) { "no ${matcher.description}" }
            step(100)
            Thread.sleep(20)
        }
    }

    @Test
    fun `Skip on the start screen opens auth, where back twice leaves the app`() {
        startWorkManager()
        goOnline(ApplicationProvider.getApplicationContext())
        val (welcome, skip) = runBlocking { getString(Res.string.onboarding_welcome) to getString(Res.string.common_skip) }
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            await(hasText(welcome))
            compose.onNode(hasText(skip) and hasClickAction()).performClick()
            await(hasText("Create account"))
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            repeat(2) {
                activity.onBackPressedDispatcher.onBackPressed()
                step(100)
            }
            assertTrue(activity.isFinishing)
        }
    }
}
