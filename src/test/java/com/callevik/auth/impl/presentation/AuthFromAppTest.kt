package com.callevik.auth.impl.presentation

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** Log-in from the app's start (UniqunitsApp's Koin, MainActivity, the Auth route) to the main graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend()

    @Before
    fun setUp() {
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        backend.start().pointAppHere()
        backend.addAccount("eve", "eve@mail.example", "password1")
        val prefs = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    // Real-time wait while the paused Android clock moves on (the HTTP client's timers read it).
    private fun await(text: String) {
        val end = System.nanoTime() + 30_000_000_000
        while (compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()) {
            check(System.nanoTime() < end) { "no '$text'" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun `a signed-out start shows the auth intro, and log-in leads to the main screen`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            await("Create account")
            compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
            await("Log in to your account")
            compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("eve@mail.example")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("password1")
            compose.onAllNodes(hasText("Log in") and hasClickAction()).onLast().performClick()
            await("Profile")
            val prefs = GlobalContext.get().get<AppPreferences>()
            assertTrue(runBlocking { prefs.accessCrmToken.flow.first() }.isNotEmpty())
        }
    }
}
