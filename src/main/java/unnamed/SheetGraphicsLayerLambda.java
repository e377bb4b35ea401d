/*
 * Derives a graphics-layer factor from a sheet's current offset. Both kinds measure how far the
 * offset sits below the anchor value and combine that distance with the packed height. Kind 0
 * passes height divided by (height plus distance), and other kinds pass the inverse, so the two
 * factors multiply to 1.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetGraphicsLayerLambda implements Function1 {
    public final int kind;
    public final SheetState sheetState;

    public SheetGraphicsLayerLambda(SheetState sheetState, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object arg) {
        GraphicsLayerScope $it = (GraphicsLayerScope) arg;
        switch (this.kind) {
            case 0: {
                float offset = ((SnapshotMutableFloatStateImpl) this.sheetState.d.j).c();
                float anchor = this.sheetState.d.e().b();
                float distanceFromStart;
                // An offset at or past the anchor gives a distance of 0 and a factor of exactly
                // 1.0f. With height 400 and an offset 100 below the anchor, the factor is 1 / (500
                // / 400) = 0.8.
                if (offset < anchor) {
                    distanceFromStart = anchor - offset;
                } else {
                    distanceFromStart = 0.0f;
                }
                // The low 32 bits of the packed size hold the height.
                $it.o(distanceFromStart > 0.0f
                        ? 1.0f / ((Float.intBitsToFloat((int) ($it.d() & 0xffffffffL)) + distanceFromStart)
                        / Float.intBitsToFloat((int) (0xffffffffL & $it.d()))) : 1.0f);
                $it.O1(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            default: {
                float offset2 = ((SnapshotMutableFloatStateImpl) this.sheetState.d.j).c();
                float anchor2 = this.sheetState.d.e().b();
                float distanceFromStart2;
                if (offset2 < anchor2) {
                    distanceFromStart2 = anchor2 - offset2;
                } else {
                    distanceFromStart2 = 0.0f;
                }
                // With the same height 400 and distance 100, this passes 500 / 400 = 1.25, the
                // reciprocal of kind 0's 0.8.
                $it.o(distanceFromStart2 > 0.0f
                        ? (Float.intBitsToFloat((int) ($it.d() & 0xffffffffL)) + distanceFromStart2)
                        / Float.intBitsToFloat((int) (0xffffffffL & $it.d())) : 1.0f);
                $it.O1(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
        }
    }

}
