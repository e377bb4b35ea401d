/*
 * Drives AuthViewModel's login path with two hand-written fakes. Prefs records what the view model
 * saves, and Repo returns the test's chosen result for login while every other call fails. Each
 * test gets its view model from viewModel(), which fills the e-mail and password fields first. The
 * test then sends Login and idles the Robolectric main looper, so the launched work runs before
 * uiState or the saved values are read. The cases cover saved tokens with the end event, the
 * verification sheet, a token-less answer, the two error texts and the form validators.
 */
package com.callevik.auth.impl.presentation.screens

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.callevik.auth.api.model.LoginResponse
import com.callevik.auth.api.preferences.AuthPreferences
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.auth.api.model.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_email_incorrect
import org.jetbrains.compose.resources.getString
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelLoginTest {

    /**
     * In-memory AuthPreferences where only tokens and email keep what is written; remember-me
     * always reads true, and saveRememberMe and saveCountries drop their input.
     */
    private class Prefs : AuthPreferences {
        /**
         * Stays null until saveTokens runs, so a test can tell "never saved" apart from a saved
         * pair; the pair holds the access token first and the refresh token second.
         */
        var tokens: Pair<String, String>? = null
        var email = ""
        override suspend fun getEmail() = email
        override suspend fun saveEmail(email: String) { this.email = email }
        override suspend fun getRememberMe() = true
        override suspend fun saveRememberMe(rememberMe: Boolean) {}
        override suspend fun saveTokens(accessToken: String, refreshToken: String) { tokens = accessToken to refreshToken }
        override suspend fun saveCountries(countries: Map<String, String>) {}
        override suspend fun getCountries() = emptyMap<String, String>()
    }

    // Only login answers; every other call fails as the unreachable server would.
    private class Repo(val answer: () -> Result<LoginResponse>) : AuthenticationRepository {
        /**
         * One generic helper gives every unused endpoint the same failed Result, so any other call
         * the view model makes gets back an error with the message offline instead of a value.
         */
        private fun <T> off(): Result<T> = Result.failure(Exception("offline"))
        /**
         * Ignores email and otpCode; the result comes only from the test's lambda, which is
         * evaluated again on every call.
         */
        override suspend fun login(email: String, otpCode: String) = answer()
        override suspend fun registration(request: RegistrationRequest) = off<Unit>()
        override suspend fun verifyEmailConfirm(email: String, resetToken: String) = off<TokensResponse>()
        override suspend fun forgotPasswordRequest(email: String) = off<String>()
        override suspend fun forgotPasswordConfirmOtp(email: String, otpCode: String) = off<Unit>()
        override suspend fun updateCrmTokens(request: UpdateTokensRequest) = off<TokensResponse>()
        override suspend fun verifyEmailResend(token: String) = off<Unit>()
        override suspend fun updateTerminalTokens(request: UpdateTokensRequest) = off<TokensResponse>()
        override suspend fun regConfirm(email: String, otp: String) = off<Unit>()
        override suspend fun regResendOtp(email: String) = off<Unit>()
        override suspend fun getSubscription() = off<GetSubscriptionResponse>()
        override suspend fun forgotPasswordChangePassword(email: String, otp: String) = off<Unit>()
        override suspend fun activateTerminal(request: ActivateTerminalRequest) = off<ActivateTerminalResponse>()
        override suspend fun getProducts() = off<GetProductsResponse>()
        override suspend fun getCountries() = off<List<Pair<String, String>>>()
        override suspend fun activateTrial(request: ActivateTrialRequest) = off<ActivateTrialResponse>()
    }

    /**
     * The fields are set through onEvent before any test sends Login, so the request has an e-mail
     * and a password; this e-mail is also what the first test expects to find saved.
     */
    private fun viewModel(prefs: Prefs, login: () -> Result<LoginResponse>) =
        AuthViewModel(Repo(login), prefs, SavedStateHandle()).apply {
            onEvent(AuthViewModel.AuthAction.EmailUpdate("user@mail.example"))
            onEvent(AuthViewModel.AuthAction.PasswordUpdate("secret123"))
        }

    /**
     * Runs the tasks queued on Robolectric's main looper; without it, the assertions would read
     * the state from before Login was handled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `log-in stores the token pair and signals the end of the flow`() = runBlocking {
        val prefs = Prefs()
        val vm = viewModel(prefs) { Result.success(LoginResponse("ok", LoginResponse.Payload("a1", "r1"))) }
        // The collector starts undispatched, so it is already subscribed to events when Login is
        // sent and cannot miss a one-off event emitted during the flow.
        val done = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        idle()
        vm.onEvent(AuthViewModel.AuthAction.Login)
        idle()
        // Suspends until the view model emits its first event, which this test treats as the end
        // of the login flow.
        done.await()
        assertEquals("a1" to "r1", prefs.tokens)
        assertEquals("user@mail.example", prefs.email)
    }

    @Test
    fun `server asking for e-mail verification opens the code sheet`() {
        // The payload carries needsVerification and an e-mail but no tokens, so the sheet should
        // open for that e-mail.
        val vm = viewModel(Prefs()) {
            Result.success(LoginResponse("ok", LoginResponse.Payload(needsVerification = true, email = "user@mail.example")))
        }
        vm.onEvent(AuthViewModel.AuthAction.Login)
        idle()
        assertTrue(vm.uiState.showLoginOtpSheet)
        assertEquals("user@mail.example", vm.uiState.loginOtpEmail)
    }

    @Test
    fun `a log-in answer without tokens ends the loading`() {
        // A response with only a status and no payload has neither tokens nor a verification
        // request; isLoading must still be cleared.
        val vm = viewModel(Prefs()) { Result.success(LoginResponse("ok")) }
        vm.onEvent(AuthViewModel.AuthAction.Login)
        idle()
        assertFalse(vm.uiState.isLoading)
    }

    @Test
    fun `an unrecognised server error shows its own text`() {
        // A failure message the view model does not map is shown unchanged as the error text.
        val vm = viewModel(Prefs()) { Result.failure(Exception("Too many attempts")) }
        vm.onEvent(AuthViewModel.AuthAction.Login)
        idle()
        assertEquals("Too many attempts", vm.uiState.error)
        assertFalse(vm.uiState.isLoading)
    }

    @Test
    fun `a wrong password shows the incorrect-login message`() = runBlocking {
        // This message is mapped to the localized auth_email_incorrect string, so the expected
        // text is read from the same resource; getString suspends, hence runBlocking.
        val vm = viewModel(Prefs()) { Result.failure(Exception("Incorrect login or password")) }
        vm.onEvent(AuthViewModel.AuthAction.Login)
        idle()
        assertEquals(getString(Res.string.auth_email_incorrect), vm.uiState.error)
    }

    @Test
    fun `form rules`() {
        // An address with nothing after the at sign fails; the five-character short is rejected
        // and the ten-character longenough accepted, here through the property form.
        assertTrue(isValidEmail("user@mail.example"))
        assertFalse(isValidEmail("user@"))
        assertFalse(isValidPassword("short"))
        assertTrue("longenough".isValidPassword)
    }
}
