/*
 * Runs ProfileViewModel's delete-account flow on the Koin graph the application builds, with
 * StandInBackend as the server. The account logs in through UniqAuthService, and its CRM tokens
 * are stored before the view model is taken from Koin. The test then sends a wrong code and checks
 * the error state, then sends the code the backend recorded for the account's email and waits for
 * the deleted popup. until drains the main looper for up to 1200 × 50 ms, about 60 s, and throws
 * if the check never passes.
 */
package com.callevik.profile.impl.presentation

import android.os.Looper
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/** Delete account through ProfileViewModel on the app's Koin (UniqunitsApp) and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFromAppTest {
    /**
     * The backend is started per test instance, and pointAppHere directs the app's requests to it.
     */
    private val backend = StandInBackend().start().also { it.pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun until(check: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun `delete account asks for the mailed code and refuses a wrong one`() {
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        val koin = GlobalContext.get()
        runBlocking {
            // Both tokens are non-null asserted, so a failed login stops the test here.
            val tokens = koin.get<UniqAuthService>().loginCrm("trader@mail.example", "secret123").payload!!
            koin.get<AppPreferences>().accessCrmToken.set(tokens.accessToken!!)
            koin.get<AppPreferences>().refreshCrmToken.set(tokens.refreshToken!!)
        }
        val vm = koin.get<ProfileViewModel>()
        vm.sendAction(ProfileViewModel.Action.OnDeleteAccountClick)
        vm.sendAction(ProfileViewModel.Action.OnDeleteAccountConfirm)
        // Delete is clicked and confirmed before the code entry is expected to appear.
        until { vm.getState().showDeleteCodeEntry }
        val code = backend.lastEmailCode("trader@mail.example")!!
        // This picks a code that cannot be a prefix of the real one: 1111 if the real code starts
        // with 0000, otherwise 0000.
        val wrong = if (code.startsWith("0000")) "1111" else "0000"
        wrong.forEach { vm.sendAction(ProfileViewModel.Action.OnDeleteCodeUpdate(it)) }
        vm.sendAction(ProfileViewModel.Action.OnDeleteCodeConfirm)
        until { vm.getState().deleteCodeError != null }
        assertTrue(vm.getState().showDeleteCodeEntry)
        // A rejected code leaves the entry open and clears the typed digits.
        assertEquals(emptyList<Char>(), vm.getState().deleteCode)
        // The mailed code deletes the account and opens the account-deleted popup.
        code.forEach { vm.sendAction(ProfileViewModel.Action.OnDeleteCodeUpdate(it)) }
        vm.sendAction(ProfileViewModel.Action.OnDeleteCodeConfirm)
        // until throws on timeout, so this line is the final assertion.
        until { vm.getState().showAccountDeletedPopup }
    }
}
