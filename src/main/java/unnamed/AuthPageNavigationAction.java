/*
 * Handles one trigger on the auth flow according to the page in the captured UI state. On LOGIN or
 * SIGN_UP it calls b() on the keyboard controller when one is present, then sends a
 * NavigateToPage(INTRO) action through the navigation callback. On INTRO it navigates nowhere and
 * only writes the two captured states. Every value it reads comes from the fields set in the
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.callevik.auth.impl.presentation.screens.AuthPage;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthPageNavigationAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onNavigate;
    public final MutableState visibleFlag;
    public final MutableState textState;
    public final AuthViewModel.AuthUiState uiState;
    public final String text;

    public AuthPageNavigationAction(AuthViewModel.AuthUiState authUiState, SoftwareKeyboardController softwareKeyboardController, Function1 onNavigate, String text, MutableState visibleFlag, MutableState textState) {
        this.uiState = authUiState;
        this.keyboardController = softwareKeyboardController;
        this.onNavigate = onNavigate;
        this.text = text;
        this.visibleFlag = visibleFlag;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        AuthPage authPage = this.uiState.page;
        switch (authPage) {
            case LOGIN:
            case SIGN_UP:
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                // A missing controller is skipped, and the navigation to the intro page still
                // happens.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                this.onNavigate.invoke(new AuthViewModel.AuthAction.NavigateToPage(AuthPage.INTRO));
                break;
            case INTRO:
                // On the intro page the flag becomes true and the text state takes the text that
                // was captured at construction.
                this.visibleFlag.setValue(Boolean.TRUE);
                this.textState.setValue(this.text);
                break;
            default:
                WhenBranches.noMatch();
                return null;
        }
        return Unit.INSTANCE;
    }
}
