/*
 * A placement callback with two layouts that share four fields, whose meaning depends on variant;
 * the constructor used fixes that choice. Variant 0 lays out rows of placeables: each row gets
 * positions from Arrangement.c over its sizes and spacing. Every item in that row is then placed
 * with its position and the row's entry from widths. Variant 1 places each top item at the origin
 * and each bottom item at a second coordinate derived from the stored Constraints minus an offset.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowRowPlacer implements Function1 {
    public final int variant;
    public final ArrayList $rows;
    /**
     * Declared as Object because variant 0 stores a MeasureScope here and variant 1 stores a
     * Constraints. Each branch casts it to its own type.
     */
    public final Object $scope;
    public final int $spacing;
    public final ArrayList $widths;

    public FlowRowPlacer(ArrayList rows, MeasureScope scope, int spacing, ArrayList widths) {
        this.variant = 0;
        this.$rows = rows;
        this.$scope = scope;
        this.$spacing = spacing;
        this.$widths = widths;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                ArrayList rows = this.$rows;
                ArrayList widths = this.$widths;
                MeasureScope measureScope = (MeasureScope) this.$scope;
                int spacing = this.$spacing;
                int rowCount = rows.size();
                for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                    List row = (List) rows.get(rowIndex);
                    // For a row of three placeables with c = 40 and a gap value of 16, sizes
                    // becomes [56, 56, 40]. A single-item row gets no gap.
                    int[] sizes = new int[row.size()];
                    int size = row.size();
                    for (int j = 0; j < size; j++) {
                        // every item but the last carries an 8dp gap after it
                        sizes[j] = ((Placeable) row.get(j)).c + (j < row.size() - 1 ? measureScope.N1(8.0f) : 0);
                    }
                    int[] positions = new int[row.size()];
                    // positions receives one value per item, in row order, from spacing and sizes.
                    // widths is read at rowIndex for each row, so it needs at least as many
                    // entries as rows.
                    Arrangement.c(spacing, sizes, positions, false);
                    int size2 = row.size();
                    for (int j2 = 0; j2 < size2; j2++) {
                        Placeable.PlacementScope.p(layout, (Placeable) row.get(j2), positions[j2], ((Number) widths.get(rowIndex)).intValue());
                    }
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) obj;
                // forces initialization of the file-level state
                Map startScreenMap = AppOnboardingStartScreenRootKt.startScreenMap;
                ArrayList topItems = this.$rows;
                ArrayList bottomItems = this.$widths;
                Constraints constraints = (Constraints) this.$scope;
                int offset = this.$spacing;
                for (Object placeable : topItems) {
                    layout2.m((Placeable) placeable, 0, 0, 0.0f);
                }
                for (Object placeable2 : bottomItems) {
                    // Every bottom item gets the same second coordinate,
                    // Constraints.h(constraints.a) - offset. An empty list places nothing.
                    layout2.m((Placeable) placeable2, 0, Constraints.h(constraints.a) - offset, 0.0f);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the variant 0 constructor: here the second list comes before
     * the Constraints.
     */
    public FlowRowPlacer(ArrayList rows, ArrayList widths, Constraints scope, int spacing) {
        this.variant = 1;
        this.$rows = rows;
        this.$widths = widths;
        this.$scope = scope;
        this.$spacing = spacing;
    }
}
