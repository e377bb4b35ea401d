/*
 * Placement callback over a captured measure scope. The constructor used decides the kind, and
 * kind 1 returns Unit without placing anything.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final int kind;

    public final MeasureScope $this_measure;

    /**
     * Always sets kind 1 and keeps only the measure scope; the two ints are not stored.
     */
    public PlacementLambda(MeasureScope measureScope, int i, int i2) {
        this.kind = 1;
        this.$this_measure = measureScope;
    }

    /**
     * Always sets kind 0 and stores only the measure scope, none of the ints or lists.
     */
    public PlacementLambda(MeasureScope measureScope, int i, int i2, int i3, int i4, int i5, int i6, ArrayList firstList, ArrayList secondList, ArrayList thirdList, ArrayList fourthList, ArrayList fifthList, int i7) {
        this.kind = 0;
        this.$this_measure = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                throw null;
            default:
                return Unit.INSTANCE;
        }
    }
}
