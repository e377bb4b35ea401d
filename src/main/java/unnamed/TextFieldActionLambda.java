/*
 * Runs one action on a CoreTextFieldSemanticsModifierNode, chosen by id. ids 0 and 4 call
 * DelegatableNodeKt.d on the node and return Unit, while ids 1, 2, 3 and 5 call a method on the
 * node's A and return true. id 6 sends an ImeAction to a callback held by the node's text field
 * state. Any other id switches focus or keyboard and returns true.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionLambda
implements Function0 {
    public final int id;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldActionLambda(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int n) {
        this.id = n;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        boolean bl;
        switch (this.id) {
            case 0: {
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            }
            case 1: {
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                // Only the method called on A differs among ids 1, 2, 3 and 5: h(true), d(true),
                // f() and q().
                coreTextFieldSemanticsModifierNode.A.h(true);
                return Boolean.TRUE;
            }
            case 2: {
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                coreTextFieldSemanticsModifierNode.A.d(true);
                return Boolean.TRUE;
            }
            case 3: {
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                coreTextFieldSemanticsModifierNode.A.f();
                return Boolean.TRUE;
            }
            case 4: {
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            }
            case 5: {
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                coreTextFieldSemanticsModifierNode.A.q();
                return Boolean.TRUE;
            }
            case 6: {
                // The ImeAction wraps the int read from the node's B; true is returned whatever
                // the callback does.
                LegacyTextFieldCallback legacyTextFieldCallback = this.node.w.w;
                int n = this.node.B.e;
                legacyTextFieldCallback.invoke(new ImeAction(n));
                return Boolean.TRUE;
            }
        }
        // Reads the text field state w and the focus requester C from the node before branching.
        Object object = this.node;
        LegacyTextFieldState legacyTextFieldState = ((CoreTextFieldSemanticsModifierNode)((Object)object)).w;
        Object object2 = ((CoreTextFieldSemanticsModifierNode)((Object)object)).C;
        // hide the keyboard when focused, otherwise request focus
        if (legacyTextFieldState.b()) {
            object = legacyTextFieldState.c;
            // A missing keyboard controller is skipped without error, and true is still returned.
            if (object != null) {
                ((SoftwareKeyboardController)object).a();
            }
            bl = true;
        } else {
            // Passes the node's C to FocusRequester.a when legacyTextFieldState.b() is false.
            FocusRequester.a((FocusRequester)object2);
            bl = true;
        }
        return bl;
    }
}
