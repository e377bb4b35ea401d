/*
 * Drives the profile screen. handleAction takes each UI action and either changes the single
 * UiState through the reducer setState, calls ProfileNavigator, or starts a coroutine that works
 * through ProfilePreferencesProvider and then writes its result back into state. One-off messages
 * such as toasts go out on effectsFlow rather than through state. Creating the view model starts
 * three separate loads: profile, subscription and region. Account deletion runs as a confirmation
 * dialog, a code sent by e-mail, a four-character code entry and a deleted popup, and a hidden
 * debug prompt opens after rapid taps on the version.
 */
package com.callevik.profile.impl.presentation

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.profile_debug_unlocked
import com.callevik.profile.api.ProfileNavigator
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.profile.api.subscription.SubscriptionInfo
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionState
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.callevik.design.util.resolveErrorMessage
import org.jetbrains.compose.resources.getString
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

internal class ProfileViewModel(
    internal val preferencesProvider: ProfilePreferencesProvider,
    internal val navigator: ProfileNavigator,
    internal val subscriptionRepository: SubscriptionRepository,
) : BaseViewModel<ProfileViewModel.Action, ProfileViewModel.UiState>(
    initialState = UiState(),
) {

    sealed interface Action {
        data class SelectTab(val tab: ProfileTab) : Action
        data object OnUsernameClick : Action
        data object OnPartnerProgramClick : Action
        data object OnEmailClick : Action
        data object OnPasswordClick : Action
        data object OnLanguageClick : Action
        /**
         * The toggle carries the new value itself, so a sender that leaves out enabled turns
         * notifications off.
         */
        data class OnNotificationsToggle(val enabled: Boolean = false) : Action
        data object OnFaqClick : Action
        data object OnTermsOfServiceClick : Action
        data object OnPrivacyPolicyClick : Action
        data object OnPolicyDismiss : Action
        data object OnSocialMediaClick : Action
        data object OnFeedbackClick : Action
        data object OnLogout : Action
        data object OnLogsClick : Action
        data object OnClearCacheClick : Action
        data object OnDeleteAccountClick : Action
        data object OnDeleteAccountConfirm : Action
        data object OnDeleteAccountDismiss : Action
        data class OnDeleteCodeUpdate(val char: Char) : Action
        data object OnDeleteCodeBackspace : Action
        data object OnDeleteCodeConfirm : Action
        data object OnDeleteCodeResend : Action
        data object OnDeleteCodeDismiss : Action
        data object OnAccountDeletedDismiss : Action
        data object RefreshLogin : Action
        data object OnVersionClick : Action
        data object OnDebugSettingsClick : Action
        data class OnDebugPasswordChange(val text: String) : Action
        data object OnDebugPasswordSubmit : Action
        data object OnDebugPasswordDismiss : Action
    }

    /**
     * A single snapshot that every handler replaces through copy. deleteCode holds at most four
     * characters, and the dialog flags (showDeleteConfirmation, showDeleteCodeEntry,
     * showAccountDeletedPopup, showDebugPasswordPrompt) are raised and cleared by the matching
     * actions.
     */
    data class UiState(
        val selectedTab: ProfileTab = ProfileTab.Profile,
        val username: String = "",
        val login: String = "",
        val email: String = "",
        val notificationsEnabled: Boolean = true,
        val appVersion: String = "1.0",
        val showDeleteConfirmation: Boolean = false,
        val showDeleteCodeEntry: Boolean = false,
        val deleteCode: List<Char> = emptyList(),
        val deleteCodeError: String? = null,
        val isDeleteLoading: Boolean = false,
        val showAccountDeletedPopup: Boolean = false,
        val subscriptionState: SubscriptionState = SubscriptionState.Unknown,
        val subscriptionInfo: SubscriptionInfo? = null,
        /** Region code, e.g. "RUSSIA". */
        val regionCode: String = "",
        val openPolicyUrl: String? = null,
        val debugSettingsVisible: Boolean = false,
        val showDebugPasswordPrompt: Boolean = false,
        val debugPasswordInput: String = "",
        val debugPasswordError: Boolean = false,
    )

    /**
     * effectsFlow has no replay, so an effect emitted while nothing collects is dropped. The seven
     * buffer slots let emit return without waiting on a slow collector until they fill.
     */
    internal val _effects = MutableSharedFlow<ProfileEffect>(extraBufferCapacity = 7)
    val effectsFlow: SharedFlow<ProfileEffect> = _effects.asSharedFlow()

    // Reducer form of setState over the base class's state.
    internal fun setState(reducer: UiState.() -> UiState) = setState(getState().reducer())

    /**
     * Monotonic marks of recent version taps; OnVersionClick trims and counts them to detect a
     * burst of taps.
     */
    private val versionClickTimes = mutableListOf<TimeMark>()

    /**
     * Each load runs in its own coroutine, so a failure in one does not stop the others. Only
     * loadProfile's exceptions are caught here, and they are only printed.
     */
    init {
        viewModelScope.launch {
            try {
                loadProfile()
            } catch (e: Exception) {
                println("[ProfileVM] init loadProfile threw: ${e::class.simpleName}: ${e.message}")
            }
        }
        viewModelScope.launch { loadSubscription() }
        viewModelScope.launch { loadRegion() }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SelectTab -> setState { copy(selectedTab = action.tab) }
            is Action.OnNotificationsToggle -> {
                setState { copy(notificationsEnabled = action.enabled) }
            }
            Action.OnUsernameClick -> navigator.openUsername()
            Action.OnPartnerProgramClick -> {}
            Action.OnEmailClick -> {}
            Action.OnPasswordClick -> navigator.openPassword()
            Action.OnLanguageClick -> navigator.openLanguage()
            Action.OnFaqClick -> {}
            Action.OnTermsOfServiceClick -> {
                // The region loaded at start picks the variant: "RUSSIA" gives isRu = true for
                // resourceUrl, and any other code, including the empty default before loadRegion
                // finishes, gives false.
                val isRu = getState().regionCode == "RUSSIA"
                setState { copy(openPolicyUrl = resourceUrl("terms", isRu)) }
            }
            Action.OnPrivacyPolicyClick -> {
                val isRu = getState().regionCode == "RUSSIA"
                setState { copy(openPolicyUrl = resourceUrl("privacy", isRu)) }
            }
            Action.OnPolicyDismiss -> setState { copy(openPolicyUrl = null) }
            Action.OnSocialMediaClick -> {}
            Action.OnFeedbackClick -> navigator.openFeedback()
            // Runs on IO, and logout switches back to Main itself before it navigates.
            Action.OnLogout -> viewModelScope.launch(Dispatchers.IO) { logout() }
            Action.OnLogsClick -> viewModelScope.launch { openLogs() }
            Action.OnClearCacheClick -> viewModelScope.launch(Dispatchers.IO) { clearCache() }
            Action.OnDeleteAccountClick -> setState { copy(showDeleteConfirmation = true) }
            Action.OnDeleteAccountDismiss -> setState { copy(showDeleteConfirmation = false) }
            Action.OnDeleteAccountConfirm -> {
                // The loading flag is set before the launch so the UI shows progress at once;
                // deleteAccount then asks for the e-mailed code.
                setState { copy(isDeleteLoading = true) }
                viewModelScope.launch(Dispatchers.IO) { deleteAccount() }
            }
            is Action.OnDeleteCodeUpdate -> {
                // Caps the code at four characters: with ['1','2','3'], a '4' is appended, and any
                // later character is ignored. Each accepted edit clears the previous error.
                if (getState().deleteCode.size < 4) {
                    setState { copy(deleteCode = deleteCode + action.char, deleteCodeError = null) }
                }
            }
            Action.OnDeleteCodeBackspace -> {
                // Backspace on an empty code does nothing instead of failing in dropLast.
                if (getState().deleteCode.isNotEmpty()) {
                    setState { copy(deleteCode = deleteCode.dropLast(1), deleteCodeError = null) }
                }
            }
            Action.OnDeleteCodeConfirm -> {
                // The code is read before the launch, so edits made while the request runs do not
                // change what is submitted.
                val code = getState().deleteCode.joinToString("")
                setState { copy(deleteCodeError = null, isDeleteLoading = true) }
                viewModelScope.launch(Dispatchers.IO) { confirmDeleteCode(code) }
            }
            Action.OnDeleteCodeResend -> {
                setState { copy(isDeleteLoading = true) }
                viewModelScope.launch(Dispatchers.IO) { resendDeleteCode() }
            }
            // Closing the entry also discards the typed code and any error, so reopening starts
            // blank.
            Action.OnDeleteCodeDismiss ->
                setState { copy(showDeleteCodeEntry = false, deleteCode = emptyList(), deleteCodeError = null) }
            Action.OnAccountDeletedDismiss -> navigator.onAccountDeletedDismiss()
            is Action.OnDebugPasswordChange -> setState { copy(debugPasswordInput = action.text, debugPasswordError = false) }
            Action.OnDebugPasswordSubmit -> {
                // Hashes the typed text's bytes with SHA-256 and renders each byte as two
                // lowercase hex digits, giving a 64-character string to compare with the stored
                // hex digest.
                val inputHash = MessageDigest.getInstance("SHA-256").digest(getState().debugPasswordInput.toByteArray()).joinToString("") { "%02x".format(it) }
                if (inputHash == "b26c59f55b779d3a8e1574c7276493c11b12171b266cef9181123f671465b2e8") {
                    setState { copy(debugSettingsVisible = true, showDebugPasswordPrompt = false, debugPasswordInput = "", debugPasswordError = false) }
                    viewModelScope.launch { unlockDebugSettings() }
                    // getString suspends while it loads the resource, and the toast is emitted
                    // only after state already shows the debug settings.
                    _effects.emit(ProfileEffect.ShowToast(getString(Res.string.profile_debug_unlocked)))
                } else {
                    // A mismatch keeps the typed text and only sets the error flag; the next edit
                    // clears it.
                    setState { copy(debugPasswordError = true) }
                }
            }
            Action.OnDebugPasswordDismiss -> setState { copy(showDebugPasswordPrompt = false, debugPasswordInput = "", debugPasswordError = false) }
            Action.OnDebugSettingsClick -> navigator.openDebugSettings()
            Action.OnVersionClick -> {
                // Taps are ignored while debug settings are already visible or the prompt is open,
                // so marks do not pile up then.
                if (!getState().debugSettingsVisible && !getState().showDebugPasswordPrompt) {
                    val now = TimeSource.Monotonic.markNow()
                    versionClickTimes.add(now)
                    // Remove clicks older than 2 seconds
                    versionClickTimes.removeAll { it.elapsedNow() > 2.seconds }
                    // Seven taps within two seconds open the prompt, for example taps at 0.0, 0.3,
                    // … 1.8 s. Clearing the list means a further seven taps are needed after the
                    // prompt is dismissed.
                    if (versionClickTimes.size >= 7) {
                        versionClickTimes.clear()
                        setState { copy(showDebugPasswordPrompt = true, debugPasswordInput = "", debugPasswordError = false) }
                    }
                }
            }
            Action.RefreshLogin -> viewModelScope.launch { refreshLogin() }
        }
    }

    // The account's e-mail and login as stored, then the server's profile.
    private suspend fun loadProfile() {
        // Runs in sequence in one coroutine, so an exception in an earlier step skips the later
        // ones, and the init block's catch prints it.
        loadProfileState()
        fetchProfileAndRefresh()
        refreshLogin()
    }

    private fun loadSubscription() {
        // Both observers start one after another from the same launch in init.
        observeSubscriptionState()
        observeSubscriptionInfo()
    }

    private suspend fun loadRegion() {
        val region = preferencesProvider.getRegionCode()
        setState { copy(regionCode = region) }
    }

    private suspend fun refreshLogin() = loadLogin(this)

    // The session is cleared, then the app returns to auth.
    private suspend fun logout() {
        // The session is cleared on the caller's IO context before navigation, which must run on
        // Main.
        preferencesProvider.clearSession()
        withContext(Dispatchers.Main) { navigator.navigateToAuth() }
    }

    private suspend fun openLogs() {}

    private suspend fun clearCache() {
        // The cache is cleared and reloaded first, and only then is the cleared message shown.
        clearCacheAndReload()
        showCacheCleared()
    }

    private suspend fun unlockDebugSettings() = preferencesProvider.unlockDebugSettings()

    // Asks for the code by e-mail; the code entry opens on success.
    private suspend fun deleteAccount() = onDeleteAccountConfirm()

    /**
     * The typed code goes to deleteAccount; the session is cleared only once that call returns
     * without throwing.
     */
    private suspend fun confirmDeleteCode(code: String) {
        try {
            preferencesProvider.deleteAccount(code)
            preferencesProvider.clearSession()
            // The popup is drawn over the code entry, which stays until the popup's dismiss goes
            // to auth.
            setState { copy(isDeleteLoading = false, showAccountDeletedPopup = true) }
        } catch (e: Exception) {
            // reportError gets the server message (may be null), a fallback from the exception
            // text or "Error", and the first of these that is not null.
            val serverMsg = e.resolveErrorMessage()
            val fallback = e.message ?: "Error"
            reportError(serverMsg, fallback, serverMsg ?: fallback)
        }
    }

    /**
     * On success the entry is reset to an empty code with no error, ready for the new code.
     */
    private suspend fun resendDeleteCode() {
        try {
            preferencesProvider.resendDeleteAccountCode()
            setState { copy(isDeleteLoading = false, deleteCode = emptyList(), deleteCodeError = null) }
        } catch (e: Exception) {
            // The message shown prefers the server's text, then the exception's message, then
            // "Error".
            showFetchError(e.resolveErrorMessage() ?: e.message ?: "Error")
        }
    }
}
