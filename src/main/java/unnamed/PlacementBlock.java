/*
 * Places one stored Placeable inside a layout placement scope, with variant choosing the call and
 * how the stored offset is applied. Variants 0 and 1 call PlacementScope.p with the offset negated
 * on y or on x. Variant 2 and the default call r with the offset on y, and variant 3 calls m on
 * the scope with the offset on y and 0 as the last argument.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {

    public final int variant;
    public final Placeable placeable;
    /**
     * Only variants 0 and 1 negate this: 12 becomes (0, -12) for variant 0 and (-12, 0) for
     * variant 1.
     */
    public final int offset;

    public PlacementBlock(Placeable placeable, int i, int i2) {
        this.variant = i2;
        this.placeable = placeable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        int i = this.offset;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.variant) {
            case 0:
                // static reads below only make sure the owning class is initialized
                Modifier modifier = AccessibilityUtilKt.a;
                Placeable.PlacementScope.p(placementScope, placeable, 0, -i);
                return unit;
            case 1:
                Modifier modifier2 = AccessibilityUtilKt.a;
                Placeable.PlacementScope.p(placementScope, placeable, -i, 0);
                return unit;
            case 2:
                float f = BottomNavigationKt.a;
                Placeable.PlacementScope.r(placementScope, placeable, 0, i);
                return unit;
            case 3:
                int pageCount = CasesOnboardingScreenKt.pageCount;
                // A null scope throws NullPointerException here, before m is called.
                placementScope.getClass();
                placementScope.m(placeable, 0, i, 0.0f);
                return unit;
            default:
                Placeable.PlacementScope.r(placementScope, placeable, 0, i);
                return unit;
        }
    }
}
