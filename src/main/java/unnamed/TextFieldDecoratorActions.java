/*
 * Runs one of several fixed actions on a TextFieldDecoratorModifierNode, chosen by an index set at
 * construction, and returns either a result from the node or Unit.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorActions implements Function0 {
    public final int index;
    public final TextFieldDecoratorModifierNode decoratorNode;

    public TextFieldDecoratorActions(TextFieldDecoratorModifierNode node, int index) {
        this.index = index;
        this.decoratorNode = node;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.decoratorNode;
        // Indices 1 and 2 make the same call on the node and both return Unit.
        switch (index) {
            case 0:
                return textFieldDecoratorModifierNode.N2(textFieldDecoratorModifierNode.A.a());
            case 1:
                DelegatableNodeKt.d(textFieldDecoratorModifierNode);
                return Unit.INSTANCE;
            case 2:
                DelegatableNodeKt.d(textFieldDecoratorModifierNode);
                return Unit.INSTANCE;
            case 3:
                return ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode);
            case 4:
                // Calls ReceiveContentConfigurationKt.a again rather than reusing index 3's
                // result, and returns TextFieldDecoratorModifierKt.b when that result is non-null,
                // otherwise TextFieldDecoratorModifierKt.a.
                return ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode) != null ? TextFieldDecoratorModifierKt.b : TextFieldDecoratorModifierKt.a;
            case 5:
                // Only one of the two node calls runs per invocation, decided by node.O at the
                // moment of the call.
                if (textFieldDecoratorModifierNode.O != null) {
                    textFieldDecoratorModifierNode.O2().a();
                } else {
                    textFieldDecoratorModifierNode.P2(true);
                }
                return Unit.INSTANCE;
            // Any index other than 0 to 5 lands here and hands TextToolbarState.Selection to the
            // node's w.t.
            default:
                textFieldDecoratorModifierNode.w.t(TextToolbarState.Selection);
                return Unit.INSTANCE;
        }
    }
}
