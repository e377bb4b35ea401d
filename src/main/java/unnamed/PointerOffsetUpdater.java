/*
 * Scales a float from a two-float callback into two Compose states: an Offset along x and a scaled
 * value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerOffsetUpdater implements Function2 {
    public final MutableState offsetState;
    public final float offsetScale;
    public final MutableState valueState;
    public final float valueScale;

    public PointerOffsetUpdater(MutableState offsetState, float offsetScale, MutableState valueState, float valueScale) {
        this.offsetState = offsetState;
        this.offsetScale = offsetScale;
        this.valueState = valueState;
        this.valueScale = valueScale;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first float is used; the second is cast and unboxed but ignored. With
        // offsetScale 2, valueScale 0.5 and input 10, offsetState becomes Offset(20, 0) and
        // valueState becomes 5.
        float floatValue = (Float) obj;
        ((Float) obj2).floatValue();
        // Packed Offset: x in the high 32 bits, y (zero) in the low 32 bits.
        long packed = (long) Float.floatToRawIntBits(this.offsetScale * floatValue) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        Offset offset = new Offset(packed);
        this.offsetState.setValue(offset);
        Float scaledValue = this.valueScale * floatValue;
        this.valueState.setValue(scaledValue);
        return Unit.INSTANCE;
    }
}
