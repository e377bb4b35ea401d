/*
 * Restart lambda that calls one of two context-menu composables with the same selection manager
 * and content lambda: mode 0 goes to CommonContextMenuAreaKt.a and every other mode goes to
 * ContextMenu_androidKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
    /**
     * Any nonzero value selects ContextMenu_androidKt.a; the constructor takes this value as its
     * last argument.
     */
    public final int mode;
    public final int changed;
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;

    public ContextMenuAreaLambda(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambda, int changed, int mode) {
        this.mode = mode;
        this.changed = changed;
        this.selectionManager = textFieldSelectionManager;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Both branches OR changed with 1 before passing it through
                // RecomposeScopeImplKt.a, and take the composer from the first argument.
                i = RecomposeScopeImplKt.a(this.changed | 1);
                CommonContextMenuAreaKt.a(this.selectionManager, this.content, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                i = RecomposeScopeImplKt.a(this.changed | 1);
                ContextMenu_androidKt.a(this.selectionManager, this.content, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
