/*
 * Places up to four measured parts inside a PlacementScope, using positions computed before
 * construction. The start and center parts are optional and are skipped when null. The end part is
 * placed on every call. The trailing part is placed only when $showTrailing is true and the part
 * is not null, at the end part's x and at a y derived from the layout height and two paddings.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreePartPlacementLambda implements Function1 {
    public final Placeable $centerPlaceable;
    public final int $centerX;
    public final int $centerY;
    public final Placeable $endPlaceable;
    public final int $endX;
    public final int $endY;
    public final int $height;
    public final int $startY;
    public final boolean $showTrailing;
    public final Placeable $startPlaceable;
    public final Placeable $trailingPlaceable;
    public final int $verticalPadding;
    public final int $verticalSafePadding;

    /**
     * Every coordinate arrives already computed; the only arithmetic in this class is the trailing
     * part's y.
     */
    public ThreePartPlacementLambda(Placeable startPlaceable, int startY, Placeable centerPlaceable, int centerX, int centerY, Placeable endPlaceable, int endX, int endY, boolean showTrailing, Placeable trailingPlaceable, int height, int verticalPadding, int verticalSafePadding) {
        this.$startPlaceable = startPlaceable;
        this.$startY = startY;
        this.$centerPlaceable = centerPlaceable;
        this.$centerX = centerX;
        this.$centerY = centerY;
        this.$endPlaceable = endPlaceable;
        this.$endX = endX;
        this.$endY = endY;
        this.$showTrailing = showTrailing;
        this.$trailingPlaceable = trailingPlaceable;
        this.$height = height;
        this.$verticalPadding = verticalPadding;
        this.$verticalSafePadding = verticalSafePadding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) receiver;
        Placeable startPlaceable = this.$startPlaceable;
        if (startPlaceable != null) {
            // The start part is pinned at x 0, so only its y is stored.
            placementScope.m(startPlaceable, 0, this.$startY, 0.0f);
        }
        Placeable centerPlaceable = this.$centerPlaceable;
        if (centerPlaceable != null) {
            placementScope.m(centerPlaceable, this.$centerX, this.$centerY, 0.0f);
        }
        // The end part is placed without the null check that guards the start and center parts, so
        // it must be set.
        placementScope.m(this.$endPlaceable, this.$endX, this.$endY, 0.0f);
        Placeable trailingPlaceable;
        // Both conditions must hold; a true flag with a null part adds nothing after the end part.
        if (this.$showTrailing && (trailingPlaceable = this.$trailingPlaceable) != null) {
            // The trailing part sits above the bottom edge, offset by both paddings.
            int trailingY = ((this.$height - this.$verticalPadding) - this.$verticalSafePadding) - trailingPlaceable.getHeight();
            // y is the top edge, so the trailing part's own height is subtracted too. For example,
            // height 120 with paddings 12 and 20 and a part height of 30 gives y = 58. The part
            // shares endX with the end part.
            placementScope.m(trailingPlaceable, this.$endX, trailingY, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
