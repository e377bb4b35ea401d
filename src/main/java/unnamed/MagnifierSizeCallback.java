/*
 * Bound to one TextFieldMagnifierNodeImpl28, it does one of two jobs chosen by type. Type 0
 * ignores its Density argument and returns the Offset that node.z.d() gives. Any other type takes
 * a DpSize, turns its two parts into whole numbers through density.N1 and writes the packed
 * IntSize into the node's mutable state y.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeCallback implements Function1 {
    public final int type;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierSizeCallback(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int i) {
        this.type = i;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        switch (this.type) {
            case 0:
                Density density0 = (Density) obj;
                return (Offset) this.node.z.d();
            default:
                long j2 = ((DpSize) obj).a;
                // Density is read from the node's composition locals on each call. The first
                // number fills the high 32 bits and the second is masked to the low 32 bits, so
                // 100 and 50 pack to (100 << 32) | 50, and a negative second value cannot spill
                // into the first.
                Density density = (Density) CompositionLocalConsumerModifierNodeKt.a(this.node, CompositionLocalsKt.h);
                // Pack width and height in pixels into one IntSize value
                j = (((long) density.N1(DpSize.d(j2))) << 32) | (((long) density.N1(DpSize.c(j2))) & 4294967295L);
                MutableState mutableState = this.node.y;
                ((SnapshotMutableStateImpl) mutableState).setValue(new IntSize(j));
                return Unit.INSTANCE;
        }
    }
}
