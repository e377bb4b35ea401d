package com.callevik.course

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.course.impl.data.network.EducationProgressService
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.GuidebookFinalTestScreen
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.LocalCertificateToastShower
import com.callevik.uniqunits.util.preferences.AppPreferences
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
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend
import unnamed.ToastCertificateShower

/**
 * The final test on the app's own Koin (started by UniqunitsApp) against the stand-in backend:
 * onboarding, important info, the first bundled question answered and sent to the
 * education-progress endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class FinalTestFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("learner1", "learner@mail.example", "secret123")
        val koin = GlobalContext.get()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("learner@mail.example", "secret123").payload!!
            koin.get<AppPreferences>().accessCrmToken.set(tokens.accessToken!!)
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
}
