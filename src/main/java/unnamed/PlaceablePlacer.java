/*
 * Places up to three placeables in a row: an optional start placeable at x 0, a middle one at
 * middleX on the top edge, and an optional end placeable directly after the middle one. Both outer
 * pieces are offset vertically within maxHeight using Alignment.Companion.k.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Places an optional start placeable, a middle placeable and an optional end placeable in a row. */
public final class PlaceablePlacer implements Function1 {
    public final Placeable endPlaceable;
    public final int endOffset;
    public final int maxHeight;
    public final Placeable middlePlaceable;
    public final int middleX;
    public final Placeable startPlaceable;
    public final int startOffset;

    public PlaceablePlacer(Placeable startPlaceable, int startOffset, int maxHeight, Placeable middlePlaceable, int middleX, Placeable endPlaceable, int endOffset) {
        this.startPlaceable = startPlaceable;
        this.startOffset = startOffset;
        this.maxHeight = maxHeight;
        this.middlePlaceable = middlePlaceable;
        this.middleX = middleX;
        this.endPlaceable = endPlaceable;
        this.endOffset = endOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        Placeable placeable = this.startPlaceable;
        if (placeable != null) {
            // startOffset is passed as the size argument of align, with maxHeight as the space, so
            // the y offset comes from their difference scaled by the alignment's bias. A null
            // start placeable is skipped without affecting the others.
            Placeable.PlacementScope.r(layout, placeable, 0, vertical.align(this.startOffset, this.maxHeight));
        }
        Placeable.PlacementScope.r(layout, this.middlePlaceable, this.middleX, 0);
        Placeable endPlaceable = this.endPlaceable;
        if (endPlaceable != null) {
            // The end placeable's x is middleX plus the middle placeable's c value, and the same
            // align call with endOffset gives its y.
            Placeable.PlacementScope.r(layout, endPlaceable, this.middlePlaceable.c + this.middleX, vertical.align(this.endOffset, this.maxHeight));
        }
        return Unit.INSTANCE;
    }
}
