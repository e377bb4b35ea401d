/*
 * Calls b on the software keyboard controller when one exists, then sends an auth action to the
 * stored callback. Kind 0 asks to navigate to the sign up page, kind 1 to the login page, kind 2
 * sends a login request, and any other kind sends a registration request.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.callevik.auth.impl.presentation.screens.AuthPage;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardDismissNavigationLambda implements Function0 {

    public final int kind;
    public final Function1 onAction;
    public final SoftwareKeyboardController controller;

    public KeyboardDismissNavigationLambda(SoftwareKeyboardController softwareKeyboardController, Function1 function1, int kind) {
        this.kind = kind;
        this.controller = softwareKeyboardController;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 function1 = this.onAction;
        SoftwareKeyboardController softwareKeyboardController = this.controller;
        // The controller may be null; each branch then skips straight to the callback. The
        // callback is not null-checked, so a null onAction throws NullPointerException after the
        // controller step.
        switch (kind) {
            case 0:
                if (softwareKeyboardController != null) {
                    // The controller call finishes before the action is dispatched, so anything
                    // the callback does runs after it.
                    softwareKeyboardController.b();
                }
                function1.invoke(new AuthViewModel.AuthAction.NavigateToPage(AuthPage.SIGN_UP));
                return Unit.INSTANCE;
            case 1:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                function1.invoke(new AuthViewModel.AuthAction.NavigateToPage(AuthPage.LOGIN));
                return Unit.INSTANCE;
            case 2:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                // Login and Register are shared INSTANCE objects. Each navigation action is
                // created fresh with its target page.
                function1.invoke(AuthViewModel.AuthAction.Login.INSTANCE);
                return Unit.INSTANCE;
            default:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                function1.invoke(AuthViewModel.AuthAction.Register.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
