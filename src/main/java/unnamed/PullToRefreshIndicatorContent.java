/*
 * Repeats a pull-to-refresh indicator call on a given Composer, using the stored defaults object,
 * threshold, colours and modifier, with a fixed flag value for every call.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshIndicatorContent implements Function2 {

    public final long containerColor;
    public final long color;

    public final float threshold;

    public final PullToRefreshDefaults defaults;

    public final Modifier modifier;

    /**
     * The flags argument is not stored, so every call uses the fixed constant in invoke instead.
     */
    public PullToRefreshIndicatorContent(PullToRefreshDefaults pullToRefreshDefaults, Modifier modifier, long containerColor, long color, float threshold, int flags) {
        this.defaults = pullToRefreshDefaults;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.color = color;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PullToRefreshDefaults instance = PullToRefreshDefaults.a;
        // The constant 1572865 goes through RecomposeScopeImplKt.a on every call and does not
        // depend on any stored value.
        int updatedChanged = RecomposeScopeImplKt.a(1572865);
        // The call goes to the stored defaults object, not to the static PullToRefreshDefaults.a
        // read above, and the arguments are in the order threshold, flags, colours, composer,
        // modifier.
        this.defaults.a(this.threshold, updatedChanged, this.containerColor, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
