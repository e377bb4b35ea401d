/*
 * Supplies a long from the registrar's a() on each call, boxed as a Long by the Object return
 * type.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionIdSupplier implements Function0 {
    public final int kind;
    public final SelectionRegistrar registrar;

    public SelectionIdSupplier(SelectionRegistrar selectionRegistrar, int i) {
        this.kind = i;
        this.registrar = selectionRegistrar;
    }

    @Override
    public final Object invoke() {
        long selectionId;
        // Both branches make the same call, so every kind gives the same result; a new value is
        // read on every invoke and nothing is cached.
        switch (this.kind) {
            case 0:
                selectionId = this.registrar.a();
                break;
            default:
                selectionId = this.registrar.a();
                break;
        }
        return selectionId;
    }
}
