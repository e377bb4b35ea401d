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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/**
 * From the app's start (stand-in backend and its CDN chart bundle): the "Main conditions" chapter's
 * second lesson shows its chart example card drawn from the bundle's bars (the card turns clickable
 * only once its bars are loaded), and a tap opens the chart popup (its UTC label stands over the
 * chart only when there are bars).
 */
@RunWith(RobolectricTestRunner::class)
class ChartExampleFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun shows(text: String) =
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        val node = hasText(text) and hasClickAction()
        compose.waitUntil(60_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node).onFirst().performClick()
    }

    @Test
    fun `a lesson's chart example is drawn from the chart bundle and opens its popup`() {
        startWorkManager()
        backend.addAccount("charts1", "charts@mail.example", "secret123")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("charts@mail.example", "secret123").payload!!
            prefs.email.set("charts@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            prefs.trialActivationDenied.set(true)
            // Debug setting: the second chapter opens without reading the first.
            prefs.unlockAllChapters.set(true)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Course")
            // The Course tab takes a tap on a chapter only once its images and pages are ready (and the
            // unlock setting is read): tapped until the chapter's lessons show.
            val lesson = hasText("Lesson 2") and hasClickAction()
            compose.waitUntil(60_000) {
                if (compose.onAllNodes(lesson).fetchSemanticsNodes().isEmpty()) click("Main conditions")
                compose.onAllNodes(lesson).fetchSemanticsNodes().isNotEmpty()
            }
            click("Lesson 2")
            // Next pages on through the lesson until its chart card is drawn (clickable once loaded).
            val card = hasText("EURUSD example") and hasClickAction()
            compose.waitUntil(90_000) {
                if (compose.onAllNodes(card).fetchSemanticsNodes().isEmpty() &&
                    !shows("EURUSD example") && shows("Next")) click("Next")
                compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodes(card).onFirst().performClick()
            compose.waitUntil(60_000) { shows("UTC") }
        }
    }
}
