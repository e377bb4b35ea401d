/*
 * Stores every argument of PageListUnorderedKt.ListWithCharts plus two flag words, and repeats
 * that call when invoked with a Composer. Both switch branches are identical, so mode has no
 * effect on the call. The first flag word gets bit 0 set before it passes through
 * RecomposeScopeImplKt.a; the second word goes through that function without change.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageListUnorderedContent implements Function2 {
    /**
     * Chooses a switch branch, but every value leads to the same ListWithCharts call.
     */
    public final int mode;
    public final String firstText;
    public final List firstList;
    public final String secondText;
    public final List secondList;
    public final String thirdText;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;
    public final boolean fourthEnabled;
    public final boolean showBadge;
    public final boolean loading;
    public final Function1 callback;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedVisibilityScope animatedVisibilityScope;
    /**
     * First flag word; bit 0 is set on a copy of it before each repeat.
     */
    public final int changed;
    /**
     * Second flag word, passed through RecomposeScopeImplKt.a without bit 0 being set.
     */
    public final int changedExtra;

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The flags are computed into locals, so the fields stay unchanged and each later
                // invocation starts from the same values.
                int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
                int updatedExtra = RecomposeScopeImplKt.a(this.changedExtra);
                PageListUnorderedKt.ListWithCharts(this.firstText, this.firstList, this.secondText, this.secondList,
                        this.thirdText, this.firstEnabled, this.secondEnabled, this.thirdEnabled, this.fourthEnabled,
                        this.showBadge, this.loading, this.callback, this.sharedTransitionScope,
                        this.animatedVisibilityScope, composer, updatedChanged, updatedExtra);
                return Unit.INSTANCE;
            }
            // This is an exact copy of case 0, so any change to the call has to be made in both
            // branches.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
                int updatedExtra = RecomposeScopeImplKt.a(this.changedExtra);
                PageListUnorderedKt.ListWithCharts(this.firstText, this.firstList, this.secondText, this.secondList,
                        this.thirdText, this.firstEnabled, this.secondEnabled, this.thirdEnabled, this.fourthEnabled,
                        this.showBadge, this.loading, this.callback, this.sharedTransitionScope,
                        this.animatedVisibilityScope, composer, updatedChanged, updatedExtra);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * mode is the last parameter but is stored first. The other parameters keep the ListWithCharts
     * argument order.
     */
    public PageListUnorderedContent(final String firstText, final List firstList, final String secondText,
            final List secondList, final String thirdText, final boolean firstEnabled, final boolean secondEnabled,
            final boolean thirdEnabled, final boolean fourthEnabled, final boolean showBadge, final boolean loading,
            final Function1 callback, final SharedTransitionScope sharedTransitionScope,
            final AnimatedVisibilityScope animatedVisibilityScope, final int changed, final int changedExtra,
            final int mode) {
        this.mode = mode;
        this.firstText = firstText;
        this.firstList = firstList;
        this.secondText = secondText;
        this.secondList = secondList;
        this.thirdText = thirdText;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
        this.fourthEnabled = fourthEnabled;
        this.showBadge = showBadge;
        this.loading = loading;
        this.callback = callback;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
