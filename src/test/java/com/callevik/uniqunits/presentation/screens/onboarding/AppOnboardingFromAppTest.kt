package com.callevik.uniqunits.presentation.screens.onboarding

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.onboarding_welcome
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/**
 * The app onboarding from a fresh install (images from the stand-in's CDN): Next on the start
 * screen opens the card stack, two swipes reach the last card, Get started stores the onboarding
 * as done and opens auth; the next start goes straight to auth.
 */
@RunWith(RobolectricTestRunner::class)
class AppOnboardingFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    // The start screen and the cards animate without end, so both clocks are driven here while
    // the test waits in real time (the images download on WorkManager's threads).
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
    fun `Next opens the cards, Get started finishes the onboarding and opens auth, the next start skips it`() {
        startWorkManager()
        goOnline(ApplicationProvider.getApplicationContext())
        val welcome = runBlocking { getString(Res.string.onboarding_welcome) }
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use {
            await(hasText(welcome))
            compose.onNode(hasText("Next") and hasClickAction()).performClick()
            await(hasText("Learn to trade with live charts"))
            // The first card nudges once to hint at the swipe (about 2 s from its start); the
            // swipes come after it on Compose's clock.
            repeat(25) { step(100) }
            for (title in listOf("Learn to trade with live charts", "Study the market step by step")) {
                // Thrown past the 300 px that sends a card off.
                compose.onNode(hasText(title)).performTouchInput { swipe(center, Offset(center.x - 1_000f, center.y)) }
                step(100)
            }
            await(hasText("Get started") and hasClickAction())
            compose.onNode(hasText("Get started") and hasClickAction()).performClick()
            await(hasText("Create account"))
            val prefs = GlobalContext.get().get<AppPreferences>()
            assertTrue(runBlocking { prefs.appOnboardingCompleted.flow.first() })
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            await(hasText("Create account"))
            assertTrue(compose.onAllNodes(hasText(welcome)).fetchSemanticsNodes().isEmpty())
        }
    }
}
