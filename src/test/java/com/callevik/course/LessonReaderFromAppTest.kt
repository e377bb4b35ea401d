package com.callevik.course

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.course.api.GuidebookRepository
import kotlinx.coroutines.flow.first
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
 * From the app's start (stand-in backend, the chapters the app seeds from its bundled assets): the Course tab, the intro chapter opens
 * its first lesson in the reader, Next pages forward into the second lesson (the first one saved as
 * read), Back returns; the second lesson's mission card shows on a page of its own; system back from
 * the introduction returns to the chapter list.
 */
@RunWith(RobolectricTestRunner::class)
class LessonReaderFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        val node = hasText(text) and hasClickAction()
        compose.waitUntil(60_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node).onFirst().performClick()
    }

    /** From the app's start, signed in, the onboardings done: the Course tab, "Introduction" open in the reader. */
    private fun inIntroduction(body: (ActivityScenario<MainActivity>) -> Unit) {
        startWorkManager()
        backend.addAccount("reader1", "reader@mail.example", "secret123")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("reader@mail.example", "secret123").payload!!
            prefs.email.set("reader@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            // This device has had its trial: no trial offer over the main screen.
            prefs.trialActivationDenied.set(true)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Course")
            // The Course tab takes a tap on a chapter only once its images and pages are ready (before that it
            // shows its loading banner): the chapter is tapped again until its first lesson shows.
            val intro = "This is the first lesson of the chapter “Introduction”."
            compose.waitUntil(60_000) { if (!shows(intro)) click("Introduction"); shows(intro) }
            compose.waitUntil(60_000) { shows("Lesson 1") }
            body(it)
        }
    }

    @Test
    fun `a lesson opens in the reader and pages forward and back`() = inIntroduction {
        // Next pages through the first lesson until the second lesson's first page.
        repeat(5) { if (!shows("Lesson 2")) click("Next"); compose.waitForIdle() }
        compose.waitUntil(60_000) { shows("Second lesson: the essentials of “Introduction”.") }
        // Leaving the first lesson's last page saved it as read (Room, through ChapterViewModel).
        val repository = GlobalContext.get().get<GuidebookRepository>()
        // The save runs on the view model's scope: the main looper is idled while waiting for it.
        compose.waitUntil(60_000) {
            compose.waitForIdle()
            runBlocking { repository.getGuidebook().first() }
                .first { it.chapter.id == "intro_chapter" }.lessons.first().isFullyRead
        }
        click("Back")
        compose.waitUntil(60_000) { shows("Lesson 1") }
    }

    @Test
    fun `the mission card of a lesson shows on a page of its own`() = inIntroduction {
        repeat(8) { if (!shows("Our mission")) click("Next"); compose.waitForIdle() }
        compose.waitUntil(60_000) { shows("Our mission") && shows("To teach you to read a chart.") }
    }

    @Test
    fun `back from the introduction shows the chapter list`() = inIntroduction { scenario ->
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(60_000) {
            compose.onAllNodes(hasText("Introduction") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() &&
                !shows("This is the first lesson of the chapter “Introduction”.")
        }
    }
}
