/*
 * Computes positions for a header, a footer, a body, a list of items, an action child and an extra
 * child. Each non-null child is handed with its coordinates to the placement scope's m, in a fixed
 * order. Header and footer sit at x 0, the body at bodyX, and the rest at contentX. A running
 * bottomY, taken from layoutHeight minus footerSpacing and bottomPadding, puts the footer just
 * above it and the action and extra children at and below it. Items stack downward from bodyY or,
 * with reverseLayout, from a point above bottomY.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenAction implements Function1 {
    public final Placeable headerPlaceable;
    public final int headerY;
    public final int layoutHeight;
    public final int footerSpacing;
    public final int bottomPadding;
    public final Placeable footerPlaceable;
    public final Placeable bodyPlaceable;
    public final int bodyX;
    public final int bodyY;
    public final boolean reverseLayout;
    public final int itemSpacingTop;
    public final int itemSpacingBottom;
    public final ArrayList itemPlaceables;
    public final Placeable actionPlaceable;
    public final Placeable extraPlaceable;
    public final int contentX;
    public final int itemSpacing;
    public final int extraCount;
    public final int actionSpacing;

    public PlaceChildrenAction(Placeable headerPlaceable, int headerY, int layoutHeight, int footerSpacing, int bottomPadding,
            Placeable footerPlaceable, Placeable bodyPlaceable, int bodyX, int bodyY, boolean reverseLayout, int itemSpacingTop,
            int itemSpacingBottom, ArrayList itemPlaceables, Placeable actionPlaceable, Placeable extraPlaceable, int contentX,
            int itemSpacing, int extraCount, int actionSpacing) {
        this.headerPlaceable = headerPlaceable;
        this.headerY = headerY;
        this.layoutHeight = layoutHeight;
        this.footerSpacing = footerSpacing;
        this.bottomPadding = bottomPadding;
        this.footerPlaceable = footerPlaceable;
        this.bodyPlaceable = bodyPlaceable;
        this.bodyX = bodyX;
        this.bodyY = bodyY;
        this.reverseLayout = reverseLayout;
        this.itemSpacingTop = itemSpacingTop;
        this.itemSpacingBottom = itemSpacingBottom;
        this.itemPlaceables = itemPlaceables;
        this.actionPlaceable = actionPlaceable;
        this.extraPlaceable = extraPlaceable;
        this.contentX = contentX;
        this.itemSpacing = itemSpacing;
        this.extraCount = extraCount;
        this.actionSpacing = actionSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        placementScope.getClass();
        int index = 0;
        Placeable placeable = this.headerPlaceable;
        if (placeable != null) {
            placementScope.m(placeable, 0, this.headerY, 0.0f);
        }
        // Example: layoutHeight 800, footerSpacing 16 and bottomPadding 24 give bottomY 760.
        int bottomY = this.layoutHeight - this.footerSpacing - this.bottomPadding;
        Placeable placeable2 = this.footerPlaceable;
        if (placeable2 != null) {
            // The footer's bottom edge lands on bottomY, so a 50-high footer gets y 710 in that
            // example.
            placementScope.m(placeable2, 0, bottomY - placeable2.height, 0.0f);
        }
        Placeable placeable3 = this.bodyPlaceable;
        int bodyY = this.bodyY;
        if (placeable3 != null) {
            placementScope.m(placeable3, this.bodyX, bodyY, 0.0f);
        }
        // Items start at bodyY, or with reverseLayout at bottomY minus both item spacings, and
        // they run downward either way.
        int itemY = this.reverseLayout ? bottomY - this.itemSpacingTop - this.itemSpacingBottom : bodyY;
        ArrayList itemPlaceables = this.itemPlaceables;
        int size = itemPlaceables.size();
        for (int position = 0; position < size; position++) {
            Object obj2 = itemPlaceables.get(position);
            int nextIndex = index + 1;
            // index only goes negative if it wraps past Integer.MAX_VALUE, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Placeable item = (Placeable) obj2;
            // Spacing goes between items, not before the first. With itemY 100, heights 40 and 40
            // and itemSpacing 8, the items get y 100 and 148, and itemY ends at 188.
            if (index > 0) {
                itemY += this.itemSpacing;
            }
            placementScope.m(item, this.contentX, itemY, 0.0f);
            itemY += item.height;
            index = nextIndex;
        }
        Placeable placeable5 = this.actionPlaceable;
        if (placeable5 != null) {
            // The action starts at bottomY itself. bottomY then moves past it, plus actionSpacing
            // only when extraCount is positive, and the extra child follows. A 48-high action at
            // 760 with actionSpacing 8 and extraCount 2 puts the extra child at 816. Without an
            // action, the extra child gets bottomY unchanged.
            placementScope.m(placeable5, this.contentX, bottomY, 0.0f);
            bottomY += placeable5.height;
            if (this.extraCount > 0) {
                bottomY += this.actionSpacing;
            }
        }
        Placeable placeable6 = this.extraPlaceable;
        if (placeable6 != null) {
            placementScope.m(placeable6, this.contentX, bottomY, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
