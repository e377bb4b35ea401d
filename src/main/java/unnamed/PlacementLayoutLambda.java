/*
 * Places the first two entries of a captured list and an anchor Placeable in a PlacementScope,
 * along one of two axes chosen by mode. The anchor is centred on the far edge of the first entry.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLayoutLambda implements Function1 {
    public final int mode;
    public final ArrayList placeables;
    public final Placeable anchor;

    public PlacementLayoutLambda(ArrayList arrayList, Placeable placeable, int mode) {
        this.mode = mode;
        this.placeables = arrayList;
        this.anchor = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        Placeable anchor = this.anchor;
        ArrayList placeables = this.placeables;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                // The list must hold at least two Placeables, or get(1) throws
                // IndexOutOfBoundsException. Entries past index 1 are ignored.
                Placeable.PlacementScope.p(placementScope, (Placeable) placeables.get(0), 0, 0);
                placementScope.m((Placeable) placeables.get(1), ((Placeable) placeables.get(0)).c, 0, 0.0f);
                // The anchor's offset is the first entry's c minus half the anchor's c, using
                // integer division. For example, c values of 100 and 25 give 100 - 12 = 88.
                placementScope.m(anchor, ((Placeable) placeables.get(0)).c - (anchor.c / 2), 0, 0.0f);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.p(placementScope, (Placeable) placeables.get(0), 0, 0);
                // This branch repeats the same layout but moves the computed values into the
                // second int slot and uses f_2 in place of c.
                placementScope.m((Placeable) placeables.get(1), 0, ((Placeable) placeables.get(0)).f_2, 0.0f);
                placementScope.m(anchor, 0, ((Placeable) placeables.get(0)).f_2 - (anchor.f_2 / 2), 0.0f);
                return Unit.INSTANCE;
        }
    }
}
