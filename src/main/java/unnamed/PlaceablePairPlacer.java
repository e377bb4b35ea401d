/*
 * Places two captured Placeables in the PlacementScope it is invoked with, the first before the
 * second, using the stored ints as their coordinates.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePairPlacer implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstX;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;

    public PlaceablePairPlacer(Placeable firstPlaceable, int firstX, Placeable secondPlaceable, int secondX, int secondY) {
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The first Placeable gets 0 in the slot where the second gets secondX. firstX goes in the
        // last slot, the same slot that secondY fills for the second.
        Placeable.PlacementScope.r(placementScope, this.firstPlaceable, 0, this.firstX);
        Placeable.PlacementScope.r(placementScope, this.secondPlaceable, this.secondX, this.secondY);
        return Unit.INSTANCE;
    }
}
