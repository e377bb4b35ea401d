/*
 * Implements two PagerState callbacks, chosen by kind. Kind 0 takes a float scroll delta and
 * carries its fractional part in pagerState.i. It limits the whole-number move with RangesKt.g
 * against h and g, then either shifts the existing measure result or updates the stored offset
 * fraction and requests remeasurement. It returns how much of the delta was used. The default kind
 * hands the pager's index e to a nested prefetch scope between entering a snapshot and restoring
 * the previous one.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollDelta implements Function1 {
    public final int kind;
    public final PagerState pagerState;

    public PagerScrollDelta(PagerState pagerState, int i) {
        this.kind = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        PagerMeasureResult result;
        int i = this.kind;
        PagerState pagerState = this.pagerState;
        switch (i) {
            case 0:
                float delta = ((Number) obj).floatValue();
                long position = PagerScrollPositionKt.a(pagerState);
                float accumulated = pagerState.i + delta;
                long rounded = MathKt.c(accumulated);
                // What is left after taking c of the sum goes back into i, so small deltas add up
                // across calls instead of being lost.
                pagerState.i = accumulated - rounded;
                // Deltas smaller than 1e-4 in magnitude skip every state change and are returned
                // unchanged.
                if (!(Math.abs(delta) < 1.0E-4f)) {
                    long clamped = RangesKt.g(position + rounded, pagerState.h, pagerState.g);
                    long target = rounded + position;
                    long consumed = clamped - position;
                    // j records the whole amount actually applied in this call, after limiting.
                    pagerState.j = (float) consumed;
                    if (consumed != 0) {
                        pagerState.I.setValue(Boolean.valueOf(((float) consumed) > 0.0f));
                        pagerState.J.setValue(Boolean.valueOf(((float) consumed) < 0.0f));
                    }
                    int consumedInt = (int) consumed;
                    // Measure results are shifted by the negated amount consumed.
                    int offset = -consumedInt;
                    PagerMeasureResult current = (PagerMeasureResult) ((SnapshotMutableStateImpl) pagerState.p).getValue();
                    PagerMeasureResult shifted = current.g(offset);
                    // Reuse the last measure result when it can absorb the offset without remeasuring
                    if (shifted != null) {
                        PagerMeasureResult previous = pagerState.b;
                        if (previous == null) {
                            result = shifted;
                        } else {
                            // When b exists it must also accept the shift; if it cannot, the
                            // current shifted result is dropped too and the remeasure path runs.
                            PagerMeasureResult previousShifted = previous.g(offset);
                            if (previousShifted != null) {
                                pagerState.b = previousShifted;
                                result = shifted;
                            } else {
                                result = null;
                            }
                        }
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        // Applying the shifted result with h and invalidating E takes the place of
                        // a remeasurement.
                        pagerState.h(result, pagerState.a, true);
                        ObservableScopeInvalidator.b(pagerState.E);
                    } else {
                        PagerScrollPosition scrollPosition = pagerState.d;
                        PagerState positionState = scrollPosition.a;
                        MutableFloatState offsetFraction = scrollPosition.c;
                        // Turns the moved amount into a fraction of q: consumed 50 with q 200
                        // raises the fraction by 0.25. A q of 0 adds nothing instead of dividing
                        // by zero.
                        float pageDelta = positionState.q() != 0 ? (float) consumedInt / positionState.q() : 0.0f;
                        float newFraction = ((SnapshotMutableFloatStateImpl) offsetFraction).c() + pageDelta;
                        ((SnapshotMutableFloatStateImpl) offsetFraction).k(newFraction);
                        Remeasurement remeasurement = (Remeasurement) ((SnapshotMutableStateImpl) pagerState.A).getValue();
                        // A remeasurement is requested only when one is held in A.
                        if (remeasurement != null) {
                            remeasurement.k();
                        }
                    }
                    // When limiting cut the move, the return value becomes the amount consumed.
                    // For example, position 100, rounded 50 and clamped 120 give target 150, so
                    // 20.0 is returned. Otherwise the original delta, fraction included, goes
                    // back.
                    if (target != clamped) {
                        obj = Long.valueOf(consumed);
                    }
                    delta = ((Number) obj).floatValue();
                }
                return Float.valueOf(delta);
            default:
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                int index = pagerState.e;
                Snapshot snapshot = Snapshot.Companion.a();
                Function1 readObserver = snapshot != null ? snapshot.e() : null;
                Snapshot previousSnapshot = Snapshot.Companion.b(snapshot);
                // Companion.e gets the same snapshot, previous snapshot and read observer on both
                // the normal and the throwing path. Any throwable from a(index) is rethrown
                // unchanged.
                try {
                    nestedPrefetchScope.a(index);
                    Snapshot.Companion.e(snapshot, previousSnapshot, readObserver);
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    Snapshot.Companion.e(snapshot, previousSnapshot, readObserver);
                    throw throwable;
                }
        }
    }
}
