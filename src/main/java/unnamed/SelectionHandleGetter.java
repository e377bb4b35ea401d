/*
 * Returns one of two members of the controller's h, picked by kind on every call: kind 1 gives b,
 * while 0 and any other kind give a.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleGetter implements Function0 {
    public final int kind;
    public final SelectionController controller;

    /**
     * kind is fixed for the object's lifetime, so an instance always reads the same member.
     */
    public SelectionHandleGetter(SelectionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SelectionController selectionController = this.controller;
        switch (kind) {
            case 0:
                return selectionController.h.a;
            case 1:
                return selectionController.h.b;
            default:
                return selectionController.h.a;
        }
    }
}
