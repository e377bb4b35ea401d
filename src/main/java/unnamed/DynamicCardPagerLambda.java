/*
 * Holds every argument of one DynamicCardPager call and, when invoked with a Composer and an
 * Integer, calls DynamicCardPager again with those same values in the same order. The Integer is
 * only null-checked; the flags passed on come from the two stored flag words instead.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCardPagerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DynamicCardPagerLambda
implements Function2 {
    public final AnimatedVisibilityScope animatedVisibilityScope;
    /**
     * Flag word passed through RecomposeScopeImplKt.a with its lowest bit forced on before the
     * call.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed through RecomposeScopeImplKt.a unchanged, without the low bit added
     * to the first.
     */
    public final int changedFlags2;
    public final boolean enabled;
    public final List items;
    /**
     * Filled from the constructor's Function3 parameter and passed to DynamicCardPager right after
     * onPrevious.
     */
    public final Function3 pageContent;
    public final PagerState pagerState;
    public final PaddingValuesImpl padding;
    public final boolean selected;
    public final SharedTransitionScope sharedTransitionScope;
    public final String title;
    public final boolean visible;
    public final Function1 onPageClick;
    public final Function1 onNext;
    public final Function1 onPrevious;

    /**
     * Stores each argument in its matching field by reference with no validation, so the list and
     * callbacks are the caller's own objects.
     */
    public DynamicCardPagerLambda(List list, String title,
                                  boolean enabled, boolean selected,
                                  PagerState pagerState, PaddingValuesImpl padding,
                                  boolean visible, Function1 onPageClick,
                                  Function1 onNext, Function1 onPrevious,
                                  Function3 function3, SharedTransitionScope sharedTransitionScope,
                                  AnimatedVisibilityScope animatedVisibilityScope, int changedFlags,
                                  int changedFlags2) {
        this.items = list;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.pagerState = pagerState;
        this.padding = padding;
        this.visible = visible;
        this.onPageClick = onPageClick;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.pageContent = function3;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Example: a stored changedFlags of 6 becomes 7 before conversion, while changedFlags2 is
        // converted as is.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.a(this.changedFlags2);
        // The Composer is the only value not taken from the fields, so every invocation repeats
        // the call with the state captured at construction.
        DynamicCardPagerKt.DynamicCardPager(this.items, this.title, this.enabled, this.selected, this.pagerState, this.padding, this.visible, this.onPageClick, this.onNext, this.onPrevious, this.pageContent, this.sharedTransitionScope, this.animatedVisibilityScope, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
