/*
 * A Function2 that recomposes GuidebookTimelineDotKt.TimelineDot with the four stored flags and
 * the modifier, using the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookTimelineDotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidebookTimelineDotContent implements Function2 {
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean isCompleted;
    public final boolean isCurrent;
    public final Modifier modifier;
    public final int changed;

    public GuidebookTimelineDotContent(boolean isFirst, boolean isLast, boolean isCompleted, boolean isCurrent, Modifier modifier, int changed) {
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.isCompleted = isCompleted;
        this.isCurrent = isCurrent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed is OR-ed with 1 before RecomposeScopeImplKt.a, so 0 becomes 1 and 4 becomes 5.
        // The booleans go in the order first, last, completed, current.
        GuidebookTimelineDotKt.TimelineDot(this.isFirst, this.isLast, this.isCompleted, this.isCurrent, this.modifier, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
