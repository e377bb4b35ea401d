/*
 * Places one stored Placeable within a layout's placement scope, using a call chosen by kind. Most
 * kinds place it at (0, 0) through either PlacementScope.r or PlacementScope.p. Kind 2 calls m
 * with a zero float, and kind 10 calls v with null and 12. Kind 8 works out a horizontal position
 * from the scope's direction. The same Placeable is used on every invocation.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLambda implements Function1 {
    public final int kind;
    public final Placeable placeable;

    /**
     * kind is the second constructor argument. Any kind not listed, including values above 20,
     * falls to the default branch, which calls p at (0, 0).
     */
    public PlaceableLambda(Placeable placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Placeable placeable = this.placeable;
        switch (i) {
            case 0:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                float quoteBarWidth = CardElementContentKt.quoteBarWidth;
                placementScope.getClass();
                placementScope.m(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 3:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                // The x offset is 0 when the scope's i() is Ltr or its j() is 0. Otherwise x is
                // j() minus placeable.c, so a j() of 300 and a c of 120 place the item at x 180.
                if (placementScope2.i() == LayoutDirection.Ltr || placementScope2.j() == 0) {
                    Placeable placeable2 = placeable;
                    Placeable.PlacementScope.e(placementScope2, placeable2);
                    // Here x is 0, combined with placeable.i as the second component. Both
                    // branches call PlacementScope.e before j0, and pass 0.0f and null to j0.
                    placeable2.j0(IntOffset.d(0L, placeable2.i), 0.0f, null);
                } else {
                    // The difference is shifted into the upper 32 bits of a long before
                    // IntOffset.d combines it with placeable.i. In the example above, this is 180
                    // shifted left by 32.
                    long j = ((long) (placementScope2.j() - placeable.c)) << 32;
                    Placeable placeable3 = placeable;
                    Placeable.PlacementScope.e(placementScope2, placeable3);
                    placeable3.j0(IntOffset.d(j, placeable3.i), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 9:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                // Reads the field directly rather than the local copy. Both refer to the same
                // Placeable.
                Placeable.PlacementScope.v((Placeable.PlacementScope) obj, this.placeable, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 11:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 13:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 14:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                Placeable.PlacementScope.p(placementScope3, placeable, 0, 0);
                return Unit.INSTANCE;
            case 15:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) obj;
                SliderDefaults sliderDefaults2 = SliderDefaults.a;
                Placeable.PlacementScope.p(placementScope4, placeable, 0, 0);
                return Unit.INSTANCE;
            case 16:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 17:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 18:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 19:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 20:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
