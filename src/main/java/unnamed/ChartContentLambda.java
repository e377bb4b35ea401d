/*
 * Restart lambda for two composables that share one set of fields. The first constructor sets mode
 * 0, and invoke then calls AsyncImageKt.a with an image state, a modifier, two callbacks, an
 * alignment and a content scale. The second constructor sets mode 1, and invoke calls
 * ChartExampleItem with a chart example, a label, a click callback and the two transition scopes.
 * The Object slots are cast back to the types that each constructor stored, so a slot's name fits
 * only one of the modes.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageChartItemsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartContentLambda implements Function2 {
    /**
     * Either 0 or 1, fixed by which constructor ran; any value other than 0 takes the
     * ChartExampleItem branch.
     */
    public final int mode;
    public final Object transitionScope;
    public final Modifier modifier;
    public final Object content;
    public final Object label;
    public final Function onClick;
    public final int changed;
    public final int flags;

    public ChartContentLambda(AsyncImageState content, Modifier modifier, Function1 onLoading, Function1 onState, Alignment alignment, ContentScale scale, int changed, int flags) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.label = onLoading;
        this.onClick = onState;
        this.transitionScope = alignment;
        this.visibilityScope = scale;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Holds the ContentScale in mode 0 and the AnimatedVisibilityScope in mode 1.
     */
    public final Object visibilityScope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed is ORed with 1 before it goes through RecomposeScopeImplKt.a, and flags
                // also goes through that call.
                AsyncImageKt.a((AsyncImageState) this.content, this.modifier, (Function1) this.label, (Function1) this.onClick, (Alignment) this.transitionScope, (ContentScale) this.visibilityScope, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.flags));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike mode 0, flags is passed on as stored, without going through
                // RecomposeScopeImplKt.a.
                PageChartItemsKt.ChartExampleItem(this.modifier, (CardElement.ChartExample) this.content, (String) this.label, (Function0) this.onClick, (SharedTransitionScope) this.transitionScope, (AnimatedVisibilityScope) this.visibilityScope, composer2, RecomposeScopeImplKt.a(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public ChartContentLambda(Modifier modifier, CardElement.ChartExample chartExample, String label, Function0 onClick, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, int changed, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = chartExample;
        this.label = label;
        this.onClick = onClick;
        this.transitionScope = sharedTransitionScope;
        this.visibilityScope = animatedVisibilityScope;
        this.changed = changed;
        this.flags = flags;
    }
}
