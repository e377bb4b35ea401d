/*
 * Turns single values from UI callbacks into typed actions or plain numbers and hands them to one
 * delegate, with the integer kind fixed at construction choosing the conversion. Each branch casts
 * its argument to the type that kind expects, so a mismatched value throws ClassCastException
 * before the delegate runs. Most branches fall through to return Unit, while kinds 15 and 23
 * return a value of their own.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import com.callevik.auth.impl.presentation.screens.AuthViewModel
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.impl.presentation.screens.chart.components.ConsoleIndicator
import com.callevik.course.impl.presentation.screens.guidebook.chapter.`PageScreenKt$PageScreen$lambda$15$0$$inlined$onDispose$1`
import com.callevik.course.impl.presentation.screens.guidebook.chapter.TextEditResult
import com.callevik.profile.impl.presentation.ChangePasswordViewModel
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel
import com.callevik.profile.impl.presentation.ProfileTab
import com.callevik.profile.impl.presentation.ProfileViewModel
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackViewModel

// Wraps an incoming UI value into the matching action, selected by kind, and passes it to the delegate.
class ActionForwarder(
    val kind: Int,
    val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28, negatives included, reaches the else branch and must receive a
     * String. Some actions are shared: kinds 3, 20 and 27 all send EmailUpdate, and kinds 21 and
     * 28 both send PasswordUpdate.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> delegate(AuthViewModel.AuthAction.LoginOtpUpdate(p1 as Char, 2))
            1 -> delegate(AuthViewModel.AuthAction.ResetPasswordOtpUpdate(p1 as Char, 2))
            2 -> delegate(AuthViewModel.AuthAction.ResetPasswordChangePassword(p1 as String))
            3 -> delegate(AuthViewModel.AuthAction.EmailUpdate(p1 as String))
            4 -> delegate(p1 as TextEditResult)
            5 -> delegate(ChangePasswordViewModel.Action.OnCurrentPasswordChange(p1 as String))
            6 -> delegate(ChangePasswordViewModel.Action.OnNewPasswordChange(p1 as String))
            7 -> delegate(ChangePasswordViewModel.Action.OnForgotPasswordCodeUpdate(p1 as Char))
            8 -> delegate(ChangePasswordViewModel.Action.OnForgotPasswordNewPasswordConfirm(p1 as String))
            9 -> delegate(ChangeUsernameViewModel.Action.OnUsernameChange(p1 as String))
            10 -> delegate(ChartScreenAction.SymbolChoosed(p1 as SymbolUIModel))
            11 -> {
                val indicator = p1 as ConsoleIndicator
                // The delegate is called once per indicator type, in list order, so an empty list
                // sends nothing.
                for (type in indicator.indicatorTypes) {
                    delegate(ChartScreenAction.IndicatorSelected(type))
                }
            }
            // Kind 12 passes the height as a Float, while kind 19 passes the same height as an
            // Int, so each delegate must accept its own type.
            12 -> delegate((p1 as IntSize).height.toFloat())
            13 -> delegate(p1 as Float)
            14 -> {
                val coordinates = p1 as LayoutCoordinates
                // x component of the packed offset
                delegate(Float.fromBits((coordinates.g(0L) shr 32).toInt()))
            }
            15 -> {
                val error = p1 as Throwable
                // Keeps the copied exception only if it preserves the original message
                return runCatching {
                    val copy = delegate(error) as Throwable
                    // If the original message is "timeout" and the copy's message is "timeout",
                    // the copy is returned. If the copy's message is "other", the result is null
                    // unless "other" equals error.toString().
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Uri>
                // An empty selection sends no ScreenshotsAdded action.
                if (list.isNotEmpty()) {
                    delegate(FeedbackViewModel.Action.ScreenshotsAdded(list))
                }
            }
            17 -> delegate(FeedbackViewModel.Action.MessageChanged(p1 as String))
            18 -> delegate(FeedbackViewModel.Action.ScreenshotRemoved(p1 as Uri))
            19 -> delegate((p1 as IntSize).height)
            20 -> delegate(AuthViewModel.AuthAction.EmailUpdate(p1 as String))
            21 -> delegate(AuthViewModel.AuthAction.PasswordUpdate(p1 as String))
            22 -> {
                p1 as InspectorInfo
                throw NullPointerException()
            }
            23 -> {
                p1 as DisposableEffectScope
                // The delegate is only captured here and is not called during this branch.
                return `PageScreenKt$PageScreen$lambda$15$0$$inlined$onDispose$1`(delegate)
            }
            24 -> delegate(ProfileViewModel.Action.SelectTab(p1 as ProfileTab))
            25 -> delegate(ProfileViewModel.Action.OnDeleteCodeUpdate(p1 as Char))
            26 -> delegate(ProfileViewModel.Action.OnDebugPasswordChange(p1 as String))
            27 -> delegate(AuthViewModel.AuthAction.EmailUpdate(p1 as String))
            28 -> delegate(AuthViewModel.AuthAction.PasswordUpdate(p1 as String))
            else -> delegate(AuthViewModel.AuthAction.RegRepeatPasswordUpdate(p1 as String))
        }
        // Every branch that does not return early ends here, so the delegate's own result is
        // discarded.
        return Unit
    }
}
