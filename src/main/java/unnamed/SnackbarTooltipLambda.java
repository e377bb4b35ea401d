/*
 * Replays either SnackbarKt.b (kind 0) or TooltipKt.a (kind 1) with arguments captured by one of
 * two constructors. The shared fields hold a modifier, a shape, two long values, an elevation, an
 * action lambda and a container slot. The container slot holds a content Function2 for the
 * snackbar or a TooltipScope for the tooltip. invoke reorders the fields into each call's own
 * parameter order and passes the stored changed flags onward.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarTooltipLambda implements Function2 {
    public final ComposableLambdaImpl $action;
    public final int $changed;
    public final Object $container;
    public final long $containerColor;
    public final float $elevation;
    public final Modifier $modifier;
    public final Shape $shape;
    public final long $tooltip;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changedBits = this.$changed;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // The stored flags get bit 1 set before updateChangedFlags, so a stored 0 becomes
                // 1 and a stored 1 stays 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // $container is cast to Function2 here, so this case expects the content lambda
                // stored by the kind-0 constructor.
                SnackbarKt.b(this.$modifier, (Function2) this.$container, this.$shape, this.$containerColor, this.$tooltip, this.$elevation, this.$action, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Here $container must be the TooltipScope from the kind-1 constructor, and the
                // elevation moves to third place, before the shape.
                TooltipKt.a((TooltipScope) this.$container, this.$modifier, this.$elevation, this.$shape, this.$containerColor, this.$tooltip, this.$action, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * $containerColor and $tooltip are the two long arguments, and both calls keep them in that
     * order.
     */
    public SnackbarTooltipLambda(TooltipScope tooltipScope, Modifier modifier, float elevation, Shape shape, long containerColor, long tooltip, ComposableLambdaImpl action, int changed) {
        this.kind = 1;
        this.$container = tooltipScope;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$tooltip = tooltip;
        this.$action = action;
        this.$changed = changed;
    }

    public SnackbarTooltipLambda(Modifier modifier, Function2 content, Shape shape, long containerColor, long tooltip, float elevation, ComposableLambdaImpl action, int changed) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$container = content;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$tooltip = tooltip;
        this.$elevation = elevation;
        this.$action = action;
        this.$changed = changed;
    }
}
