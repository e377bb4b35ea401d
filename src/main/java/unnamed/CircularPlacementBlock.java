/*
 * Places children in a Compose placement scope: an optional background at the origin, then each
 * list item on a circle, then an optional center child. Positions depend only on the stored
 * constraints, radius and angleStep, so repeated invocations give the same layout.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircularPlacementBlock implements Function1 {
    public final Placeable backgroundPlaceable;
    /**
     * Must be non-null because invoke reads its size; an empty list places no items.
     */
    public final ArrayList itemPlaceables;
    public final Placeable centerPlaceable;
    public final long constraints;
    public final float radius;
    /**
     * Radians between neighbouring items; item i is turned i times this value from the start
     * angle.
     */
    public final float angleStep;

    public CircularPlacementBlock(Placeable backgroundPlaceable, ArrayList itemPlaceables, Placeable centerPlaceable, long constraints, float radius, float angleStep) {
        this.backgroundPlaceable = backgroundPlaceable;
        this.itemPlaceables = itemPlaceables;
        this.centerPlaceable = centerPlaceable;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        Placeable background = this.backgroundPlaceable;
        if (background != null) {
            Placeable.PlacementScope.p(placementScope, background, 0, 0);
        }
        ArrayList items = this.itemPlaceables;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Placeable item = (Placeable) items.get(i);
            long constraints = this.constraints;
            // Halves use integer division, so a constraints value of 101 and an item value of 20
            // give a base offset of 50 - 10 = 40.
            int centerX = (Constraints.i(constraints) / 2) - (item.c / 2);
            int centerY = (Constraints.h(constraints) / 2) - (item.f_2 / 2);
            double radius = this.radius;
            // items are laid out on a circle, the first one at the top
            double angle = (this.angleStep * i) - 1.5707963267948966;
            // For i = 0 the angle is minus pi/2, so cos is 0 and sin is -1: x stays at the base
            // offset and y is the base offset minus the radius.
            Placeable.PlacementScope.p(placementScope, item, MathKt.a(Math.cos(angle) * radius + centerX), MathKt.a(Math.sin(angle) * radius + centerY));
        }
        Placeable center = this.centerPlaceable;
        if (center != null) {
            Placeable.PlacementScope.p(placementScope, center, (Constraints.k(this.constraints) - center.c) / 2, (Constraints.j(this.constraints) - center.f_2) / 2);
        }
        return Unit.INSTANCE;
    }
}
