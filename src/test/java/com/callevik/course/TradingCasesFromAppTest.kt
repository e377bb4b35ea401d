package com.callevik.course

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/**
 * From the app's start against the stand-in: the Course tab, the "Real Trade Cases" chapter, the
 * cases list, and the first free case's presentation.
 */
@RunWith(RobolectricTestRunner::class)
class TradingCasesFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        startWorkManager()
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
            prefs.casesOnboardingCompleted.set(true)
            prefs.unlockAllChapters.set(true)
        }
        goOnline(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun click(text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    private fun waitForText(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun `the cases list opens from the Course tab and a free case presents its first beat`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Course")
            click("Real Trade Cases")
            waitForText("Interactive cases")
            // Free cases come first without a subscription: case 2 (GBPUSD) heads the list.
            click("GBPUSD Short")
            waitForText("Look at the chart before the entry.")
        }
    }
}
