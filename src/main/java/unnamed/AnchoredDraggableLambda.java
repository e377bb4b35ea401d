/*
 * Computes values derived from one AnchoredDraggableState, with variant choosing which. Variants 0
 * and 1 both return the state's m value when it is non-null; otherwise they derive a value from
 * the offset j and the value g. Variant 2 returns a fraction measured between the anchor positions
 * of g and i, variant 3 returns e(), and any other variant returns a Pair of e() and h's value. No
 * branch writes back to the state, so several instances can share one.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableLambda implements Function0 {

    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDraggableLambda(AnchoredDraggableState anchoredDraggableState, int i) {
        this.variant = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object value;
        float fraction;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (i) {
            case 0:
                value = ((SnapshotMutableStateImpl) anchoredDraggableState.m).getValue();
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.j).c();
                    // A NaN offset skips state.c and returns g's value unchanged.
                    if (!Float.isNaN(offset)) {
                        value = anchoredDraggableState.c(offset, 0.0f, ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue());
                    } else {
                        value = ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                    }
                }
                return value;
            case 1:
                value = ((SnapshotMutableStateImpl) anchoredDraggableState.m).getValue();
                if (value == null) {
                    float offset2 = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.j).c();
                    if (!Float.isNaN(offset2)) {
                        value = ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                        DraggableAnchors anchors = anchoredDraggableState.e();
                        float anchorPosition = anchors.a(value);
                        // Keeps g's value when the offset already equals anchorPosition or
                        // anchorPosition is NaN. Otherwise it calls anchors.c in the offset's
                        // direction: forward (true) when the offset lies past anchorPosition, so
                        // anchorPosition 0 and offset 40 calls c(40, true). A null result also
                        // keeps g's value.
                        if (anchorPosition != offset2 && !Float.isNaN(anchorPosition)) {
                            if (anchorPosition < offset2) {
                                Object forwardAnchor = anchors.c(offset2, true);
                                if (forwardAnchor != null) {
                                    value = forwardAnchor;
                                }
                            } else {
                                Object backwardAnchor = anchors.c(offset2, false);
                                if (backwardAnchor != null) {
                                    value = backwardAnchor;
                                }
                            }
                        }
                    } else {
                        value = ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                    }
                }
                return value;
            case 2:
                DraggableAnchors anchors2 = anchoredDraggableState.e();
                fraction = anchors2.a(((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue());
                // distance is the span between the anchor positions of g's value and i's value, so
                // positions 0 and 100 give 100.
                float distance = anchors2.a(anchoredDraggableState.i.getValue()) - fraction;
                float abs = Math.abs(distance);
                // A span that is NaN or no larger than 1e-6 returns 1, so equal anchors are never
                // divided by a near-zero span.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // With start 0 and span 100, g() at 25 gives 0.25, and g() at -5 gives -0.05,
                    // which becomes 0. Results within 1e-6 of either end snap to 0 or 1. A NaN g()
                    // fails both tests and is returned as NaN.
                    fraction = (anchoredDraggableState.g() - fraction) / distance;
                    if (!(fraction < 1.0E-6f)) {
                        return fraction > 0.999999f ? 1.0f : fraction;
                    }
                    fraction = 0.0f;
                } else {
                    fraction = 1.0f;
                }
                return fraction;
            case 3:
                return anchoredDraggableState.e();
            default:
                return new Pair(anchoredDraggableState.e(), anchoredDraggableState.h.getValue());
        }
    }
}
