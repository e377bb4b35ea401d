/*
 * Places one Placeable within a PlacementScope when invoked, with mode choosing the placement call
 * and how x and y are used.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementAction implements Function1 {
    /**
     * 0 and unlisted values place at (x, y); 1 to 3 place at half the difference between x or y
     * and the placeable's c or f_2; 4 calls PlacementScope.r instead of p.
     */
    public final int mode;
    public final int x;
    public final Placeable placeable;
    public final int y;

    public PlacementAction(int x, Placeable placeable, int y, int mode) {
        this.mode = mode;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Placeable placeable = this.placeable;
        int y = this.y;
        int x = this.x;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (mode) {
            case 0:
                Placeable.PlacementScope.p(placementScope, placeable, x, y);
                return Unit.INSTANCE;

            case 1:
                // E.g. x 100 and placeable.c 40 give (100 - 40) / 2 = 30.0, passed through
                // MathKt.b; a placeable wider than x yields a negative offset.
                Placeable.PlacementScope.p(placementScope, placeable, MathKt.b((x - placeable.c) / 2.0f), MathKt.b((y - placeable.f_2) / 2.0f));
                return Unit.INSTANCE;

            case 2:
                Placeable.PlacementScope.p(placementScope, placeable, MathKt.b((x - placeable.c) / 2.0f), MathKt.b((y - placeable.f_2) / 2.0f));
                return Unit.INSTANCE;

            case 3:
                Placeable.PlacementScope.p(placementScope, placeable, MathKt.b((x - placeable.c) / 2.0f), MathKt.b((y - placeable.f_2) / 2.0f));
                return Unit.INSTANCE;

            case 4:
                WindowInsets windowInsets = NavigationRailKt.a;
                Placeable.PlacementScope.r(placementScope, placeable, x, y);
                return Unit.INSTANCE;
        }
        Placeable.PlacementScope.p(placementScope, placeable, x, y);
        return Unit.INSTANCE;
    }

    /**
     * Takes placeable first; both constructors fill the same fields, so only the argument order
     * differs.
     */
    public PlacementAction(Placeable placeable, int x, int y, int mode) {
        this.mode = mode;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }
}
