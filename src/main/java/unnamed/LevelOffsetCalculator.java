/*
 * Computes where a level info overlay goes, from the pointer position in a LevelInteractionState
 * and the overlay's measured size. It returns an IntOffset that centres the overlay above the
 * pointer, keeps it within the available width and keeps it from going above the top.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LevelOffsetCalculator implements Function1 {
    public final int maxWidth;
    public final LevelInteractionState interactionState;
    public final float gap;
    public final MutableState size;

    public LevelOffsetCalculator(int maxWidth, LevelInteractionState interactionState, float gap, MutableState size) {
        this.maxWidth = maxWidth;
        this.interactionState = interactionState;
        this.gap = gap;
        this.size = size;
    }

    @Override
    public final Object invoke(Object o) {
        ((Density) o).getClass();
        State sizeState = this.size;
        // IntSize packs width into the high 32 bits and height into the low 32 bits, so shifting
        // right by 32 reads the width.
        int width = (int) (((IntSize) sizeState.getValue()).a >> 32);
        int freeWidth = this.maxWidth - width;
        // When the overlay is wider than maxWidth, the free width is negative and is clamped to 0,
        // so x is forced to 0. For example, maxWidth 300 and width 100 give maxX 200; a pointer at
        // 290 gives 290 - 50 = 240, which is clamped to 200.
        int maxX = freeWidth < 0 ? 0 : freeWidth;
        LevelInteractionState state = this.interactionState;
        // centre horizontally on the pointer, kept inside the available width
        float x = RangesKt.d(((SnapshotMutableFloatStateImpl) state.x).c() - (int) (((IntSize) sizeState.getValue()).a >> 32) / 2.0F,
                0.0F, maxX);
        // The overlay's bottom edge sits gap above the pointer. A negative result, meaning the
        // overlay would go past the top, becomes 0 on the next line.
        float rawY = ((SnapshotMutableFloatStateImpl) state.y).c() - (int) (((IntSize) sizeState.getValue()).a & 0xffffffffL) - gap;
        float y = !(rawY < 0.0F) ? rawY : 0.0F;
        // x in the high 32 bits, y in the low 32 bits
        return new IntOffset((int) y & 0xffffffffL | (long) (int) x << 32);
    }
}
