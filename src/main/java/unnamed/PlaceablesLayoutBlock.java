/*
 * Computes coordinates for an optional first and second placeable, a run of middle placeables and
 * an optional last placeable, and hands each to the placement scope's m method. The middle run
 * starts at yTop, or at width minus paddingTop, paddingBottom, paddingStart and endPadding when
 * reverse is set. Each entry after the first is offset by spacing plus the previous entry's f_2.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PlaceablesLayoutBlock implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstX;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int yTop;
    public final int width;
    public final int paddingTop;
    public final int paddingBottom;
    public final boolean reverse;
    public final int paddingStart;
    public final int endPadding;
    public final ArrayList middlePlaceables;
    public final Placeable lastPlaceable;
    public final int lastX;
    public final int spacing;

    public PlaceablesLayoutBlock(final Placeable firstPlaceable, final int firstX, final Placeable secondPlaceable, final int secondX, final int yTop, final int width, final int paddingTop, final int paddingBottom, final boolean reverse, final int paddingStart, final int endPadding, final ArrayList middlePlaceables, final Placeable lastPlaceable, final int lastX, final int spacing) {
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.yTop = yTop;
        this.width = width;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.reverse = reverse;
        this.paddingStart = paddingStart;
        this.endPadding = endPadding;
        this.middlePlaceables = middlePlaceables;
        this.lastPlaceable = lastPlaceable;
        this.lastX = lastX;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(final Object o) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        placementScope.getClass();
        // Counts middle entries so that spacing is added only between them, never before the
        // first.
        int n = 0;
        if (this.firstPlaceable != null) {
            placementScope.m(this.firstPlaceable, 0, this.firstX, 0.0F);
        }
        if (this.secondPlaceable != null) {
            placementScope.m(this.secondPlaceable, this.secondX, this.yTop, 0.0F);
        }
        // Example: width 100, paddingTop 10 and paddingBottom 5 give 85. That is the base for the
        // reverse start and the coordinate used for the last placeable.
        final int n2 = this.width - this.paddingTop - this.paddingBottom;
        int n3 = this.yTop;
        if (this.reverse) {
            // Continuing the example, paddingStart 20 and endPadding 15 start the middle run at 50
            // instead of yTop.
            n3 = n2 - this.paddingStart - this.endPadding;
        }
        final Iterator iterator = this.middlePlaceables.iterator();
        while (iterator.hasNext()) {
            final int n4 = n;
            n = n4 + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE, and
            // throwIndexOverflow then throws.
            if (n4 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final Placeable placeable = (Placeable) iterator.next();
            if (n4 > 0) {
                // Starting from 50 with spacing 4 and f_2 values 10 and 12, the entries get 50 and
                // 64, leaving the running value at 76.
                n3 += this.spacing;
            }
            placementScope.m(placeable, this.lastX, n3, 0.0F);
            n3 += placeable.f_2;
        }
        if (this.lastPlaceable != null) {
            // Uses the value fixed before the loop, so the number of middle entries does not
            // affect where the last placeable goes.
            placementScope.m(this.lastPlaceable, this.lastX, n2, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
