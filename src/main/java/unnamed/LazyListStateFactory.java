/*
 * Produces a value chosen by kind on each invocation. Kind 0 builds a LazyListState positioned at
 * initialIndex with a zero scroll offset; any other kind returns initialIndex boxed as an Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyListStateFactory implements Function0 {
    public final int kind;
    public final int initialIndex;

    public LazyListStateFactory(int initialIndex, int kind) {
        this.kind = kind;
        this.initialIndex = initialIndex;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int initialIndex = this.initialIndex;
        switch (kind) {
            case 0: {
                LazyListMeasureResult emptyResult = LazyListStateKt.EmptyLazyListMeasureResult;
                // Each call of kind 0 creates a new LazyListState instance.
                return new LazyListState(initialIndex, 0);
            }
            default:
                return initialIndex;
        }
    }
}
