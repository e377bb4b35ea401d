/*
 * One-argument callback over a single State, with caseIndex choosing the mode. Indices 0, 2, 3 and
 * 4 take a GraphicsLayerScope and pass the state's number as a float to its c method. Index 1 and
 * the default take a Density and build an IntOffset from the state. The state is read on every
 * call, so each result reflects its current value.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsOffsetLambda implements Function1 {
    public final int caseIndex;
    public final State offsetState;

    @Override
    public final Object invoke(Object p1) {
        State reorderOffset;
        switch (this.caseIndex) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p1;
                Logger logger = CountryPickerDialogKt.logger;
                reorderOffset = this.offsetState;
                graphicsLayer.c(((Number) reorderOffset.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                Density density = (Density) p1;
                // The cast to long binds before the shift, so the N1 result fills the upper 32
                // bits, which are the x half of IntOffset's packed form, and y is 0. For example,
                // N1 giving 24 yields x 24, y 0.
                long packInts = (long) density.N1(((Dp) this.offsetState.getValue()).c) << 32;
                return new IntOffset(packInts);
            case 2:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) p1;
                reorderOffset = this.offsetState;
                graphicsLayer2.c(((Number) reorderOffset.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) p1;
                reorderOffset = this.offsetState;
                graphicsLayer3.c(((Number) reorderOffset.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope graphicsLayer4 = (GraphicsLayerScope) p1;
                reorderOffset = this.offsetState;
                graphicsLayer4.c(((Number) reorderOffset.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                Density density2 = (Density) p1;
                // The mask keeps only the low 32 bits, the y half, so a negative result does not
                // sign-extend into x. For example, N1 giving -110 packs as x 0, y -110.
                long packInts2 = density2.N1(((Number) this.offsetState.getValue()).floatValue() * -55.0F) & 0xffffffffL;
                return new IntOffset(packInts2);
        }
    }

    public GraphicsOffsetLambda(State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.offsetState = state;
    }
}
