package com.callevik.auth.impl.presentation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.callevik.design.theme.contentPrimary2
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend

/**
 * The auth jobs from the app's start (UniqunitsApp's Koin, MainActivity, the Auth route) against
 * the stand-in. The window keeps Robolectric's default width: a wider one makes a Compose Dialog
 * with a text field (the country picker) recompose without end (robolectric#8460).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class AuthFromAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend()
    private lateinit var prefs: AppPreferences

    @Before
    fun setUp() {
        // Each test has a new app: WorkManager is started again for it.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        backend.start().pointAppHere()
        prefs = GlobalContext.get().get()
        runBlocking {
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            // This device has had its trial: no trial offer over the main screen.
            prefs.trialActivationDenied.set(true)
            // The app's DataStore lives as long as the process: each test starts signed out.
            prefs.accessCrmToken.set("")
            prefs.refreshCrmToken.set("")
            prefs.email.set("")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    // Real-time wait while the paused Android clock moves on (the HTTP client's timers read it).
    private fun await(text: String) {
        val end = System.nanoTime() + 60_000_000_000
        while (compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()) {
            check(System.nanoTime() < end) {
                "no '$text' in " + compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
                    .map { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) }.joinToString("|")
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Delays in the screens' coroutines (the popup button's 200 ms) run on Compose's test clock.
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }
    // Runs the main looper and Compose's test clock until [done].
    private fun settle(done: () -> Boolean) = repeat(100) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.mainClock.advanceTimeBy(50)
    }
    private fun click(text: String) {
        await(text)
        compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()
    }
    private fun field(i: Int) = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let {
        compose.onAllNodes(hasSetTextAction())[if (i < 0) it + i else i]
    }
    // The log-in page may restore a remembered e-mail (the app's DataStore outlives a test) while
    // a field is typed into: the field is then typed again.
    private fun type(i: Int, value: String) {
        repeat(3) {
            try {
                return field(i).run { performTextClearance(); performTextInput(value) }
            } catch (e: AssertionError) {
                settle { false }
            }
        }
        field(i).run { performTextClearance(); performTextInput(value) }
    }
    // The web view in any of the app's windows (the policy sheet has its own).
    private fun webView(): WebView? {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return (global.javaClass.getMethod("getWindowViews").invoke(global) as List<*>).firstNotNullOfOrNull { find(it as View) }
    }
    private fun code(digits: String) = digits.forEach { click(it.toString()) }
    private fun start(block: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { await("Create account"); block(it) }
    private fun logIn(email: String, password: String, fromIntro: Boolean = true) {
        if (fromIntro) click("Sign in")
        await("Log in to your account")
        type(0, email)
        type(1, password)
        click("Log in")
    }

    @Test
    fun `back twice within two seconds leaves the intro`() = start { scenario ->
        lateinit var activity: Activity
        // A press changes the intro's state outside a composition: Compose's GlobalSnapshotManager
        // passes such changes on through its UI dispatcher, which under Robolectric stays stalled
        // for the rest of the class once the looper reset between two tests drops its pending
        // post. waitForIdle passes them on itself.
        fun idle(done: () -> Boolean) = settle { compose.waitForIdle(); done() }
        fun back() = scenario.onActivity { activity = it; (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        // The intro's back handler is registered once its destination has started.
        idle { var on = false; scenario.onActivity { on = (it as ComponentActivity).onBackPressedDispatcher.hasEnabledCallbacks() }; on }
        back()
        idle { ShadowToast.getTextOfLatestToast() != null || activity.isFinishing }
        assertEquals(false, activity.isFinishing)
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        back()
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a wrong password is refused, the right one stores the tokens and opens the main screen`() = start {
        backend.addAccount("eve", "eve@mail.example", "password1")
        logIn("eve@mail.example", "password2")
        await("Incorrect e-mail or password")
        type(1, "password1")
        click("Log in")
        await("Profile")
        assertTrue(runBlocking { prefs.accessCrmToken.flow.first() }.isNotEmpty())
    }

    @Test
    fun `an unconfirmed account gets the code sheet, a wrong code shows the server's text, the mailed one signs in`() = start {
        val reg = URL(backend.baseUrl + "/v1/crm/reg").openConnection() as HttpURLConnection
        reg.requestMethod = "POST"; reg.doOutput = true; reg.setRequestProperty("Content-Type", "application/json")
        reg.outputStream.use { it.write("""{"login":"bob","email":"bob@mail.example","password":"password1","country":"DE"}""".toByteArray()) }
        assertEquals(200, reg.responseCode)
        logIn("bob@mail.example", "password1")
        await("Verify email")
        code("0000")
        click("Continue")
        await("Invalid code")
        repeat(4) { click("\u232b") }
        code(backend.lastEmailCode("bob@mail.example")!!)
        click("Continue")
        await("Profile")
    }

    @Test
    fun `sign-up with a country from the picker, the mailed code and the success popup`() = start {
        click("Create account")
        await("Please select a country")
        type(0, "cid@mail.example")
        type(1, "password1")
        type(2, "password9")
        await("The passwords do not match")
        type(2, "password1")
        click("Please select a country")
        await("Select a country")
        // The picker's field is a search field, not an e-mail one.
        await("Search countries")
        assertTrue(compose.onAllNodes(hasText("Enter your e-mail")).fetchSemanticsNodes().isEmpty())
        type(-1, "Germany")
        click("Germany")
        click("Create account")
        await("Verification code")
        code(backend.lastEmailCode("cid@mail.example")!!)
        click("Continue")
        await("Your account is successfully created")
        click("Log in")
        await("Log in to your account")
    }

    @Test
    fun `password reset with the mailed code and a new password, then log-in with it`() = start {
        backend.addAccount("dan", "dan@mail.example", "password1")
        click("Sign in")
        click("Forgot password?")
        await("Reset password")
        type(-1, "dan@mail.example")
        click("Send code")
        await("Verification code")
        code(backend.lastEmailCode("dan@mail.example")!!)
        click("Continue")
        await("Create a new password")
        type(-2, "password7")
        type(-1, "password7")
        click("Create password")
        await("Password updated")
        click("Log in")
        settle { compose.onAllNodes(hasText("Password updated")).fetchSemanticsNodes().isEmpty() }
        logIn("dan@mail.example", "password7", fromIntro = false)
        await("Profile")
    }

    @Test
    fun `a link in the legal text opens its document sheet`() = start {
        click("Sign in")
        await("Log in to your account")
        compose.onNode(hasText("By logging in", substring = true))
            .performFirstLinkClick { (it.item as? LinkAnnotation.Clickable)?.tag == "risk" }
        await("Risk Disclaimer")
        // The sheet's web view loads the document from the stand-in.
        settle { webView() != null }
        assertTrue(shadowOf(webView()).lastLoadedUrl.startsWith(backend.baseUrl + "/resources/"))
    }

    @Test
    fun `a refused token ends the session and returns to auth`() {
        runBlocking {
            prefs.accessCrmToken.set("expired")
            prefs.refreshCrmToken.set("refused")
        }
        start { assertEquals("", runBlocking { prefs.accessCrmToken.flow.first() }) }
    }

    @Test
    fun `the intro's Create account label takes its border's colour`() = start {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onAllNodes(hasText("Create account"), useUnmergedTree = true).onLast().fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(contentPrimary2, layouts.single().layoutInput.style.color)
    }

    @Test
    fun `the sign-up page's link leads to log-in`() = start {
        click("Create account")
        click("Already have an account? Sign in here")
        await("Log in to your account")
    }

    @Test
    fun `a refused code resend shows the server's message`() = start {
        click("Create account")
        await("Please select a country")
        type(0, "fay@mail.example")
        type(1, "password1")
        type(2, "password1")
        click("Please select a country")
        type(-1, "Germany")
        click("Germany")
        click("Create account")
        await("Verification code")
        // The account is confirmed elsewhere meanwhile, so the stand-in sends no new code.
        backend.crm.confirmRegistration("fay@mail.example", backend.lastEmailCode("fay@mail.example")!!)
        compose.mainClock.advanceTimeBy(61_000)
        click("Send new code")
        // Real-time wait for the stand-in's answer.
        val end = System.nanoTime() + 60_000_000_000
        while (ShadowToast.getTextOfLatestToast() == null && System.nanoTime() < end) settle { Thread.sleep(20); false }
        assertEquals("Email already confirmed", ShadowToast.getTextOfLatestToast())
    }
}
