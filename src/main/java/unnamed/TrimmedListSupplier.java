/*
 * Supplies a value on demand in one of two ways, chosen by kind. kind 0 returns q() of the first
 * element, read as a KType. Any other kind returns a subList view of items with an empty leading
 * entry and an empty trailing entry removed, so the result stays backed by items.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class TrimmedListSupplier implements Function0<Object> {
    public final ArrayList items;
    public final int kind;

    public TrimmedListSupplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                // items must be non-empty here; an empty list throws IndexOutOfBoundsException.
                return ((KType) items.get(0)).q();
            default:
                if (items.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                // Drop a leading and a trailing empty entry
                boolean v = ((CharSequence) CollectionsKt.y(items)).length() == 0;
                // The start index becomes 1 only when the checked entry is empty and more than one
                // entry exists, while the end index drops by one whenever its checked entry is
                // empty. With three entries where both checks find empty strings, the result is
                // subList(1, 2). With a single empty entry, it is subList(0, 0), an empty list.
                int i2 = v && items.size() > 1 ? 1 : 0;
                return items.subList(i2, ((CharSequence) CollectionsKt.I(items)).length() == 0 ? items.size() - 1 : items.size());
        }
    }
}
