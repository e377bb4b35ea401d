/*
 * Serves as the placement block of a lazy grid (index 0) or a lazy list (any other index). It sets
 * layout.c to true, hands the placement scope and reverseLayout to every item in placeables and
 * then to every item in extraItems, resets layout.c to false, and reads state. Both branches
 * follow this same order and differ only in the item type and the method called.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Places the measured lazy grid or list items, then reads the state so the layout observes it. */
public final class LazyItemsPlacer implements Function1 {
    /**
     * Placed strictly after all of placeables. Each entry must be of the branch's item type, or
     * the cast throws ClassCastException.
     */
    public final List extraItems;
    public final ArrayList placeables;
    public final boolean reverseLayout;
    public final MutableState state;
    public final int switch_field;

    public LazyItemsPlacer(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.switch_field = i;
        this.state = mutableState;
        this.placeables = arrayList;
        this.extraItems = list;
        this.reverseLayout = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0:
                {
                    Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                    // The flag is true only while the two loops run. If an item call throws, the
                    // reset below is skipped and the flag stays true.
                    layout.c = true;
                    ArrayList arrayList = this.placeables;
                    int size = arrayList.size();
                    // The size is read once, so items added during the loop are skipped and
                    // removed ones cause an index error.
                    for (int i = 0; i < size; i++) {
                        ((LazyGridMeasuredItem) arrayList.get(i)).p(layout, this.reverseLayout);
                    }
                    List list = this.extraItems;
                    int extraSize = list.size();
                    for (int i = 0; i < extraSize; i++) {
                        ((LazyGridMeasuredItem) list.get(i)).p(layout, this.reverseLayout);
                    }
                    layout.c = false;
                    // Reading the state inside the placement block lets Compose's snapshot
                    // observer re-run this block when the state changes.
                    this.state.getValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                    layout.c = true;
                    ArrayList arrayList = this.placeables;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((LazyListMeasuredItem) arrayList.get(i)).n(layout, this.reverseLayout);
                    }
                    List list = this.extraItems;
                    int extraSize = list.size();
                    for (int i = 0; i < extraSize; i++) {
                        ((LazyListMeasuredItem) list.get(i)).n(layout, this.reverseLayout);
                    }
                    layout.c = false;
                    this.state.getValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
