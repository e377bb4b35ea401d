/*
 * Holds what a text field hands to the platform text input system when it asks for an input
 * method: the transformed text field state, the input method manager, the view configuration, and
 * callbacks for edit commands, focus requests and input actions.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImeInputRequest implements PlatformTextInputMethodRequest {
    /**
     * Raw Function1, so the type of edit command it accepts is not checked here.
     */
    public final Function1 onEditCommand;
    public final ComposeInputMethodManager inputMethodManager;
    public final Function0 onFocusRequest;
    public final TransformedTextFieldState textFieldState;
    public final Function1 onInputAction;
    public final ViewConfiguration viewConfiguration;

    /**
     * Copies six of its arguments into public final fields without null checks, so a request is
     * fixed once built.
     */
    public ImeInputRequest(TransformedTextFieldState textFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager inputMethodManager, Function1 onEditCommand, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, Function0 onFocusRequest, ViewConfiguration viewConfiguration, Function1 onInputAction) {
        this.textFieldState = textFieldState;
        this.inputMethodManager = inputMethodManager;
        this.onEditCommand = onEditCommand;
        this.onFocusRequest = onFocusRequest;
        this.viewConfiguration = viewConfiguration;
        this.onInputAction = onInputAction;
    }
    /**
     * Handles the input-connection step with the EditorInfo the platform supplies, first wrapping
     * the same textFieldState in a DefaultImeEditCommandScope.
     */
    @Override // androidx.compose.ui.platform.PlatformTextInputMethodRequest
    public final InputConnection a(EditorInfo editorInfo) {
        new DefaultImeEditCommandScope(textFieldState);
        throw null;
    }
}
