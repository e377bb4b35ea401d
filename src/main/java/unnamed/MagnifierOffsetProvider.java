/*
 * Provides three no-argument callbacks for one MagnifierNode, chosen by selector. 0 calls J2 and
 * returns Unit, 1 wraps the node's G value in an Offset, and any other value returns an Offset
 * taken from the node's stored layout coordinates.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierOffsetProvider implements Function0 {
    public final int selector;
    public final MagnifierNode node;

    public MagnifierOffsetProvider(MagnifierNode magnifierNode, int i) {
        this.selector = i;
        this.node = magnifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        MagnifierNode magnifierNode = this.node;
        switch (i) {
            case 0:
                magnifierNode.J2();
                return Unit.INSTANCE;
            case 1:
                return new Offset(magnifierNode.G);
            default:
                // E is read through SnapshotMutableStateImpl and may hold null before any
                // coordinates are stored.
                LayoutCoordinates coordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) magnifierNode.E).getValue();
                // Falls back to the unspecified offset when there are no coordinates yet
                long offset = coordinates != null ? coordinates.W(0L) : 9205357640488583168L;
                return new Offset(offset);
        }
    }
}
