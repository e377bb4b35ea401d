/*
 * Places an anchor and two stacked placeables inside a placement scope. The vertical branch
 * centres the pair in the space left over after the paddings, the spacing and their f_2 values. It
 * may also pull the second placeable up by measureScope.N1(16.0F) when the available height
 * reaches gapThreshold. The horizontal branch puts the pair under the anchor and centres each one
 * by its c value within width.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1 {
    public final Placeable anchorPlaceable;
    public final int availableHeight;
    public final int bottomPadding;
    public final int centerX;
    public final Placeable firstPlaceable;
    public final int gapThreshold;
    public final boolean isVertical;
    public final MeasureScope measureScope;
    public final Placeable secondPlaceable;
    public final int spacing;
    public final int startX;
    public final int topPadding;
    public final int topY;
    public final int width;

    public RowPlacementBlock(boolean isVertical, int topPadding, Placeable firstPlaceable, int spacing, Placeable secondPlaceable, int bottomPadding, int availableHeight, int gapThreshold, MeasureScope measureScope, Placeable anchorPlaceable, int startX, int centerX, int topY, int width) {
        this.isVertical = isVertical;
        this.topPadding = topPadding;
        this.firstPlaceable = firstPlaceable;
        this.spacing = spacing;
        this.secondPlaceable = secondPlaceable;
        this.bottomPadding = bottomPadding;
        this.availableHeight = availableHeight;
        this.gapThreshold = gapThreshold;
        this.measureScope = measureScope;
        this.anchorPlaceable = anchorPlaceable;
        this.startX = startX;
        this.centerX = centerX;
        this.topY = topY;
        this.width = width;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        boolean isVertical = this.isVertical;
        Placeable first = this.firstPlaceable;
        Placeable second = this.secondPlaceable;
        Placeable anchor = this.anchorPlaceable;
        int start = this.startX;
        if (isVertical) {
            int topPadding = this.topPadding;
            int spacing = this.spacing;
            // Worked example: topPadding 20, spacing 10, bottomPadding 20 and an f_2 of 100 for
            // both placeables give contentHeight 250. With availableHeight 400, freeSpace is 150.
            int contentHeight = first.f_2 + topPadding + spacing + second.f_2 + this.bottomPadding;
            int availableHeight = this.availableHeight;
            int freeSpace = availableHeight - contentHeight;
            // Below gapThreshold the overlap is zero, so the second placeable keeps the full
            // spacing.
            int overlap = availableHeight >= this.gapThreshold ? this.measureScope.N1(16.0F) : 0;
            Placeable.PlacementScope.p(placementScope, anchor, start, start);
            // Integer halving truncates toward zero: 150 gives 75, and a negative freeSpace of -5
            // gives -2, which moves the pair above topPadding.
            int halfFreeSpace = freeSpace / 2;
            int firstY = topPadding + halfFreeSpace;
            int x = this.centerX;
            placementScope.m(first, x, firstY, 0.0f);
            // halfFreeSpace is added a second time after the first child. In the example the
            // second y is 95 + 100 + 10 + 75 = 280, minus the overlap.
            placementScope.m(second, x, firstY + first.f_2 + spacing - overlap + halfFreeSpace, 0.0f);
        } else {
            int top = this.topY;
            Placeable.PlacementScope.p(placementScope, anchor, start, top);
            int firstWidth = first.c;
            int width = this.width;
            // Each child is centred on its own c value, so a width of 300 and a c of 100 give an x
            // of 100.
            int firstX = (width - firstWidth) / 2;
            // The first child starts below the anchor by the anchor's f_2, and the second follows
            // directly below the first, with no spacing in this branch.
            int firstY = top + anchor.f_2;
            placementScope.m(first, firstX, firstY, 0.0f);
            placementScope.m(second, (width - second.c) / 2, firstY + first.f_2, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
