/*
 * Restarts a lazy list call: invoking it with a composer calls LazyListKt.a again with the
 * modifier, state, padding, layout options, content builder and bit masks captured from the
 * earlier call. The captured masks are used in place of the incoming flag, which is only
 * null-checked, so every restart repeats the same arguments.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentLambda implements Function2 {
    public final Modifier $modifier;
    public final LazyListState $listState;
    public final PaddingValues $contentPadding;
    public final boolean $reverseLayout;
    public final FlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final OverscrollEffect $overscrollEffect;
    public final Alignment.Horizontal $horizontalAlignment;
    public final Arrangement.Vertical $verticalArrangement;
    public final Alignment.Vertical $verticalAlignment;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final Function1 $content;
    /**
     * Change masks from the earlier call. On each restart the first gets its lowest bit set and
     * the second is passed on unchanged, both through RecomposeScopeImplKt.a.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Marks which parameters took default values in the earlier call. It is passed through
     * untouched, so LazyListKt.a resolves the same defaults again.
     */
    public final int $$default;

    /**
     * Parameter and field order match the argument order of the LazyListKt.a call, so a new
     * capture must be added in both places.
     */
    public LazyListContentLambda(
            Modifier modifier,
            LazyListState state,
            PaddingValues contentPadding,
            boolean reverseLayout,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            OverscrollEffect overscrollEffect,
            Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement,
            Function1 content,
            int $$changed,
            int $$changed1,
            int $$default
    ) {
        this.$modifier = modifier;
        this.$listState = state;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$overscrollEffect = overscrollEffect;
        this.$horizontalAlignment = horizontalAlignment;
        this.$verticalArrangement = verticalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$horizontalArrangement = horizontalArrangement;
        this.$content = content;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerArg, Object $changed) {
        Composer $composer = (Composer) composerArg;
        ((Integer) $changed).getClass();
        // Each captured value goes back in the position it had in the original call, followed by
        // the composer and the three masks.
        LazyListKt.a(
            this.$modifier,
            this.$listState,
            this.$contentPadding,
            this.$reverseLayout,
            this.$flingBehavior,
            this.$userScrollEnabled,
            this.$overscrollEffect,
            this.$horizontalAlignment,
            this.$verticalArrangement,
            this.$verticalAlignment,
            this.$horizontalArrangement,
            this.$content,
            $composer,
            RecomposeScopeImplKt.a(this.$$changed | 1),
            RecomposeScopeImplKt.a(this.$$changed1),
            this.$$default
        );

        return Unit.INSTANCE;
    }
}
