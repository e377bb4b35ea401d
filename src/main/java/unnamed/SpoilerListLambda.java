/*
 * Calls SpoilerListContentKt.listItemSpacer again with the stored list state, index and modifier
 * when invoked with a Composer and an Integer, and returns Unit. Both variant branches do the same
 * work.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.SpoilerListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpoilerListLambda implements Function2 {

    public final int variant;
    public final LazyListState listState;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    public SpoilerListLambda(LazyListState lazyListState, int i, Modifier modifier, int i2, int i3) {
        this.variant = i3;
        this.listState = lazyListState;
        this.index = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into changed sets its lowest bit before RecomposeScopeImplKt.a: for
                // example, 6 becomes 7, while an odd value such as 5 stays 5.
                flags = RecomposeScopeImplKt.a(this.changed | 1);
                SpoilerListContentKt.listItemSpacer(this.listState, this.index, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                flags = RecomposeScopeImplKt.a(this.changed | 1);
                SpoilerListContentKt.listItemSpacer(this.listState, this.index, this.modifier, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
