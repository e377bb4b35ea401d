/*
 * Checks ChangeUsernameViewModel's local character validation and how it reports a server refusal.
 * The provider is a proxy whose getLogin returns a fixed login and whose updateLogin always throws
 * "Login already taken". settle idles the main looper until isLoading is false or 60 seconds pass,
 * and returns the state in either case.
 */
package com.callevik.profile.impl.presentation

import android.os.Looper
import com.callevik.profile.api.ProfilePreferencesProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeUsernameTest {

    // The server refuses every new login as taken.
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfilePreferencesProvider::class.java)) { _, m, _ ->
        when (m.name) {
            "getLogin" -> "trader1"
            "updateLogin" -> throw IllegalStateException("Login already taken")
            else -> Unit
        }
    } as ProfilePreferencesProvider

    private fun ChangeUsernameViewModel.settle(): ChangeUsernameViewModel.UiState {
        val end = System.currentTimeMillis() + 60_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // A state that never started loading returns on the first pass.
            if (!getState().isLoading) return getState()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return getState()
    }

    @Test
    fun `invalid characters are flagged and a taken login is reported as taken`() {
        val vm = ChangeUsernameViewModel(preferences)
        // The space and the "!" are expected to set hasInvalidCharsError.
        vm.sendAction(ChangeUsernameViewModel.Action.OnUsernameChange("bad name!"))
        assertTrue(vm.settle().hasInvalidCharsError)
        vm.sendAction(ChangeUsernameViewModel.Action.OnUsernameChange("trader2"))
        // The save reaches updateLogin, which throws. The test expects that exception to be mapped
        // to ServerError.AlreadyTaken.
        vm.sendAction(ChangeUsernameViewModel.Action.OnSaveClick)
        vm.settle()
        assertEquals(ChangeUsernameViewModel.ServerError.AlreadyTaken, vm.settle().serverError)
    }
}
