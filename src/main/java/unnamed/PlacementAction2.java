/*
 * Holds three small lambdas chosen by kind: placing a placeable in a placement scope, pushing an
 * animated offset into a lazy layout item animation, and building a dashed outline stroke for a
 * shape inside a cache draw scope. packedValue and subject mean something different for each kind:
 * constraints and a Placeable, an offset and an item animation, or a value passed on to the draw
 * function and a RoundedCornerShape.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction2 implements Function1 {
    public final int kind;
    public final long packedValue;
    public final Object subject;

    /**
     * Shortcut constructor for kind 0, where packedValue holds Constraints.
     */
    public PlacementAction2(long packedValue, Placeable placeable) {
        this.kind = 0;
        this.packedValue = packedValue;
        this.subject = placeable;
    }

    public PlacementAction2(int i, long packedValue, Object subject) {
        this.kind = i;
        this.subject = subject;
        this.packedValue = packedValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        long value = this.packedValue;
        Object target = this.subject;
        switch (i) {
            case 0:
                // For example, a constraint width of 400 and a placeable width of 300 give x = 50;
                // integer division drops the half pixel when the difference is odd.
                Placeable placeable = (Placeable) target;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // centre horizontally within the constraints
                placementScope.m(placeable, (Constraints.i(value) - placeable.c) / 2, 0, 0.0f);
                return Unit.INSTANCE;
            case 1:
                LazyLayoutItemAnimation lazyLayoutItemAnimation = (LazyLayoutItemAnimation) target;
                // The animatable's current IntOffset is combined with packedValue and stored on
                // the item animation, and then the animation's stored function is invoked.
                lazyLayoutItemAnimation.h(IntOffset.c(((IntOffset) ((Animatable) obj).d()).a, value));
                lazyLayoutItemAnimation.c.invoke();
                return Unit.INSTANCE;
            default:
                CornerBasedShape cornerBasedShape = (RoundedCornerShape) target;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                // Stroke width is 1.3 times density and the interval array holds 6 and 3 times
                // density. At density 2 this gives a 2.6 px stroke with intervals of 12 and 6.
                float density = cacheDrawScope.getDensity() * 1.3f;
                Stroke stroke = new Stroke(density, 0.0f, 0, 0, PathEffect.Companion.a(0.0f, new float[]{cacheDrawScope.getDensity() * 6.0f, cacheDrawScope.getDensity() * 3.0f}), 14);
                // The inset is half the stroke width and is handed to the draw function together
                // with the path.
                float inset = density / 2;
                // The size is read from one long as two packed floats, width in the high 32 bits
                // and height in the low 32 bits. Each loses the full stroke width and is repacked
                // the same way, so 100 by 50 with a 2.6 stroke becomes 97.4 by 47.4.
                float width = Float.intBitsToFloat((int) (cacheDrawScope.c.d() >> 32)) - density;
                float height = Float.intBitsToFloat((int) (cacheDrawScope.c.d() & 4294967295L)) - density;
                long size = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
                LayoutDirection layoutDirection = cacheDrawScope.c.getLayoutDirection();
                // The shape is resolved at the reduced size, so its corners are computed for the
                // inner outline.
                Outline outline = cornerBasedShape.a(size, layoutDirection, cacheDrawScope);
                AndroidPath path = AndroidPath_androidKt.a();
                // Each outline type is copied into the one path; any other type reaches
                // throwNoWhenBranchMatched.
                if (outline instanceof Outline.Rectangle) {
                    Path.n(path, ((Outline.Rectangle) outline).a);
                } else {
                    if (outline instanceof Outline.Rounded) {
                        Path.r(path, ((Outline.Rounded) outline).a);
                    } else {
                        if (!(outline instanceof Outline.Generic)) {
                            WhenChecks.throwNoWhenBranchMatched();
                            return null;
                        }
                        path.l(((Outline.Generic) outline).a);
                    }
                }
                return cacheDrawScope.e(new ScaledPathDrawFunction(inset, path, value, stroke));
        }
    }
}
