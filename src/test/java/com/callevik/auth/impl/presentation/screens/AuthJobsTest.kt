package com.callevik.auth.impl.presentation.screens

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.callevik.auth.api.AuthTokenProvider
import com.callevik.auth.api.preferences.AuthPreferences
import com.callevik.auth.impl.di.authKoinModule
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.*
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.callevik.uniqunits.util.preferences.AuthPreferencesImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** Each auth job through AuthScreenRoot and authKoinModule against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class AuthJobsTest {
    @get:Rule
    val compose = createComposeRule()
    private val backend = StandInBackend()
    private var done = false
    private lateinit var prefs: AppPreferences

    @Before
    fun start() {
        backend.start().pointAppHere()
        val app = ApplicationProvider.getApplicationContext<Application>()
        prefs = AppPreferences(app)
        // The host's bindings the auth module asks for; the CRM token is the stored one.
        val host = module {
            single { prefs }
            single<AuthPreferences> { AuthPreferencesImpl(get()) }
            single<AuthTokenProvider> {
                object : AuthTokenProvider {
                    override suspend fun fetchToken() = prefs.accessCrmToken.flow.first()
                    override suspend fun refreshToken(failedToken: String?) = false
                }
            }
        }
        startKoin { androidContext(app); modules(host, authKoinModule) }
        compose.setContent { AuthScreenRoot(onDone = { done = true }) }
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    private fun text(res: StringResource) = runBlocking { getString(res) }
    private fun click(res: StringResource) = compose.onAllNodesWithText(text(res)).onLast().performClick()
    private fun type(field: Int, value: String) = compose.onAllNodes(hasSetTextAction())[field].performTextInput(value)
    // Waits in real time while the paused Android clock moves on, so that the libraries' timers
    // (which read that clock here) run.
    private fun await(condition: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000
        while (true) {
            compose.waitForIdle()
            if (condition()) return
            check(System.nanoTime() < end) { compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString(Int.MAX_VALUE) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
    private fun shows(value: String) = await {
        compose.onAllNodesWithText(value, substring = true).fetchSemanticsNodes().isNotEmpty()
    }
    private fun code(digits: String) = digits.forEach { compose.onAllNodesWithText(it.toString()).onLast().performClick() }

    private fun logIn(email: String, password: String) {
        click(Res.string.auth_sign_in)
        shows(text(Res.string.auth_login_title))
        // A remembered e-mail from an earlier log-in is restored into the field.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        type(0, email)
        type(1, password)
        click(Res.string.auth_log_in)
    }

    @Test
    fun `intro, a wrong password, then log-in stores the tokens and ends the flow`() {
        backend.addAccount("ann", "ann@mail.example", "password1")
        compose.onNodeWithText(text(Res.string.app_name)).assertExists()
        compose.onNodeWithText(text(Res.string.auth_create_account)).assertExists()
        logIn("ann@mail.example", "password2")
        shows(text(Res.string.auth_email_incorrect))
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        type(1, "password1")
        click(Res.string.auth_log_in)
        await { done }
        assertTrue(runBlocking { prefs.accessCrmToken.flow.first() }.isNotBlank())
        assertEquals("ann@mail.example", runBlocking { prefs.email.flow.first() })
    }

    @Test
    fun `log-in of an unconfirmed account opens the code sheet, a wrong code shows the server's text`() {
        val url = java.net.URL(backend.baseUrl + "/v1/crm/reg").openConnection() as java.net.HttpURLConnection
        url.requestMethod = "POST"; url.doOutput = true; url.setRequestProperty("Content-Type", "application/json")
        url.outputStream.use { it.write("""{"login":"bob","email":"bob@mail.example","password":"password1","country":"DE"}""".toByteArray()) }
        assertEquals(200, url.responseCode)
        logIn("bob@mail.example", "password1")
        shows(text(Res.string.auth_verify_email))
        // A wrong code is refused and the sheet stays.
        code("0000")
        click(Res.string.common_continue)
        shows("Invalid code")
        assertFalse(done)
    }

    @Test
    fun `password reset sends the code and checks it`() {
        backend.addAccount("dan", "dan@mail.example", "password1")
        click(Res.string.auth_sign_in)
        click(Res.string.auth_forgot_password)
        shows(text(Res.string.auth_reset_password_title))
        compose.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("dan@mail.example")
        click(Res.string.common_send_code)
        shows(text(Res.string.auth_verification_code))
        // A wrong code's message.
        code("0000")
        click(Res.string.common_continue)
        shows("Invalid code")
    }

    @Test
    fun `a link in the legal text opens the document sheet`() {
        click(Res.string.auth_sign_in)
        shows(text(Res.string.auth_login_title))
        compose.onNodeWithText(text(Res.string.auth_legal_disclaimer_login).substringBefore("%"), substring = true)
            .performFirstLinkClick { (it.item as? LinkAnnotation.Clickable)?.tag == "privacy" }
        // The sheet's title: a node holding exactly the document's name.
        await { compose.onAllNodesWithText("Privacy Policy").fetchSemanticsNodes().isNotEmpty() }
    }
}
