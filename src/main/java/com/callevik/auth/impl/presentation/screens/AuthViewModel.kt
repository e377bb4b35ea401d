/*
 * Keeps the whole auth screen as one immutable AuthUiState in Compose state, replaced wholesale
 * through updateState. The UI sends AuthAction values to onEvent. Typing and toggles edit the
 * state directly, while server steps are launched in viewModelScope and call suspend functions
 * defined as extensions in other files. Those extensions reach the internal members. The
 * registration, log-in and reset code overlays share one otpDigits list, so each opening or abort
 * clears it. Startup restores stored credentials and then loads countries, first from cache and
 * then from the network, in one coroutine.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.callevik.auth.api.preferences.AuthPreferences
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_account_created_subtitle
import com.callevik.design.generated.resources.auth_account_created_title
import com.callevik.design.generated.resources.auth_log_in
import com.callevik.design.generated.resources.auth_password_updated_subtitle
import com.callevik.design.generated.resources.auth_password_updated_title
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

/**
 * State and actions of the auth flow: pages (intro, log-in, sign-up) and the overlays over them
 * (registration code, log-in e-mail code, password reset, message popup). Each server call lives
 * in its own extension file beside this one. [events] emits once the user is signed in.
 */
class AuthViewModel(
    internal val authRepository: AuthenticationRepository,
    internal val authPreferences: AuthPreferences,
    internal val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Internal so that the extension files log under the same tag.
     */
    internal val logger = Logger.withTag("AuthViewModel")

    /**
     * Internal so the extension files can write it. state exposes it read-only for Compose to
     * observe, and uiState gives a one-off snapshot.
     */
    internal val _uiState = mutableStateOf(AuthUiState())
    val state: State<AuthUiState> get() = _uiState
    val uiState: AuthUiState get() = _uiState.value

    /**
     * No replay and no buffer, so a sign-in emitted while nothing is collecting events is lost;
     * the screen must be collecting before log-in finishes.
     */
    internal val uiEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = uiEvents.asSharedFlow()

    /**
     * Internal, and no public flow in this class exposes it; only code in this module can emit to
     * it or collect it.
     */
    internal val effects = MutableSharedFlow<AuthEffect>()

    internal fun currentState(): AuthUiState = _uiState.value

    /**
     * A read-modify-write of the current value. Callers in viewModelScope run on the main
     * dispatcher, so two blocks do not interleave.
     */
    internal fun updateState(block: (AuthUiState) -> AuthUiState) {
        _uiState.value = block(_uiState.value)
    }

    /**
     * The three steps run in sequence. The cached countries are read before the network load
     * starts, and both come after credentials are restored.
     */
    init {
        viewModelScope.launch {
            restoreStoredCredentials()
            loadCountriesFromCache()
            loadCountries()
        }
    }

    /**
     * Text and selection updates also clear the error tied to that field, so a stale message
     * disappears as soon as the user types.
     */
    fun onEvent(action: AuthAction) {
        when (action) {
            is AuthAction.NavigateToPage -> updateState { it.copy(page = action.page, error = null) }
            is AuthAction.EmailUpdate -> updateState { it.copy(email = action.email, error = null, resetEmailError = null) }
            is AuthAction.PasswordUpdate -> updateState { it.copy(password = action.password, error = null) }
            is AuthAction.RegRepeatPasswordUpdate -> updateState { it.copy(confirmPassword = action.password) }
            is AuthAction.BillingCountryUpdate -> updateState { it.copy(countryCode = action.code) }
            // RememberMe is a toggle, so it is flipped from its current value rather than set.
            AuthAction.RememberMeUpdate -> updateState { it.copy(rememberMe = !it.rememberMe) }
            AuthAction.ReloadCountries -> viewModelScope.launch { loadCountries() }
            // A new LoginAction is made for each tap and runs in viewModelScope, so it is
            // cancelled when the view model is cleared.
            AuthAction.Login -> viewModelScope.launch { LoginAction(this@AuthViewModel).invoke() }
            // register() suspends, so isRegistered is read only after the server step has finished
            // updating the state.
            AuthAction.Register -> viewModelScope.launch {
                register()
                // A registered account is confirmed with the code sent by e-mail.
                if (currentState().isRegistered) {
                    // Digits are cleared so nothing typed into another code overlay shows up in
                    // this one.
                    updateState { it.copy(showVerificationCode = true, otpDigits = emptyList()) }
                }
            }
            is AuthAction.RegOtpUpdate -> updateState { it.copy(otpDigits = it.otpDigits.typed(action.char), wrongOtpCodeMessage = null) }
            AuthAction.RegisterConfirmOtpCode -> viewModelScope.launch { confirmRegistrationOtpCode() }
            AuthAction.RegisterResendOtpCode -> viewModelScope.launch { resendRegistrationOtpCode() }
            // Aborting closes the overlay and drops the typed digits and the error, so reopening
            // starts empty.
            AuthAction.RegisterAbortOtp -> updateState { it.copy(showVerificationCode = false, otpDigits = emptyList(), wrongOtpCodeMessage = null) }
            is AuthAction.LoginOtpUpdate -> updateState { it.copy(otpDigits = it.otpDigits.typed(action.char), loginOtpError = null) }
            AuthAction.LoginConfirmOtpCode -> viewModelScope.launch { OnLoginOtpCodeConfirmAction(this@AuthViewModel).invoke() }
            AuthAction.LoginResendOtpCode -> viewModelScope.launch { resendLoginOtpCode() }
            AuthAction.LoginAbortOtp -> updateState { it.copy(showLoginOtpSheet = false, otpDigits = emptyList(), loginOtpError = null) }
            AuthAction.ResetPasswordStart -> updateState { it.copy(resetPasswordStage = AuthUiState.ResetPasswordStage.EMAIL, resetEmailError = null, error = null) }
            AuthAction.ResetPasswordSendOtp -> viewModelScope.launch { onResetPasswordSendCode() }
            is AuthAction.ResetPasswordOtpUpdate -> updateState { it.copy(otpDigits = it.otpDigits.typed(action.char), error = null) }
            // The token saved by the code-sending step is passed on, and a null token becomes an
            // empty string.
            AuthAction.ResetPasswordConfirmOtp -> viewModelScope.launch { onResetPasswordConfirmOtp(currentState().resetToken.orEmpty()) }
            AuthAction.ResetPasswordResendOtpCode -> viewModelScope.launch { onResetPasswordResendCode() }
            is AuthAction.ResetPasswordChangePassword -> viewModelScope.launch {
                changePasswordAfterReset(currentState().resetToken.orEmpty(), action.password)
            }
            AuthAction.ResetPasswordCancel -> updateState { it.copy(resetPasswordStage = null, otpDigits = emptyList(), resetToken = null, error = null) }
            // The popups end a flow (account created, password updated): the log-in page follows.
            AuthAction.OnPopupConfirm -> updateState {
                // Closes every overlay that can lead to a popup and lands on LOGIN; the only two
                // popups both have a log-in button.
                it.copy(popupMessage = null, resetPasswordStage = null, showVerificationCode = false, page = AuthPage.LOGIN)
            }
        }
    }

    // A code of at most four digits; null is the keypad's backspace.
    private fun List<String>.typed(char: Char?): List<String> = when {
        // Worked example: ["1","2"] typed with '3' gives ["1","2","3"]. Four digits typed with '5'
        // stay as they are. Null on an empty list stays empty.
        char == null -> dropLast(1)
        size < 4 -> this + char.toString()
        else -> this
    }

    /**
     * One case per user intent. onEvent's when must cover every subtype, so adding one needs a
     * matching branch there.
     */
    sealed interface AuthAction {
        data class NavigateToPage(val page: AuthPage) : AuthAction
        data class EmailUpdate(val email: String) : AuthAction
        data class PasswordUpdate(val password: String) : AuthAction
        data class RegRepeatPasswordUpdate(val password: String) : AuthAction
        data class BillingCountryUpdate(val code: String) : AuthAction
        data object RememberMeUpdate : AuthAction
        data object ReloadCountries : AuthAction
        data object Login : AuthAction
        data object Register : AuthAction
        data class RegOtpUpdate(val char: Char?) : AuthAction
        data object RegisterConfirmOtpCode : AuthAction
        data object RegisterResendOtpCode : AuthAction
        data object RegisterAbortOtp : AuthAction
        data class LoginOtpUpdate(val char: Char?) : AuthAction
        data object LoginConfirmOtpCode : AuthAction
        data object LoginResendOtpCode : AuthAction
        data object LoginAbortOtp : AuthAction
        data object ResetPasswordStart : AuthAction
        data object ResetPasswordSendOtp : AuthAction
        data class ResetPasswordOtpUpdate(val char: Char?) : AuthAction
        data object ResetPasswordConfirmOtp : AuthAction
        data object ResetPasswordResendOtpCode : AuthAction
        data class ResetPasswordChangePassword(val password: String) : AuthAction
        data object ResetPasswordCancel : AuthAction
        data object OnPopupConfirm : AuthAction
    }

    /**
     * The defaults are what a fresh screen shows: the INTRO page, remember-me on, no country and
     * no overlay.
     */
    data class AuthUiState(
        val page: AuthPage = AuthPage.INTRO,
        val email: String = "",
        val password: String = "",
        val confirmPassword: String = "",
        val rememberMe: Boolean = true,
        val countries: List<Country> = emptyList(),
        val countryCode: String = "",
        val isLoading: Boolean = false,
        val error: String? = null,
        val unverifiedEmail: Boolean = false,
        val registrationError: String? = null,
        val isEmailAvailable: Boolean = true,
        val isRegistered: Boolean = false,
        // The digits of whichever code overlay is open (registration, log-in or reset).
        val otpDigits: List<String> = emptyList(),
        val showVerificationCode: Boolean = false,
        val wrongOtpCodeMessage: String? = null,
        val showLoginOtpSheet: Boolean = false,
        val loginOtpEmail: String? = null,
        val loginOtpError: String? = null,
        val resetPasswordStage: ResetPasswordStage? = null,
        val resetToken: String? = null,
        val resetEmailError: String? = null,
        val resetPasswordError: String? = null,
        val resetConfirmPasswordError: String? = null,
        val loginError: List<String> = emptyList(),
        val popupMessage: PopupMessage? = null,
    ) {
        /**
         * A null stage on the state means the reset overlay is closed. ResetPasswordStart opens it
         * at EMAIL, and ResetPasswordCancel or OnPopupConfirm closes it.
         */
        enum class ResetPasswordStage { EMAIL, OTP, CHANGE_PASSWORD }

        /**
         * subtitleRes may be null, for a popup shown with a title only.
         */
        enum class PopupMessage(
            val titleRes: StringResource,
            val subtitleRes: StringResource?,
            val buttonTextRes: StringResource,
        ) {
            PASSWORD_UPDATED(Res.string.auth_password_updated_title, Res.string.auth_password_updated_subtitle, Res.string.auth_log_in),
            ACCOUNT_CREATED(Res.string.auth_account_created_title, Res.string.auth_account_created_subtitle, Res.string.auth_log_in),
        }
    }
}
