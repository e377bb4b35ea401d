/*
 * Copies current animation values onto a graphics layer, with the variant number choosing which
 * layer setters receive them. Variant 0 expects an Offset in the first Animatable and a number in
 * the second. Variants 1 and 2 expect numbers in both and make the same two calls. Each invocation
 * reads both Animatable values again rather than caching them.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAnimationAction implements Function1 {
    public final int variant;
    public final Animatable xAnimatable;
    public final Animatable yAnimatable;

    public GraphicsLayerAnimationAction(Animatable animatable, Animatable animatable2, int i) {
        this.variant = i;
        this.xAnimatable = animatable;
        this.yAnimatable = animatable2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Logger logger = FinalTestQuizContentKt.logger;
                graphicsLayer.getClass();
                // low 32 bits of the packed Offset hold the y coordinate
                graphicsLayer.l(Float.intBitsToFloat((int) (((Offset) this.xAnimatable.d()).a & 4294967295L)));
                graphicsLayer.c(((Number) this.yAnimatable.d()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                graphicsLayer2.getClass();
                // A ClassCastException follows if either Animatable holds something other than a
                // Number.
                graphicsLayer2.E(((Number) this.xAnimatable.d()).floatValue());
                graphicsLayer2.l(((Number) this.yAnimatable.d()).floatValue());
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) obj;
                List list = GuidebookTradingCasesScreenKt.tradingCases;
                graphicsLayer3.getClass();
                graphicsLayer3.E(((Number) this.xAnimatable.d()).floatValue());
                graphicsLayer3.l(((Number) this.yAnimatable.d()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
