/*
 * Reads an integer position from a ScrollNode on demand and returns it boxed as a Float. Variant 0
 * reads it through the node's int snapshot state. Any other variant reads it through a different
 * call on the same inner holder.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollValueGetter implements Function0 {
    public final int variant;
    public final ScrollNode node;

    public ScrollValueGetter(ScrollNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.variant) {
            case 0:
                value = ((SnapshotMutableIntStateImpl) this.node.s.a).e();
                break;
            default:
                value = this.node.s.f();
                break;
        }
        // The int is widened to float before boxing, so 120 comes back as 120.0f.
        return (float) value;
    }
}
