package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 receives a plain int size and returns the result of alignment.a directly. Any other kind
 * receives a packed IntSize and returns an IntOffset. In both kinds the LayoutDirection argument
 * is cast but not used, and 0 is always the first argument to alignment.a.
 */
public final class VerticalAlignmentLambda implements Function2 {

    public final int kind;
    public final BiasAlignment.Vertical alignment;

    public VerticalAlignmentLambda(BiasAlignment.Vertical vertical, int kind) {
        this.kind = kind;
        this.alignment = vertical;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        BiasAlignment.Vertical alignment = this.alignment;
        switch (kind) {
            case 0:
                int intValue = ((Number) p1).intValue();
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                return alignment.a(0, intValue);
            default:
                long packedSize = ((IntSize) p1).a;
                LayoutDirection layoutDirection2 = (LayoutDirection) p2;
                // The mask keeps the low 32 bits of the packed size, which hold the height. A size
                // of 100 by 40 packs as (100 << 32) | 40 and passes 40. A negative result such as
                // -1 becomes 0xFFFFFFFF in the offset's low bits, which read back as -1.
                int align = alignment.a(0, (int) (packedSize & 4294967295L));
                // x stays 0, the aligned y goes into the low 32 bits
                return new IntOffset(align & 4294967295L);
        }
    }
}
