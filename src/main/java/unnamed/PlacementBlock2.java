/*
 * Places measured children through a Placeable.PlacementScope in one of two layouts. Which
 * constructor built the object fixes the mode and how the shared fields are read. Mode 0 takes a
 * Placeable array, a ColumnMeasurePolicy and an int array. It places each child at a cross
 * position from its own alignment or from the policy, with the int at the child's index as the
 * other coordinate. Mode 1 takes two ArrayLists and a SegmentedButtonContentMeasurePolicy: the
 * first list goes at 0 and the second after a computed offset.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock2 implements Function1 {
    public final int mode;
    public final Object items;
    public final MeasureScope measureScope;
    public final Object policy;
    public final int spacing;
    public final Object secondItems;
    public final int crossAxisSize;

    /**
     * Mode 1: spacing holds totalOverlap, which is used only when the policy's animatable is null,
     * and crossAxisSize holds maxItemHeight for both offset calculations.
     */
    public PlacementBlock2(
            ArrayList result, MeasureScope measureScope,
            SegmentedButtonContentMeasurePolicy policy,
            int totalOverlap,
            ArrayList placeables,
            int maxItemHeight
    ) {
        this.mode = 1;
        this.items = result;
        this.measureScope = measureScope;
        this.policy = policy;
        this.spacing = totalOverlap;
        this.secondItems = placeables;
        this.crossAxisSize = maxItemHeight;
    }

    /**
     * Mode 0: spacing receives crossAxisLayoutSize and crossAxisSize receives totalHeight, while
     * secondItems holds the int array that is read per child index.
     */
    public PlacementBlock2(
            Placeable[] placeables,
            ColumnMeasurePolicy policy,
            int crossAxisLayoutSize,
            int totalHeight,
            MeasureScope measureScope,
            int[] paddingArray
    ) {
        this.mode = 0;
        this.items = placeables;
        this.policy = policy;
        this.spacing = crossAxisLayoutSize;
        this.crossAxisSize = totalHeight;
        this.measureScope = measureScope;
        this.secondItems = paddingArray;
    }

    @Override
    public final Object invoke(Object obj) {
        int width;
        int mode = this.mode;
        Object second = this.secondItems;
        Object policyObject = this.policy;
        MeasureScope measureScope = this.measureScope;
        Object first = this.items;
        int height;
        switch (mode) {
            case 0: {
                Placeable[] placeables = (Placeable[]) first;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int index = 0;
                for (Placeable placeable : placeables) {
                    int nextIndex = index + 1;
                    // The int array is read at the placeable's index, so it needs at least as many
                    // entries as there are placeables, or ArrayIndexOutOfBoundsException is
                    // thrown.
                    width = ((int[]) second)[index];
                    // getClass() throws NullPointerException for a null entry before i() is
                    // reached.
                    placeable.getClass();
                    Object parentData = placeable.i();
                    RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    RowColumnParentData rowColumnParentData2 = rowColumnParentData;
                    CrossAxisAlignment crossAxisAlignment = rowColumnParentData2 != null ? rowColumnParentData2.c : null;
                    height = this.spacing;
                    // A child's own CrossAxisAlignment takes precedence, and parent data that is
                    // absent or not RowColumnParentData falls back to the policy's b. The
                    // alignment gets spacing before placeable.c, while the fallback gets
                    // placeable.c first.
                    int crossPosition = crossAxisAlignment != null
                            ? crossAxisAlignment.a(height, placeable.c, layoutDirection, placeable, this.crossAxisSize)
                            : ((ColumnMeasurePolicy) policyObject).b.a(placeable.c, height, layoutDirection);
                    Placeable.PlacementScope.p(placementScope, placeable, crossPosition, width);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList leading = (ArrayList) first;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                int size = leading.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable = (Placeable) leading.get(i);
                    int itemHeight = this.crossAxisSize;
                    // The second coordinate is (crossAxisSize - f_2) / 2 with integer division.
                    // With 40 and 24 it is 8, with 40 and 25 it is 7, and when f_2 is larger, such
                    // as 20 and 25, it is -2.
                    Placeable.PlacementScope.p(
                            scope,
                            placeable,
                            0,
                            (itemHeight - placeable.f_2) / 2
                    );
                }
                int contentOffset = measureScope.N1(SegmentedButtonDefaults.b) + measureScope.N1(8.0f);
                Animatable animatable = ((SegmentedButtonContentMeasurePolicy) policyObject).c;
                // An animatable value takes precedence over spacing. If the two N1 calls return 24
                // and 8 and there is no animatable, a spacing of 10 gives 42.
                width = contentOffset + (animatable != null ? ((Number) animatable.d()).intValue() : this.spacing);
                ArrayList trailing = (ArrayList) second;
                int trailingSize = trailing.size();
                // Every trailing placeable gets this same first coordinate.
                for (int i = 0; i < trailingSize; i++) {
                    Placeable placeable = (Placeable) trailing.get(i);
                    height = this.crossAxisSize;
                    Placeable.PlacementScope.p(
                            scope,
                            placeable,
                            width,
                            (height - placeable.f_2) / 2
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
