/*
 * Captures the arguments of a navigation drawer call and replays them through NavigationDrawerKt.a
 * whenever invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationDrawerContent implements Function2 {
    public final DrawerPredictiveBackState backState;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final FloatProducer predictiveBackProgress;
    /**
     * Flags from the original call; each invoke sets the low bit and runs them through
     * RecomposeScopeImplKt.a.
     */
    public final int changedFlags;

    public NavigationDrawerContent(DrawerPredictiveBackState drawerPredictiveBackState, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatProducer floatProducer, int changedFlags) {
        this.backState = drawerPredictiveBackState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.predictiveBackProgress = floatProducer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();

        // The Integer argument is only type-checked; its value never reaches the call, so every
        // replay uses flags derived from changedFlags.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        FloatProducer floatProducer = this.predictiveBackProgress;
        // The progress producer is passed as the same FloatProducer object, not as a float sampled
        // here.
        NavigationDrawerKt.a(this.backState, this.modifier, this.shape, this.containerColor, this.contentColor, floatProducer, (Composer) obj, updatedFlags);
        return unit;
    }
}
