/*
 * Calls c on a GraphicsLayerScope with one stored float and returns Unit, so the object can serve
 * as a graphics-layer block. The three variant branches make the same call with the same value.
 * Variant 0 also reads FinalTestQuizContentKt.logger first.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerValueSetter implements Function1 {

    public final int variant;
    public final float value;

    public LayerValueSetter(int i, float f) {
        this.variant = i;
        // The value is fixed at construction, so every call passes the same number to c.
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-GraphicsLayerScope argument fails this cast with ClassCastException, and
                // the getClass below rejects null with NullPointerException.
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Logger logger = FinalTestQuizContentKt.logger;
                graphicsLayerScope.getClass();
                graphicsLayerScope.c(this.value);
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                graphicsLayerScope2.c(this.value);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                graphicsLayerScope3.c(this.value);
                return Unit.INSTANCE;
        }
    }
}
