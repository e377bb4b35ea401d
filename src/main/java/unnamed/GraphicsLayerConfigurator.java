/*
 * Configures a GraphicsLayerScope from four floats captured at construction, with switch_field
 * picking one of three sequences. Every branch first passes offsetX to k, offsetY to both z and o,
 * and rotation to E. The branches differ only in what they pass to l and in whether alpha also
 * goes to c.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Applies the quiz card transform to a graphics layer. */
public final class GraphicsLayerConfigurator implements Function1 {
    public final float alpha;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final int switch_field;

    public GraphicsLayerConfigurator(float offsetX, float offsetY, float rotation, float alpha, int i) {
        this.switch_field = i;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.alpha = alpha;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0:
                {
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                    Logger logger = FinalTestQuizContentKt.logger;
                    graphicsLayer.k(this.offsetX);
                    graphicsLayer.z(this.offsetY);
                    graphicsLayer.o(this.offsetY);
                    graphicsLayer.E(this.rotation);
                    // Worked: with alpha 1 this passes -38 minus one z1(14.18); with alpha 0 it
                    // passes -38 minus two z1(14.18). A lower alpha therefore pushes the value
                    // further negative.
                    graphicsLayer.l(-38.0f - graphicsLayer.z1(14.18f) - (1.0f - this.alpha) * graphicsLayer.z1(14.18f));
                    graphicsLayer.c(this.alpha);
                    break;
                }
            case 1:
                {
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                    Logger logger = FinalTestQuizContentKt.logger;
                    graphicsLayer.k(this.offsetX);
                    graphicsLayer.z(this.offsetY);
                    graphicsLayer.o(this.offsetY);
                    graphicsLayer.E(this.rotation);
                    // Same formula without the fixed z1 term, so alpha 1 gives exactly -38. This
                    // branch does not send alpha to c.
                    graphicsLayer.l(-38.0f - (1.0f - this.alpha) * graphicsLayer.z1(14.18f));
                    break;
                }
            default:
                {
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                    Logger logger = FinalTestQuizContentKt.logger;
                    graphicsLayer.k(this.offsetX);
                    graphicsLayer.z(this.offsetY);
                    graphicsLayer.o(this.offsetY);
                    graphicsLayer.E(this.rotation);
                    // Any index other than 0 or 1 passes alpha straight to l with no arithmetic.
                    graphicsLayer.l(this.alpha);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
