/*
 * Applies seven stored floats to a graphics layer each time it is invoked. The first six are
 * passed to the layer scope in a fixed order and false is passed to C. A blur render effect is
 * added only on API 31 and above, and only when blurRadius is greater than 1.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidRenderEffect;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotation;
    public final float blurRadius;

    public GraphicsLayerBlock(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        this.scaleX = f;
        this.scaleY = f2;
        this.translationX = f3;
        this.translationY = f4;
        this.shadowElevation = f5;
        this.rotation = f6;
        this.blurRadius = f7;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        graphicsLayerScope.getClass();
        graphicsLayerScope.E(this.scaleX);
        graphicsLayerScope.l(this.scaleY);
        graphicsLayerScope.k(this.translationX);
        graphicsLayerScope.z(this.translationY);
        graphicsLayerScope.o(this.shadowElevation);
        graphicsLayerScope.c(this.rotation);
        graphicsLayerScope.C(false);
        float f = this.blurRadius;
        // A radius of 1 or less skips the effect, and so does any device below API 31, where
        // android.graphics.RenderEffect does not exist.
        if (f > 1.0f && Build.VERSION.SDK_INT >= 31) {
            Shader.TileMode tileMode = Shader.TileMode.DECAL;
            // The second radius is 0.6 times the first, so a blurRadius of 10 gives radii of 10
            // and 6.
            RenderEffect createBlurEffect = AndroidApiCompat.createBlurEffect(f, 0.6f * f);
            createBlurEffect.getClass();
            // The platform effect is wrapped in Compose's AndroidRenderEffect before it is handed
            // to the scope.
            graphicsLayerScope.B(new AndroidRenderEffect(createBlurEffect));
        }
        return Unit.INSTANCE;
    }
}
