/*
 * Wraps a HazeSourceNode as one of two callbacks chosen by constructor. The one-argument
 * constructor sets mode 1, which ignores its long argument and calls a() on every
 * OnPreDrawListener reached through sourceNode.s.e. The two-argument constructor sets mode 0, a
 * predicate over a HazeArea.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.snapshots.StateSetIterator;

import dev.chrisbanes.haze.HazeArea;
import dev.chrisbanes.haze.HazeEffectNode;
import dev.chrisbanes.haze.HazeSourceNode;
import dev.chrisbanes.haze.OnPreDrawListener;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HazeSourceLambda implements Function1 {

    public final int mode;

    public final HazeSourceNode sourceNode;

    public HazeSourceLambda(HazeSourceNode hazeSourceNode) {
        this.mode = 1;
        this.sourceNode = hazeSourceNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                HazeArea hazeArea = (HazeArea) obj;
                HazeSourceNode hazeSourceNode = this.sourceNode;
                // Returns TRUE when the node is null or the area's float state reads below zero,
                // and FALSE otherwise. The null test comes first, so with no node the area is
                // never read.
                if (hazeSourceNode == null || ((SnapshotMutableFloatStateImpl) hazeArea.c).c() < 0.0f) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ((Number) obj).longValue();
                Iterator iterator = this.sourceNode.s.e.iterator();
                // The cast expects a StateSetIterator, and any other iterator type throws
                // ClassCastException.
                StateSetIterator stateSetIterator = (StateSetIterator) iterator;
                while (stateSetIterator.hasNext()) {
                    ((OnPreDrawListener) stateSetIterator.next()).a();
                }
                return Unit.INSTANCE;
        }
    }

    public HazeSourceLambda(HazeEffectNode hazeEffectNode, HazeSourceNode hazeSourceNode) {
        this.mode = 0;
        this.sourceNode = hazeSourceNode;
    }
}
