/*
 * Re-invokes FloatingActionButtonKt.b with every captured argument when called with a Composer and
 * an Integer, and returns Unit. The callback, text style, elevation, modifier, shape, colors,
 * elevation config and content are passed in constructor order. The two stored flag integers are
 * first passed through RecomposeScopeImplKt.a. The Integer is only unboxed, which throws
 * NullPointerException if it is null; its value is not used.
 */
package unnamed;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabContentLambda implements Function2 {
    public final Function0 onClick;
    public final TextStyle textStyle;
    public final float elevation;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colors are held as raw long values and passed straight through, container color first and
     * content color second.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevationConfig;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int forceChanged;

    public FabContentLambda(Function0 function0, TextStyle textStyle, float f, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.onClick = function0;
        this.textStyle = textStyle;
        this.elevation = f;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevationConfig = floatingActionButtonElevation;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.forceChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is ORed with 1 before conversion, so its lowest bit is always set: changed 6
        // becomes 7. forceChanged is converted without any change.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        int a2 = RecomposeScopeImplKt.a(this.forceChanged);
        FloatingActionButtonKt.b(this.onClick, this.textStyle, this.elevation, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevationConfig, this.content, composer, a, a2);
        return Unit.INSTANCE;
    }
}
