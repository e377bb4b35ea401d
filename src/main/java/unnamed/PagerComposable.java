/*
 * Stores the full argument list of a lazy pager so the call can be re-run with a new Composer.
 * Fourteen layout and behavior values are kept exactly as given, along with two change masks. Each
 * invocation forwards them to LazyLayoutPagerKt.a in the order they are declared. The masks are
 * the only values transformed before the call.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerComposable implements Function2 {
    public final Modifier modifier;
    public final PagerState state;
    public final PaddingValues contentPadding;
    public final Orientation orientation;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    public final PageSize pageSize;
    public final NestedScrollConnection nestedScrollConnection;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Second change mask, passed through RecomposeScopeImplKt.a without bit 0 being forced, unlike
     * changed.
     */
    public final int changed1;

    /**
     * Parameters map one-to-one onto the fields in declaration order, and the last two ints are
     * the change masks; values are stored by reference without checks, so a null state or modifier
     * reaches the pager call as is.
     */
    public PagerComposable(Modifier modifier, PagerState pagerState, PaddingValues paddingValues, Orientation orientation, TargetedFlingBehavior targetedFlingBehavior, boolean z, OverscrollEffect overscrollEffect, int i, float f, PageSize pageSize, NestedScrollConnection nestedScrollConnection, Alignment.Vertical vertical, SnapPosition snapPosition, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.modifier = modifier;
        this.state = pagerState;
        this.contentPadding = paddingValues;
        this.orientation = orientation;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.beyondViewportPageCount = i;
        this.pageSpacing = f;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.verticalAlignment = vertical;
        this.snapPosition = snapPosition;
        this.content = composableLambdaImpl;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 forced on, while the Integer argument is merely
        // null-checked and otherwise unused.
        int iA = RecomposeScopeImplKt.a(this.changed | 1);
        int iA2 = RecomposeScopeImplKt.a(this.changed1);
        // Argument order is fixed by LazyLayoutPagerKt.a, so adding a stored field means adding it
        // at the matching position here, in the field list and in the constructor.
        LazyLayoutPagerKt.a(this.modifier, this.state, this.contentPadding, this.orientation, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.beyondViewportPageCount, this.pageSpacing, this.pageSize, this.nestedScrollConnection, this.verticalAlignment, this.snapPosition, this.content, composer, iA, iA2);
        return Unit.INSTANCE;
    }
}
