package com.callevik.course

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/**
 * From the app's start (stand-in backend and CDN): the Course tab shows the learn onboarding until
 * it is done; Next goes through its three pages (the third titled "Build your trading skills"), Get started stores it as completed and the
 * guidebook follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LearnOnboardingFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Clicks the first node with [text] that lies on screen (the pager composes its pages ahead),
     * through its click action: under Robolectric a second injected tap on the pager's button is
     * not delivered as a click.
     */
    private fun click(text: String) {
        val node = hasText(text, substring = true) and hasClickAction()
        val width = compose.onAllNodes(isRoot()).onFirst().fetchSemanticsNode().size.width
        fun shown() = compose.onAllNodes(node).fetchSemanticsNodes()
            .indexOfFirst { it.size.width > 0 && it.boundsInRoot.width > 0f && it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= width }
        compose.waitUntil(60_000) { shown() >= 0 }
        compose.onAllNodes(node)[shown()].performSemanticsAction(SemanticsActions.OnClick)
        // Lets the page animation (450 ms) end before the next tap, which would otherwise stop it.
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
    }

    /** Waits until the pager has come to rest on [page] (its scroll range ends on the last page). */
    private fun waitForPage(page: Int) = compose.waitUntil(60_000) {
        compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().any {
            val range = it.config[SemanticsProperties.HorizontalScrollAxisRange]
            range.value() == range.maxValue() * page / 2
        }
    }

    @Test
    fun `the learn onboarding pages through three pages and then shows the guidebook`() {
        startWorkManager()
        backend.addAccount("learner1", "learner@mail.example", "secret123")
        val prefs = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            val tokens = GlobalContext.get().get<UniqAuthService>().loginCrm("learner@mail.example", "secret123").payload!!
            prefs.email.set("learner@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            prefs.trialActivationDenied.set(true)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Course")
            compose.waitUntil(60_000) {
                compose.onAllNodes(hasText("Analyze the market like a pro trader")).fetchSemanticsNodes().isNotEmpty()
            }
            click("Next")
            waitForPage(1)
            click("Next")
            waitForPage(2)
            // The third page's title joins its three texts.
            compose.waitUntil(60_000) { compose.onAllNodes(hasText("Build your trading skills")).fetchSemanticsNodes().isNotEmpty() }
            click("Get started")
            // DataStore runs the edit on its caller's dispatcher, the main looper, which runs
            // while the test waits (on a loaded host the edit comes after the click's idling).
            compose.waitUntil(60_000) {
                shadowOf(Looper.getMainLooper()).idle()
                runBlocking { prefs.learnOnboardingCompleted.flow.first() }
            }
            compose.waitUntil(60_000) { compose.onAllNodes(hasText("Introduction")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
