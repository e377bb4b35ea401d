package com.callevik.course

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.model.CardElement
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/**
 * From the app's start, guidebook editing on: the chart popup's edit button of a lesson's chart
 * example opens the chart on that snapshot; a capture shared from its preview closes the chart and
 * lands in the chapter's chart example, saved in Room, with its row in chart_snapshots.
 */
@RunWith(RobolectricTestRunner::class)
class ChartHandBackFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun count(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().size

    private fun click(m: SemanticsMatcher, wait: Long = 60_000) {
        compose.waitUntil(wait) { count(m) > 0 }
        compose.onAllNodes(m).onFirst().performClick()
    }

    @Test
    fun `a chart example edited on the chart is handed back to the chapter`() {
        startWorkManager()
        backend.addAccount("handback1", "handback@mail.example", "secret123")
        backend.setPaid("handback@mail.example")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("handback@mail.example", "secret123").payload!!
            prefs.email.set("handback@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            prefs.trialActivationDenied.set(true)
            prefs.unlockAllChapters.set(true)
            prefs.guidebookEditMode.set(true)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        ActivityScenario.launch(MainActivity::class.java).use {
            click(hasText("Course") and hasClickAction())
            // The Course tab takes a tap on a chapter only once its images and pages are ready (and the
            // unlock setting is read): tapped until the chapter's lessons show.
            val lesson = hasText("Lesson 2") and hasClickAction()
            compose.waitUntil(60_000) {
                if (count(lesson) == 0) click(hasText("Main conditions") and hasClickAction())
                count(lesson) > 0
            }
            click(lesson)
            val card = hasText("EURUSD example") and hasClickAction()
            compose.waitUntil(90_000) {
                if (count(card) == 0 && count(hasText("Next") and hasClickAction()) > 0) {
                    click(hasText("Next") and hasClickAction())
                }
                count(card) > 0
            }
            compose.onAllNodes(card).onFirst().performClick()
            click(hasContentDescription("Edit"))
            // The chart opens on the snapshot; in an edit its axis buttons (with "+") show at once.
            click(hasText("+") and hasClickAction(), 90_000)
            click(hasContentDescription("Share snapshot"))
            val repository = koin.get<GuidebookRepository>()
            compose.waitUntil(60_000) {
                compose.waitForIdle()
                val chapter = runBlocking { repository.getGuidebook().first() }.first { it.chapter.id == "conditions_chapter" }
                chapter.lessons.flatMap { it.content }.filterIsInstance<CardElement.ChartExample>()
                    .any { it.id!!.startsWith("EURUSD ") }
            }
            // The new snapshot has its row where the reader reads the chapter's snapshots.
            compose.waitUntil(60_000) {
                runBlocking { repository.getChartSnapshots("conditions_chapter").first() }.any { it.id.startsWith("EURUSD ") }
            }
            compose.waitUntil(60_000) { count(hasContentDescription("Share snapshot")) == 0 && count(hasText("Risk")) == 0 }
        }
    }
}
