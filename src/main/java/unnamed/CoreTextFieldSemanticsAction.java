/*
 * Implements three semantics actions of a core text field node, picked by the variant number.
 * Variants 0 and 2 write new text into the node's field state through
 * CoreTextFieldSemanticsModifierNode.K2 together with node.x, variant 0 taking it from autofill
 * data and variant 2 from an AnnotatedString. Variant 1 reports the current layout result into a
 * list the caller supplies.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CoreTextFieldSemanticsAction implements Function1 {
    public final int variant;
    public final CoreTextFieldSemanticsModifierNode node;

    public CoreTextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.variant = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FillableData fillableData = (FillableData) obj;
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                ((SnapshotMutableStateImpl) coreTextFieldSemanticsModifierNode.w.t).setValue(Boolean.TRUE);
                ((SnapshotMutableStateImpl) coreTextFieldSemanticsModifierNode.w.s).setValue(Boolean.TRUE);
                LegacyTextFieldState textFieldState = coreTextFieldSemanticsModifierNode.w;
                CharSequence filledText = fillableData.a();
                // Throws NullPointerException when the autofill data has no text; the cast below
                // throws ClassCastException for any CharSequence that is not a String.
                filledText.getClass();
                CoreTextFieldSemanticsModifierNode.K2(textFieldState, (String) filledText, coreTextFieldSemanticsModifierNode.x);
                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode2 = this.node;
                boolean z = false;
                // When node.w.d() is null the list is left untouched and false is returned;
                // otherwise exactly one element, the proxy's field a, is appended and true is
                // returned.
                if (coreTextFieldSemanticsModifierNode2.w.d() != null) {
                    TextLayoutResultProxy layoutProxy = coreTextFieldSemanticsModifierNode2.w.d();
                    layoutProxy.getClass();
                    list.add(layoutProxy.a);
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                AnnotatedString annotatedString = (AnnotatedString) obj;
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode3 = this.node;
                // Only field f of the AnnotatedString reaches K2, the same path variant 0 uses for
                // autofilled text.
                CoreTextFieldSemanticsModifierNode.K2(coreTextFieldSemanticsModifierNode3.w, annotatedString.f, coreTextFieldSemanticsModifierNode3.x);
                return Boolean.TRUE;
        }
    }
}
