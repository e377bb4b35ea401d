/*
 * Places up to three measured Placeables at fixed coordinates when run in a placement scope. The
 * first is required and is always placed at x 0 and firstY. The second and third are optional and
 * use their own stored x and y.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer implements Function1 {
    public final Placeable first;
    public final int firstY;
    public final Placeable second;
    public final int secondX;
    public final int secondY;
    public final Placeable third;
    public final int thirdX;
    public final int thirdY;

    /**
     * The first placeable has no x parameter because its x is always 0.
     */
    public PlaceablesPlacer(final Placeable first, final int firstY, final Placeable second, final int secondX, final int secondY, final Placeable third, final int thirdX, final int thirdY) {
        this.first = first;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(final Object o) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
        // first is not null-checked, so a null first fails here, before any other placement
        // happens.
        Placeable.PlacementScope.r(placementScope, this.first, 0, this.firstY);
        final Placeable second = this.second;
        // A null second or third is skipped together with its coordinates, so any values passed
        // for them are ignored.
        if (second != null) {
            Placeable.PlacementScope.r(placementScope, second, this.secondX, this.secondY);
        }
        final Placeable third = this.third;
        if (third != null) {
            Placeable.PlacementScope.r(placementScope, third, this.thirdX, this.thirdY);
        }
        return Unit.INSTANCE;
    }
}
