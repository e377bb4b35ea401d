/*
 * Captures all arguments of SnackbarKt.c, including five colors as packed longs, and replays that
 * call with the supplied Composer each time it is invoked. Constructor order and call order match,
 * with the Composer inserted just before the changed value.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final long actionColor;
    public final long actionContentColor;
    public final int changed;
    public final long containerColor;
    public final long contentColor;
    public final SnackbarData data;
    public final long dismissActionContentColor;
    public final Shape shape;
    public final Modifier modifier;
    public final int defaults;

    public SnackbarLambda(SnackbarData data, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor, long actionColor, int changed, int defaults) {
        this.data = data;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.actionColor = actionColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws if the first argument is not a Composer or the second is not a non-null Integer;
        // the Integer's value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set, e.g. 4 becomes 5, and defaults is passed as given.
        SnackbarKt.c(this.data, this.modifier, this.shape, this.containerColor, this.contentColor, this.actionContentColor, this.dismissActionContentColor, this.actionColor, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
