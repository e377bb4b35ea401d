/*
 * Advances a SeekableTransitionState once per frame, receiving frame times as Long values. Kind 0
 * only records the frame time in state.l. The other kind measures the time since that record,
 * divides it by state.p and steps each queued seeking animation in state.m by the result, then
 * drops flagged entries. It then steps the animation in state.n and feeds its d value to state.p.
 * Kind 0 has to run before the first stepping frame; otherwise the first elapsed time is measured
 * from whatever state.l held.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekFrameCallback implements Function1 {
    /**
     * 0 records the frame time only; any other value advances the animations.
     */
    public final int kind;
    public final SeekableTransitionState state;

    public SeekFrameCallback(SeekableTransitionState seekableTransitionState, int kind) {
        this.kind = kind;
        this.state = seekableTransitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SeekableTransitionState state = this.state;
        Long frameTime = (Long) obj;
        switch (kind) {
            case 0:
                state.l = frameTime;
                return Unit.INSTANCE;
            default: {
                long frameTimeValue = frameTime;
                // Replacing state.l right after the subtraction makes each later frame measure
                // only its own interval: times 1000 then 1016 give 16.
                long elapsed = frameTimeValue - state.l;
                state.l = frameTimeValue;
                // With state.p at 2, an elapsed 16 becomes 8.0 before MathKt.c converts it to a
                // long.
                long scaledElapsed = MathKt.c((double) elapsed / state.p);
                ObjectList animations = state.m;
                if (animations.e()) {
                    Object[] items = animations.a;
                    int size = animations.b;
                    int removed = 0;
                    for (int index = 0; index < size; index++) {
                        SeekableTransitionState.SeekingAnimationState animation = (SeekableTransitionState.SeekingAnimationState) items[index];
                        SeekableTransitionState.m(animation, scaledElapsed);
                        // Setting c marks the entry for the compaction below, which drops every
                        // entry whose c is set.
                        animation.c = true;
                    }
                    Transition transition = state.e;
                    if (transition != null) {
                        transition.q();
                    }
                    // Compact the list, dropping the flagged entries, then clear the freed tail.
                    int count = animations.b;
                    Object[] content = animations.a;
                    IntProgression progression = RangesKt.k(0, count);
                    int current = progression.c;
                    int last = progression.f;
                    if (current <= last) {
                        while (true) {
                            // Each entry moves left by the number of flagged entries before it, so
                            // survivors keep their order: with entries 0 and 2 of four flagged,
                            // entry 1 lands at 0 and entry 3 at 1.
                            content[current - removed] = content[current];
                            if (((SeekableTransitionState.SeekingAnimationState) content[current]).c) {
                                removed++;
                            }
                            if (current == last) {
                                break;
                            }
                            current++;
                        }
                    }
                    ArraysKt.u(count - removed, count, null, content);
                    animations.b -= removed;
                }
                SeekableTransitionState.SeekingAnimationState current = state.n;
                if (current != null) {
                    // The current animation takes state.f as its g before it is stepped by the
                    // same scaled time as the queued ones.
                    current.g = state.f;
                    SeekableTransitionState.m(current, scaledElapsed);
                    state.p(current.d);
                    // Once d reaches exactly 1.0 the animation is cleared, so later frames skip
                    // this block. state.o() still runs on that last frame.
                    if (current.d == 1.0F) {
                        state.n = null;
                    }
                    state.o();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
