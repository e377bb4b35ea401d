/*
 * Recomposition entry for a selection handle: it keeps every argument of one
 * AndroidSelectionHandles_androidKt.b call and replays that call with the composer given to
 * invoke.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean isHandleVisible;
    public final long position;
    public final float lineHeight;
    public final Modifier modifier;
    /**
     * Change flags from the first composition; the lowest bit is forced on before each replay.
     */
    public final int changed;
    /**
     * Passed through untouched as the final argument.
     */
    public final int defaultFlags;

    public SelectionHandlesContent(OffsetProvider offsetProvider, boolean z, ResolvedTextDirection resolvedTextDirection, boolean z2, long j, float f, Modifier modifier, int i, int i2) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = z;
        this.direction = resolvedTextDirection;
        this.isHandleVisible = z2;
        this.position = j;
        this.lineHeight = f;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Ignores the int from the runtime and rebuilds flags from changed with its lowest bit
        // set, e.g. changed 6 becomes 7 before RecomposeScopeImplKt.a.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        AndroidSelectionHandles_androidKt.b(this.offsetProvider, this.isStartHandle, this.direction, this.isHandleVisible, this.position, this.lineHeight, this.modifier, (Composer) obj, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
