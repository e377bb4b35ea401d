/*
 * Configures a drawer's graphics layer during a predictive back gesture, as a one-argument
 * function on a GraphicsLayerScope. Both kinds call NavigationDrawerKt.b and c with the back state
 * and set z and O1 on the layer. They differ in call order and in the transform origin, and kind 1
 * also sets o to 1.0f.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerGraphicsLayerLambda implements Function1 {
    /**
     * Is 0 for the first layer setup; any other value selects the second.
     */
    public final int kind;
    public final DrawerPredictiveBackState backState;
    public final boolean expanded;

    public DrawerGraphicsLayerLambda(DrawerPredictiveBackState drawerPredictiveBackState, boolean z, int i) {
        this.kind = i;
        this.backState = drawerPredictiveBackState;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                DrawerPredictiveBackState backState = this.backState;
                NavigationDrawerKt.b(graphicsLayer, backState);
                NavigationDrawerKt.c(graphicsLayer, backState);
                graphicsLayer.z(1.0f);
                // Origin x is 0 when expanded and 1 otherwise, with y at 0: expanded true gives
                // (0, 0) and false gives (1, 0).
                graphicsLayer.O1(TransformOriginKt.a(this.expanded ? 0.0f : 1.0f, 0.0f));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                DrawerPredictiveBackState backState2 = this.backState;
                NavigationDrawerKt.b(graphicsLayer2, backState2);
                graphicsLayer2.z(1.0f);
                NavigationDrawerKt.c(graphicsLayer2, backState2);
                graphicsLayer2.o(1.0f);
                // The x choice is reversed here and y is 0.5: expanded true gives (1, 0.5) and
                // false gives (0, 0.5).
                graphicsLayer2.O1(TransformOriginKt.a(this.expanded ? 1.0f : 0.0f, 0.5f));
                return Unit.INSTANCE;
        }
    }
}
