/*
 * Stores one number from a layout callback into a shared MutableFloatState, with kind choosing the
 * source. Kinds 0 and 1 take the low 32 bits of LayoutCoordinates.b(). Kind 2 takes the high 32
 * bits of an IntSize's a. Any other kind ignores its Offset and stores 0.0f.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.DebugLayoutOverlayKt;
import com.callevik.design.uikit.ErrorInfoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutSizeTracker implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    public LayoutSizeTracker(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object object0) {
        switch (this.kind) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates) object0;
                // The low half is read as an int, not as float bits, and then widened, so a low
                // half of 240 reaches k as 240.0f.
                this.state.k((int) (coordinates.b() & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) object0;
                DynamicProvidableCompositionLocal debugLocal = DebugLayoutOverlayKt.LocalDebugLayout;
                this.state.k((int) (coordinates.b() & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 2: {
                IntSize intSize = (IntSize) object0;
                int cardValue = ErrorInfoCardKt.layoutConstant;
                // The shift by 32 brings the high half down, and the cast keeps it as an int,
                // which is then widened to float.
                this.state.k((int) (intSize.a >> 0x20));
                return Unit.INSTANCE;
            }
            default: {
                Offset offset = (Offset) object0;
                // The incoming Offset is cast but never read; this kind always passes 0.0f.
                this.state.k(0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
