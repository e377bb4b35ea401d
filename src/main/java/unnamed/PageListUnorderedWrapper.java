/*
 * Calls the Divider composable from PageListUnorderedKt with five values captured at construction
 * and the Composer supplied on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageListUnorderedWrapper implements Function2 {
    public final Modifier modifier;
    public final long tint;
    public final float offsetX;
    public final float offsetY;
    public final float radius;

    public PageListUnorderedWrapper(Modifier modifier, long tint, float offsetX, float offsetY, float radius, int changedBits) {
        this.modifier = modifier;
        this.tint = tint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The bits passed on come from the constant 7, not from any value stored in this instance.
        int changed = RecomposeScopeImplKt.a(7);
        PageListUnorderedKt.Divider(this.modifier, this.tint, this.offsetX, this.offsetY, this.radius, composer, changed);
        return Unit.INSTANCE;
    }
}
