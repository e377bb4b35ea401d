/*
 * Places a list of measured children during a layout's placement step; kind picks the strategy and
 * items holds the children in placing order. Kind 0 and the default kind put every Placeable at
 * the origin through two different placement calls. Kind 1 lines the children up along x. Kind 2
 * walks pager pages and places each page's placeables at offsets stored on the page.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagePlacementLambda implements Function1 {
    public final int kind;
    /**
     * Holds Placeable objects for kinds 0, 1 and default, but MeasuredPage objects for kind 2; any
     * other element type fails with ClassCastException at the cast.
     */
    public final ArrayList items;

    public PagePlacementLambda(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    Placeable.PlacementScope.r(placementScope, (Placeable) this.items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                int size2 = this.items.size();
                int i2 = 0;
                for (int i3 = 0; i3 < size2; i3++) {
                    Placeable placeable = (Placeable) this.items.get(i3);
                    Placeable.PlacementScope.r(placementScope2, placeable, i2, 0);
                    // x advances by each placeable's c after that placeable is placed, so with c
                    // values 10 and 20 the items land at x 0 and 10.
                    i2 += placeable.c;
                }
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                int size3 = this.items.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    MeasuredPage measuredPage = (MeasuredPage) this.items.get(i4);
                    List list = measuredPage.b;
                    boolean isVertical = measuredPage.g;
                    // A k of MIN_VALUE marks a page whose position was never set, and
                    // InlineClassHelperKt.a is called with the message before any offsets are
                    // read.
                    if (measuredPage.k == Integer.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first");
                    }
                    int size4 = list.size();
                    for (int i5 = 0; i5 < size4; i5++) {
                        Placeable placeable2 = (Placeable) list.get(i5);
                        // Offsets are stored as consecutive x, y pairs
                        int[] offsets = measuredPage.i;
                        int index = i5 * 2;
                        // Packs x into the high 32 bits and y into the low 32, then combines the
                        // result with the page's c. The mask stops a negative y from filling the
                        // high half with sign bits: x 3 and y -1 become 0x00000003FFFFFFFF.
                        long offset = IntOffset.d(((long) offsets[index] << 32) | (offsets[index + 1] & 4294967295L), measuredPage.c);
                        // The page's g flag chooses between the x and t placement calls for every
                        // placeable on that page.
                        if (isVertical) {
                            Placeable.PlacementScope.x(placementScope3, placeable2, offset);
                        } else {
                            Placeable.PlacementScope.t(placementScope3, placeable2, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) obj;
                int size5 = this.items.size();
                for (int i6 = 0; i6 < size5; i6++) {
                    Placeable.PlacementScope.p(placementScope4, (Placeable) this.items.get(i6), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
