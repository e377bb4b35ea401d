package com.callevik.course

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.model.CardElement
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend

/**
 * From the app's start: the debug settings (from the Profile tab) turn guidebook editing on; a long press
 * on a lesson text opens it in the rich-text editor with the edit panel; Save stores the edited
 * text in the chapter (Room) as typed, where the repository reads it back; Add element in the panel opens
 * the add-element dialog, whose kind and preview add an element to the lesson, saved the same way;
 * the reader shows a saved text at once.
 */
@RunWith(RobolectricTestRunner::class)
class EditModeFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun waitFor(node: androidx.compose.ui.test.SemanticsMatcher) =
        compose.waitUntil(60_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        val node = hasText(text) and hasClickAction()
        waitFor(node)
        compose.onAllNodes(node).onFirst().performClick()
    }

    /** From the app's start: edit mode on, the first lesson of "Introduction" open, its first text in the editor. */
    private fun inTextEditor(body: (GuidebookRepository) -> Unit) {
        startWorkManager()
        backend.addAccount("editor1", "editor@mail.example", "secret123")
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("editor@mail.example", "secret123").payload!!
            prefs.email.set("editor@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            prefs.trialActivationDenied.set(true)
            prefs.debugSettingsUnlocked.set(true)
            prefs.guidebookEditMode.set(false) // DataStore outlives a test in this JVM; the toggle below turns it on
        }
        goOnline(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Profile")
            val debug = hasText("Debug settings") and hasClickAction()
            waitFor(debug)
            compose.onNode(debug).performScrollTo().performClick()
            val toggle = hasTestTag("toggle_Guidebook editing  ")
            waitFor(toggle)
            compose.onNode(toggle).performClick()
            // The toggle's view model stores it on the main looper, which is idled while waiting.
            compose.waitUntil(60_000) { compose.waitForIdle(); runBlocking { prefs.guidebookEditMode.flow.first() } }
            click("<")
            click("Course")
            // The Course tab takes a tap on a chapter only once its images and pages are ready: tapped until it opens.
            val text = hasText("This is the first lesson of the chapter “Introduction”.")
            compose.waitUntil(60_000) {
                if (compose.onAllNodes(text).fetchSemanticsNodes().isEmpty()) click("Introduction")
                compose.onAllNodes(text).fetchSemanticsNodes().isNotEmpty()
            }
            // A long press opens the editor once the reader has its edit mode (pressed again until then).
            compose.waitUntil(60_000) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                val open = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
                if (!open && compose.onAllNodes(text).fetchSemanticsNodes().isNotEmpty()) compose.onAllNodes(text).onFirst().performTouchInput { longClick() }
                open
            }
            body(koin.get())
        }
    }

    private fun firstLesson(repository: GuidebookRepository) = runBlocking { repository.getGuidebook().first() }
        .first { it.chapter.id == "intro_chapter" }.lessons.first()

    @Test
    fun `debug settings turn edit mode on and an edited lesson text is saved and reads back as typed`() = inTextEditor { repository ->
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Levels come first: mark them.")
        click("Save")
        // Stored as typed, not as the editor's entities ("&colon;").
        compose.waitUntil(60_000) {
            compose.waitForIdle()
            (firstLesson(repository).content.first() as CardElement.Text).text.textEn.contains("Levels come first: mark them.")
        }
        // The reader shows the saved words at once (the chapter's pages are measured again).
        waitFor(hasText("Levels come first: mark them.") and !hasSetTextAction())
    }

    @Test
    fun `add element puts a new text after the edited one and saves the chapter`() = inTextEditor { repository ->
        val before = firstLesson(repository).content.size
        click("Add element")
        click("Text")
        waitFor(hasTestTag("element_preview_After"))
        compose.onNode(hasTestTag("element_preview_After")).performClick()
        compose.waitUntil(60_000) { compose.waitForIdle(); firstLesson(repository).content.size == before + 1 }
        assertEquals("Text", (firstLesson(repository).content[1] as CardElement.Text).text.textEn)
    }
}
