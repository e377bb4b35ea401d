package com.callevik.chart.impl.presentation.screens.chart.components.snapshot

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import androidx.startup.InitializationProvider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.callevik.chart.impl.presentation.screens.chart.stopApp
import stubs.backend.StandInBackend

/**
 * From the app's start, with the chart-snapshot debug setting on: the chart's "+" button captures
 * the visible stretch, the preview dialog shows it as a lesson chart card drawn from the chart's
 * bars ("EURUSD, 1h, ..."), and sharing it closes the preview.
 */
@RunWith(RobolectricTestRunner::class)
class SnapshotPreviewFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() = stopApp(backend)

    private fun count(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().size

    private fun click(m: SemanticsMatcher) {
        compose.waitUntil(90_000) { count(m) > 0 }
        compose.onAllNodes(m).onFirst().performClick()
    }

    @Test
    fun `a captured snapshot shows in the preview and sharing closes it`() {
        openPreview {
            click(hasContentDescription("Share snapshot"))
            compose.waitUntil(60_000) { count(hasContentDescription("Share snapshot")) == 0 }
        }
    }

    @Test
    fun `one tap on close closes the preview`() {
        openPreview {
            click(hasContentDescription("Close snapshot preview"))
            compose.waitUntil(20_000) { count(hasContentDescription("Share snapshot")) == 0 }
        }
    }

    /** Logs in from the app's start, captures a snapshot on the chart and runs [then] on its preview. */
    private fun openPreview(then: () -> Unit) {
        backend.addAccount("snap1", "snap@mail.example", "secret123")
        backend.setPaid("snap@mail.example")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("snap@mail.example", "secret123").payload!!
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.showChartSnapshot.set(true)
        }
        startWorkManager()
        goOnline(ApplicationProvider.getApplicationContext())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The main looper's clock moves on while the app and the history load: a retry waits on it.
            compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); count(hasText("Chart") and hasClickAction()) > 0 }
            click(hasText("Chart") and hasClickAction())
            compose.waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); count(hasText("Risk")) > 0 }
            click(hasText("+") and hasClickAction())
            // The chart card of the preview turns clickable only when it has the snapshot's bars.
            val card = hasText("EURUSD, 1h, ", substring = true) and hasClickAction()
            compose.waitUntil(60_000) { count(card) > 0 }
            then()
        }
    }
}
