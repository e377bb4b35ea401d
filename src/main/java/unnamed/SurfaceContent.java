/*
 * Calls SurfaceKt.a with the modifier, shape, two colours, elevation and content captured at
 * construction, under the Composer given as invoke's first argument. The flags come from
 * changedFlags run through RecomposeScopeImplKt.a, with defaultFlags passed unchanged. invoke's
 * own int argument is unboxed but does not feed into the call.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;
    public final ComposableLambdaImpl content;

    /**
     * content is a ComposableLambdaImpl that is forwarded untouched as the argument after
     * elevation.
     */
    public SurfaceContent(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // OR-ing 1 into changedFlags leaves odd values as they are; for example, 4 becomes 5 and 5
        // stays 5.
        SurfaceKt.a(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.content, composer, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
