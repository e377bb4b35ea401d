/*
 * Holds all arguments of one SurfaceKt.b call, including a click handler, shape, colours,
 * elevation, interaction source and content, so that the call can be repeated with a fresh
 * Composer that invoke receives as its first argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent2 implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;

    public final Shape shape;

    public final long color;

    public final long contentColor;

    public final float elevation;

    public final MutableInteractionSource interactionSource;

    public final ComposableLambdaImpl content;

    /**
     * Stored unchanged; bit 0 is set only when invoke passes it on.
     */
    public final int changed;

    public SurfaceContent2(Function0 function0, Modifier modifier, Shape shape, long color, long contentColor, float elevation, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = mutableInteractionSource;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    /**
     * The second argument is null-checked through getClass() and otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before RecomposeScopeImplKt.a means a stored 0 is passed on as 1, and a
        // stored 6 as 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        Function0 function0 = this.onClick;
        // Arguments are passed in constructor order, with the composer and the adjusted flags
        // last.
        SurfaceKt.b(function0, this.modifier, this.shape, this.color, this.contentColor, this.elevation, this.interactionSource, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
