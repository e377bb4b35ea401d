/*
 * Callback that takes an Animatable and passes the float read from it to the captured
 * GraphicsLayer, then invokes the c function of the captured LazyLayoutItemAnimation. Both
 * branches run the same steps, so kind does not change the outcome.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerAlphaAnimationListener implements Function1 {
    public final int kind;
    public final GraphicsLayer layer;
    public final LazyLayoutItemAnimation animation;

    public LayerAlphaAnimationListener(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, int kind) {
        this.kind = kind;
        this.layer = graphicsLayer;
        this.animation = lazyLayoutItemAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The value read must be a Number, or the cast throws before the layer or callback
                // is touched.
                this.layer.f(((Number) ((Animatable) obj).d()).floatValue());
                this.animation.c.invoke();
                return Unit.INSTANCE;
            default:
                this.layer.f(((Number) ((Animatable) obj).d()).floatValue());
                this.animation.c.invoke();
                return Unit.INSTANCE;
        }
    }
}
