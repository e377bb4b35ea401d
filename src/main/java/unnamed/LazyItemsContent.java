/*
 * Lazy list content block: when it is invoked on a LazyListScope, it registers itemCount items
 * through LazyListScope.b, using a JsonConfigurator(6) and a composable lambda built from
 * SymbolPickerItemLambda.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsContent implements Function1 {
    public final int itemCount;

    public final List items;

    public final long stamp;

    public final MutableState selectedState;

    public LazyItemsContent(int i, List list, long j, MutableState mutableState) {
        this.itemCount = i;
        this.items = list;
        this.stamp = j;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // All items share this single SymbolPickerItemLambda instance, so each of them sees the
        // same items list, stamp and MutableState, whatever the item index.
        LazyListScope.b(lazyListScope, this.itemCount, new JsonConfigurator(6), new ComposableLambdaImpl(new SymbolPickerItemLambda(this.items, this.stamp, this.selectedState), true, 621200226), 4);
        return Unit.INSTANCE;
    }
}
