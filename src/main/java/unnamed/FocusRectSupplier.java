/*
 * Supplies a value from a ScrollableNode on each invoke: variant 0 returns its r field, and any
 * other variant computes a Rect from the node's focus target T or returns null.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class FocusRectSupplier implements Function0 {
    public final int variant;
    public final ScrollableNode node;

    public FocusRectSupplier(ScrollableNode scrollableNode, int variant) {
        this.variant = variant;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.node.r;
            default:
                // Bounds of the focused node: this node itself, or the focused descendant relative to it
                ScrollableNode scrollableNode = this.node;
                FocusTargetModifierNode focusTargetModifierNode = scrollableNode.T;
                Rect rect = null;
                // Null comes back on three paths: the x().r check fails, the target's FocusState
                // reports no focus, or the focus owner has no focused node.
                if (focusTargetModifierNode.x().r) {
                    FocusState focusState = focusTargetModifierNode.o0();
                    if (focusState.getHasFocus()) {
                        if (focusState.isFocused()) {
                            rect = ((FocusTargetNode) focusTargetModifierNode).K2(null);
                        } else {
                            // The focused node comes from the focus owner rather than from the
                            // target, and when it is null rect stays null.
                            FocusTargetNode focusedNode = DelegatableNodeKt.h(focusTargetModifierNode).getFocusOwner().v();
                            if (focusedNode != null) {
                                rect = focusedNode.K2(DelegatableNodeKt.f(focusTargetModifierNode));
                            }
                        }
                        return rect;
                    }
                    return rect;
                }
                return rect;
        }
    }
}
