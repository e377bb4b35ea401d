package com.callevik.course

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.course.impl.data.network.EducationProgressService
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.GuidebookFinalTestScreen
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.LocalCertificateToastShower
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.startWorkManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend
import unnamed.ToastCertificateShower

/**
 * The final test on the app's own Koin (started by UniqunitsApp) against the stand-in backend:
 * onboarding, important info, the first bundled question answered and sent to the
 * education-progress endpoint; from the app's start, a failed test graded by the stand-in, started
 * again once its retake time has passed, and passed.
 */
@RunWith(RobolectricTestRunner::class)
class FinalTestFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend
    /** How far the stand-in's clock is behind this host's. */
    @Volatile private var clockLag = 0L

    @Before
    fun setUp() {
        backend = StandInBackend { System.currentTimeMillis() - clockLag }.start().also { it.pointAppHere() }
        backend.addAccount("learner1", "learner@mail.example", "secret123")
        val koin = GlobalContext.get()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("learner@mail.example", "secret123").payload!!
            koin.get<AppPreferences>().accessCrmToken.set(tokens.accessToken!!)
            koin.get<AppPreferences>().refreshCrmToken.set(tokens.refreshToken!!)
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun click(text: String) {
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // The important-info screen composes its footer once per candidate text size.
        compose.onAllNodes(hasText(text)).onFirst().performClick()
    }

    @Test
    fun `an answered question reaches the education-progress endpoint`() {
        compose.setContent {
            val context = LocalContext.current
            CompositionLocalProvider(LocalCertificateToastShower provides ToastCertificateShower(context)) {
                GuidebookFinalTestScreen("en", {})
            }
        }
        click("Next")
        click("Start test")
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("What does a level show?")).fetchSemanticsNodes().isNotEmpty() }
        click("A price where traders dealt in size")
        click("Next")
        val service = GlobalContext.get().get<EducationProgressService>()
        // The progress the backend keeps for the account: the first question, passed.
        // The answer travels on the main looper's clock (paused looper), so the clock is advanced.
        var sent = false
        repeat(200) {
            if (!sent) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                sent = runBlocking { service.getProgress() }.questions.any { it.questionId == "q1" && it.passed }
            }
        }
        assertTrue(sent)
    }

    private fun waitFor(text: String) = compose.waitUntil(60_000) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tap(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    /** The stand-in's grade of the account's test, once it has graded it. */
    private fun gradeOnStandIn(): String? {
        val service = GlobalContext.get().get<EducationProgressService>()
        var grade: String? = null
        compose.waitUntil(60_000) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            grade = runBlocking { service.getProgress() }.certificateGrade
            grade != null
        }
        return grade
    }

    /**
     * Opens the final test from the Course tab until [shown] shows: the tab takes a tap on a chapter
     * only once its images and pages are ready (before that it shows its loading banner).
     */
    private fun openFinalTest(shown: String) {
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Final Test"))
        compose.waitUntil(60_000) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            val open = compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty()
            val row = compose.onAllNodes(hasText("Final Test") and hasClickAction())
            if (!open && row.fetchSemanticsNodes().isNotEmpty()) row.onFirst().performClick()
            open
        }
    }

    /** From the test's onboarding, answers the app's questions, [correct] of them right. */
    private fun takeTest(correct: Int) {
        tap("Next")
        tap("Start test")
        val questions = JsonParser.parseString(javaClass.classLoader!!.getResource(
            "composeResources/com.callevik.course.impl.generated.resources/files/final_test_questions.json",
        ).readText()).asJsonArray.map { it.asJsonObject }
        questions.forEachIndexed { i, q ->
            waitFor(q["question"].asJsonObject["en"].asString)
            val answers = q["answers"].asJsonArray
            val pick = (q["correctIndex"].asInt + if (i < correct) 0 else 1) % answers.size()
            tap(answers[pick].asJsonObject["en"].asString)
            tap(if (i == questions.size - 1) "Finish" else "Next")
        }
    }

    @Test
    fun `from the app's start a failed test is started again once its retake time has passed and then passed`() {
        startWorkManager()
        backend.setPaid("learner@mail.example")
        runBlocking {
            val prefs = GlobalContext.get().get<AppPreferences>()
            prefs.email.set("learner@mail.example")
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            prefs.learnCasesPopupShown.set(true)
            prefs.trialActivationDenied.set(true)
            // The final test opens once every chapter is read; the debug setting opens it at once.
            prefs.unlockAllChapters.set(true)
        }
        goOnline(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            tap("Course")
            waitFor("Introduction")
            // The test is taken a day ago on the stand-in's clock: 3 of 5 right (60 %) fails.
            clockLag = 25 * 3_600_000L
            openFinalTest("Next")
            takeTest(correct = 3)
            waitFor("Assessment not passed")
            assertEquals("FAILED", gradeOnStandIn())
            // The app has the retake time from the graded answer (already past on this host's clock).
            waitFor("Start again")
            tap("Back to learning")
            // A day later the retake time has passed: the reopened test offers to start again.
            clockLag = 0
            openFinalTest("Start again")
            tap("Start again")
            // The reset leads back to the onboarding; 4 of 5 right (80 %) is a B.
            takeTest(correct = 4)
            waitFor("Assessment completed")
            waitFor("B")
            assertEquals("B", gradeOnStandIn())
        }
    }
}
