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
import com.callevik.design.generated.resources.onboarding_welcome
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/**
 * From a fresh install (a class of its own: WorkManager, which downloads the start screen's images,
 * is set up once per process): the cards' Next button, tapped instead of swiping, goes through the
 * cards to Get started, which opens auth.
 */
@RunWith(RobolectricTestRunner::class)
class AppOnboardingNextFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    // The start screen and the cards animate without end, so both clocks are driven here.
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
    fun `Next on the cards goes through them to Get started, which opens auth`() {
        startWorkManager()
        goOnline(ApplicationProvider.getApplicationContext())
        val welcome = runBlocking { getString(Res.string.onboarding_welcome) }
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use {
            await(hasText(welcome))
            compose.onNode(hasText("Next") and hasClickAction()).performClick()
            await(hasText("Learn to trade with live charts"))
            repeat(25) { step(100) }
            // Two taps on the cards' Next reach the last card, whose button reads Get started.
            repeat(2) {
                compose.onNode(hasText("Next") and hasClickAction()).performClick()
                step(100)
            }
            await(hasText("Get started") and hasClickAction())
            compose.onNode(hasText("Get started") and hasClickAction()).performClick()
            await(hasText("Create account"))
        }
    }
}
