/*
 * Walks ChangePasswordViewModel through the forgot-password flow, using a
 * ProfilePreferencesProvider built as a dynamic proxy that logs every call. The first test goes
 * through request, code and new password, and checks the exact calls, including the reset token
 * handed from step to step. The second makes the code confirmation throw and checks that the
 * screen stays on the code step with the code cleared and an error set. The act helper sends
 * actions, then idles the main looper until a state predicate holds or 60 seconds pass.
 */
package com.callevik.profile.impl.presentation

import android.os.Looper
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.profile.impl.presentation.ChangePasswordViewModel.Action
import com.callevik.profile.impl.presentation.ChangePasswordViewModel.ScreenState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordForgotTest {

    /**
     * Shared by both tests through the proxy, in call order.
     */
    private val calls = mutableListOf<String>()

    /** Records each provider call with its arguments; a confirm with code 0000 fails. */
    private val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfilePreferencesProvider::class.java)) { _, m, args ->
        val plain = args.orEmpty().filter { it is String }
        calls += m.name + plain
        when {
            m.name == "forgotPasswordRequest" -> "tok"
            // plain[1] is the second String argument, the code; the first is the "tok" returned by
            // forgotPasswordRequest.
            m.name == "forgotPasswordConfirmOtp" && plain[1] == "0000" -> throw IllegalStateException("wrong code")
            else -> Unit
        }
    } as ProfilePreferencesProvider

    /**
     * On timeout the helper returns silently, and the assertions that follow catch the failure.
     */
    private fun ChangePasswordViewModel.act(vararg actions: Action, until: (ChangePasswordViewModel.UiState) -> Boolean) {
        actions.forEach { sendAction(it) }
        val end = System.currentTimeMillis() + 60_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(getState())) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun ChangePasswordViewModel.typeCode(code: String) =
        act(*code.map { Action.OnForgotPasswordCodeUpdate(it) }.toTypedArray()) { true }

    @Test
    fun `forgot password goes through code and new password with the reset token`() {
        val vm = ChangePasswordViewModel(provider)
        vm.act(Action.OnForgotPasswordClick) { it.screenState == ScreenState.ForgotPasswordCode }
        vm.typeCode("12345")
        // Five digits are typed but four are expected in the state, so the code entry stops at
        // four characters.
        assertEquals("1234", vm.getState().forgotPasswordCode.joinToString(""))
        vm.act(Action.OnForgotPasswordCodeConfirm) { it.screenState == ScreenState.ForgotPasswordNewPassword }
        vm.act(Action.OnForgotPasswordNewPasswordConfirm("Newpass1")) { it.passwordUpdatedSuccessfully }
        assertTrue(vm.getState().passwordUpdatedSuccessfully)
        // The same "tok" from the request is passed to both the OTP check and the password change.
        assertEquals(listOf("forgotPasswordRequest[]", "forgotPasswordConfirmOtp[tok, 1234]",
            "forgotPasswordChangePassword[tok, Newpass1]"), calls)
    }

    @Test
    fun `a rejected code stays on the code step, clears the code and shows an error`() {
        val vm = ChangePasswordViewModel(provider)
        vm.act(Action.OnForgotPasswordClick) { it.screenState == ScreenState.ForgotPasswordCode }
        // The four typed digits match the code the proxy rejects.
        vm.typeCode("0000")
        vm.act(Action.OnForgotPasswordCodeConfirm) { !it.isLoading && it.forgotPasswordCodeError != null }
        assertEquals(ScreenState.ForgotPasswordCode, vm.getState().screenState)
        assertTrue(vm.getState().forgotPasswordCode.isEmpty())
        assertNotNull(vm.getState().forgotPasswordCodeError)
    }
}
