/*
 * Callback on a GraphicsLayerScope that turns the drawer progress into a factor passed to z and an
 * origin passed to O1. Mode 0 passes the reciprocal of the factor that any other mode passes.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationDrawerGraphicsBlock implements Function1 {
    public final int mode;
    public final FloatProducer progress;
    public final float maxOffset;
    public final boolean isEnd;

    public NavigationDrawerGraphicsBlock(FloatProducer progress, float maxOffset, boolean isEnd, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.maxOffset = maxOffset;
        this.isEnd = isEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                int i = NavigationDrawerKt.a;
                float invoke = progress.invoke();
                // The factor is 1/(p/maxOffset+1), so p=20 and maxOffset=40 give 1/1.5 ≈ 0.667.
                // When p is at or below 0 the factor is 1 and maxOffset is not read.
                graphicsLayerScope.z(invoke > 0.0f ? 1.0f / ((invoke / maxOffset) + 1.0f) : 1.0f);
                // The first origin coordinate is 0 when isEnd is set and 1 otherwise; the second
                // is 0 in this mode.
                graphicsLayerScope.O1(TransformOriginKt.a(isEnd ? 0.0f : 1.0f, 0.0f));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                int i2 = NavigationDrawerKt.a;
                float invoke2 = progress.invoke();
                // This is the inverse of mode 0: the same p=20 and maxOffset=40 give 1.5, and the
                // second origin coordinate is 0.5.
                graphicsLayerScope2.z(invoke2 > 0.0f ? (invoke2 / maxOffset) + 1.0f : 1.0f);
                graphicsLayerScope2.O1(TransformOriginKt.a(isEnd ? 0.0f : 1.0f, 0.5f));
                return Unit.INSTANCE;
        }
    }
}
