/*
 * Restart lambda that reruns the material SnackbarKt.c with the captured data, modifier, shape,
 * three long values and a float elevation, on the composer it receives.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final SnackbarData data;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * The three long values are passed straight through in order, and none is transformed here.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final float elevation;
    public final int changedFlags;

    public SnackbarContentLambda(SnackbarData data, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, float elevation, int changedFlags) {
        this.data = data;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured changedFlags before updateChangedFlags, and the
        // runtime's Integer argument is ignored.
        SnackbarKt.c(this.data, this.modifier, this.shape, this.containerColor, this.contentColor, this.actionColor, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
