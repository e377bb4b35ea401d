/*
 * A callback over two float states that either reads them into a packed integer offset or adds a
 * drag delta to them. Every variant except 3 null-checks its Density argument and returns an
 * IntOffset built from both states through MathKt.b. Variant 3 treats its argument as an Offset
 * and writes the moved values back, so later reads by the other variants see them.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetDragLambda implements Function1 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public final MutableFloatState offsetX;

    public final MutableFloatState offsetY;

    public OffsetDragLambda(MutableFloatState offsetX, MutableFloatState offsetY, int variant) {
        this.variant = variant;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int x;
        long packed;
        int variant = this.variant;
        MutableFloatState offsetY = this.offsetY;
        MutableFloatState offsetX = this.offsetX;
        switch (variant) {
            case 0:
                ((Density) obj).getClass();
                // The mask keeps a negative y from sign-extending into x's half: x = 3 and y = -1
                // pack to 0x00000003FFFFFFFF.
                x = MathKt.b(offsetX.c());
                // x in the high 32 bits, y in the low 32 bits
                packed = MathKt.b(offsetY.c()) & 0xffffffffL | (long) x << 32;
                return new IntOffset(packed);
            case 1:
                ((Density) obj).getClass();
                x = MathKt.b(offsetX.c());
                packed = MathKt.b(offsetY.c()) & 0xffffffffL | (long) x << 32;
                return new IntOffset(packed);
            case 2:
                ((Density) obj).getClass();
                x = MathKt.b(offsetX.c());
                packed = MathKt.b(offsetY.c()) & 0xffffffffL | (long) x << 32;
                return new IntOffset(packed);
            case 3:
                // An Offset packs the float bits of x in its high 32 bits and y in its low 32
                // bits, so each half is unpacked with intBitsToFloat.
                long packedDelta = ((Offset) obj).a;
                offsetX.k(offsetX.c() + Float.intBitsToFloat((int) (packedDelta >> 32)));
                // Each axis is updated on its own, adding the delta to the value from c and
                // passing the sum to k.
                offsetY.k(offsetY.c() + Float.intBitsToFloat((int) (4294967295L & packedDelta)));
                return Unit.INSTANCE;
            default:
                ((Density) obj).getClass();
                x = MathKt.b(offsetX.c());
                packed = MathKt.b(offsetY.c()) & 0xffffffffL | (long) x << 32;
                return new IntOffset(packed);
        }
    }
}
