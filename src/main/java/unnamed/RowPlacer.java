/*
 * Places measured Placeables row by row. rows holds the Placeables of each row and rowTops holds
 * each row's y offset, matched by index. For every row, the code builds an array of widths with
 * the gaps included, has Arrangement.b.c fill an array of x positions using the layout direction,
 * and places each Placeable at its x and the row's top. rowTops must have at least as many entries
 * as rows.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacer implements Function1 {
    public final ArrayList rowTops;
    public final ArrayList rows;
    public final MeasureScope measureScope;
    public final float spacing;
    public final int arrangementSpacing;

    public RowPlacer(ArrayList rows, MeasureScope measureScope, float spacing, int arrangementSpacing, ArrayList rowTops) {
        this.rows = rows;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.arrangementSpacing = arrangementSpacing;
        this.rowTops = rowTops;
    }

    // Arranges each row horizontally and places it at its top offset
    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        ArrayList rows = this.rows;
        int size = rows.size();
        for (int i = 0; i < size; i++) {
            List list = (List) rows.get(i);
            int[] widths = new int[list.size()];
            int i2 = 0;
            MeasureScope measureScope;
            while (true) {
                int length = widths.length;
                measureScope = this.measureScope;
                if (i2 >= length) {
                    break;
                }
                Placeable placeable = (Placeable) list.get(i2);
                // Every item except the last carries the gap from measureScope.N1(spacing), so
                // gaps fall only between items. For example, widths 40, 30 and 20 with a gap of 8
                // become 48, 38 and 20.
                int gap = i2 < list.size() - 1 ? measureScope.N1(this.spacing) : 0;
                widths[i2] = placeable.c + gap;
                i2++;
            }
            int[] positions = new int[widths.length];
            LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            // positions is an output array written by this call; index k of positions belongs to
            // index k of the row list.
            Arrangement.b.c(measureScope, this.arrangementSpacing, widths, layoutDirection, positions);
            int i3 = 0;
            int size2 = list.size();
            while (i3 < size2) {
                Object obj = list.get(i3);
                int x = positions[i3];
                // rowTops.get(i) must exist for each row index, or an IndexOutOfBoundsException is
                // thrown.
                Placeable.PlacementScope.p(placementScope, (Placeable) obj, x, ((Number) this.rowTops.get(i)).intValue());
                i3++;
            }
        }
        return Unit.INSTANCE;
    }
}
