package com.callevik.profile.impl.presentation

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/**
 * Profile jobs from the app's start (UniqunitsApp's Koin, MainActivity) against the stand-in
 * backend, for a signed-in, unpaid account.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // Robolectric does not run the manifest's androidx.startup provider that initializes
        // WorkManager in the app.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("trader@mail.example", "secret123").payload!!
            prefs.email.set("trader@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun waitForText(text: String) = compose.waitUntil(60_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun until(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun `the Profile tab shows the account and the free plan, and log-out ends the session`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("trader@mail.example")
            waitForText("trader1")
            waitForText("Free plan")
            compose.onNodeWithText("Log out").performClick()
            val prefs = GlobalContext.get().get<AppPreferences>()
            until { runBlocking { prefs.accessCrmToken.flow.first() }.isEmpty() }
        }
    }
}
