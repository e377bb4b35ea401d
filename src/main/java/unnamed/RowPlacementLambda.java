/*
 * Placement lambda that positions up to five optional placeables in a row: leading at startX, a
 * vertical stack of top, middle and bottom just after it, and trailing at width minus endPadding
 * minus its c. Vertical positions come from fixedY when useFixedY is set, and otherwise from
 * vertical.a with the content's f_2 and height. Null placeables are skipped and add nothing to any
 * offset.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementLambda implements Function1 {

    public final Placeable leading;
    public final int startX;
    public final boolean useFixedY;
    public final int fixedY;
    public final Placeable middle;
    public final Placeable top;
    public final Placeable bottom;
    public final int height;
    public final Placeable trailing;
    public final int width;
    public final int endPadding;

    public RowPlacementLambda(Placeable leading, int startX, boolean useFixedY, int fixedY, Placeable middle, Placeable top, Placeable bottom, int height, Placeable trailing, int width, int endPadding) {
        this.leading = leading;
        this.startX = startX;
        this.useFixedY = useFixedY;
        this.fixedY = fixedY;
        this.middle = middle;
        this.top = top;
        this.bottom = bottom;
        this.height = height;
        this.trailing = trailing;
        this.width = width;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object placementScope) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        if (this.leading != null) {
            Placeable.PlacementScope.r(scope, this.leading, this.startX, this.useFixedY ? this.fixedY : vertical.a(this.leading.f_2, this.height));
        }

        // The stack starts after the leading's c; with no leading it starts at startX.
        int x = this.startX + (this.leading != null ? this.leading.c : 0);
        int y;
        if (this.useFixedY) {
            y = this.fixedY;
        } else {
            // The stack is aligned as one block by the sum of the three f_2 values, then each
            // member sits below the previous one; e.g. fixedY 10, top 20 and middle 30 put top at
            // 10, middle at 30 and bottom at 60.
            y = vertical.a((this.middle != null ? this.middle.f_2 : 0) + (this.top != null ? this.top.f_2 : 0) + (this.bottom != null ? this.bottom.f_2 : 0), this.height);
        }

        if (this.top != null) {
            Placeable.PlacementScope.r(scope, this.top, x, y);
        }

        y += this.top != null ? this.top.f_2 : 0;
        if (this.middle != null) {
            Placeable.PlacementScope.r(scope, this.middle, x, y);
        }

        y += this.middle != null ? this.middle.f_2 : 0;
        if (this.bottom != null) {
            Placeable.PlacementScope.r(scope, this.bottom, x, y);
        }

        if (this.trailing != null) {
            // e.g. width 300, endPadding 16 and trailing.c 24 give x = 260.
            Placeable.PlacementScope.r(scope, this.trailing, this.width - this.endPadding - this.trailing.c, !this.useFixedY ? vertical.a(this.trailing.f_2, this.height) : this.fixedY);
        }

        return Unit.INSTANCE;
    }
}
