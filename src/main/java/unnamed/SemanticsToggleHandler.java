/*
 * Applies semantics to a stored SemanticsPropertyReceiver in three modes. Variant 0 takes a
 * traversable node, sets its t flag, runs its s block against the receiver and calls U on what g
 * returns for that node, always answering false. Variants 1 and above read an optional Boolean
 * from FillableData and, when it is present, set the receiver's toggleable state and answer true.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class SemanticsToggleHandler implements Function1 {
    public final int variant;
    public final SemanticsPropertyReceiver receiver;

    public SemanticsToggleHandler(SemanticsPropertyReceiver receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        boolean handled = false;
        int variant = this.variant;
        SemanticsPropertyReceiver semanticsPropertyReceiver = this.receiver;
        switch (variant) {
            case 0:
                TraversableNode traversableNode = (TraversableNode) arg;
                traversableNode.getClass();
                // The cast throws ClassCastException for any other kind of TraversableNode; t is
                // set to true before s runs.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                parentSemanticsNode.t = true;
                parentSemanticsNode.s.invoke(semanticsPropertyReceiver);
                DelegatableNodeKt.g(parentSemanticsNode).U();
                return Boolean.FALSE;
            case 1:
                // A true value maps to ToggleableState.On and false to Off, passed with the
                // receiver to SemanticsPropertiesKt.o. A null value sets nothing, and the branch
                // answers false. The default branch repeats this step exactly.
                Boolean toggled = ((FillableData) arg).b();
                if (toggled != null) {
                    SemanticsPropertiesKt.o(semanticsPropertyReceiver, toggled.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            default:
                Boolean toggledValue = ((FillableData) arg).b();
                if (toggledValue != null) {
                    SemanticsPropertiesKt.o(semanticsPropertyReceiver, toggledValue.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return Boolean.valueOf(handled);
        }
    }
}
