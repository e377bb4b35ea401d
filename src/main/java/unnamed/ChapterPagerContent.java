/*
 * Wraps a chapter's pager overlay in a Box layout node inside a shared transition scope. The
 * constructor captures fourteen values: the page list, pager state, chapter id, four callbacks,
 * the view model and several state holders. invoke passes all of them, unchanged and in the same
 * order, into a new ChapterOverlayContent, which becomes the body handed to
 * SharedTransitionScopeKt.a. invoke runs with the Composer and the int of change flags that the
 * caller supplies. When the flag check fails, it calls composer.v() and emits nothing.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterOverlayContent;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChapterPagerContent implements Function2 {
    public final List pages;
    public final PagerState pagerState;
    public final String chapterId;
    public final Function1 onPageChange;
    public final MutableState showDialog;
    public final Function1 onSelect;
    public final boolean isEnabled;
    public final Function1 onItemClick;
    public final MutableState visibleState;
    public final ChapterViewModel viewModel;
    public final Function1 onNavigate;
    public final MutableState pageState;
    public final State progressState;
    public final State scrollState;

    /**
     * The parameter order here matches the order in which invoke passes the values to
     * ChapterOverlayContent. Reordering one without the other would silently swap same-typed
     * arguments, such as the Function1 callbacks or the MutableState holders.
     */
    public ChapterPagerContent(MutableState pageState, List pages, PagerState pagerState, String chapterId, boolean isEnabled, Function1 onPageChange, Function1 onItemClick, Function1 onNavigate, ChapterViewModel viewModel, MutableState visibleState, State progressState, State scrollState, Function1 onSelect, MutableState showDialog) {
        this.pageState = pageState;
        this.pages = pages;
        this.pagerState = pagerState;
        this.chapterId = chapterId;
        this.isEnabled = isEnabled;
        this.onPageChange = onPageChange;
        this.onItemClick = onItemClick;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        this.progressState = progressState;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        // The first argument is the low bit of i, and the second is true unless the two low bits
        // equal 2. For example, i = 2 gives (0, false) and i = 3 gives (1, true).
        if (composer.C(i & 1, (i & 3) != 2)) {
            // Emit a Box layout node around the shared transition scope
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false);
            // The long from composer.x() is folded to an int with Long.hashCode, then written into
            // the node by Updater.a below.
            int compositeKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.z();
            Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.c);
            Function0 function0 = ComposeUiNode.Companion.b;
            // A null here ends composition in this branch: after ComposablesKt.b() runs, throw
            // null raises a NullPointerException, so control never falls through.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() decides between passing the ComposeUiNode factory function0 to
            // composer.u and calling composer.A() instead.
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            // These five Updater calls write the measure policy, the composition local map, the
            // key hash and the modifier. They run after the branch above and before the shared
            // transition content and composer.I(), and that order has to stay.
            Updater.d(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d);
            // The overlay lambda is rebuilt from the captured fields on every pass through this
            // branch, then wrapped by ComposableLambdaKt.b with the current composer.
            SharedTransitionScopeKt.a(null, ComposableLambdaKt.b(-1997603021, new ChapterOverlayContent(pageState, pages, pagerState, chapterId, isEnabled, onPageChange, onItemClick, onNavigate, viewModel, visibleState, progressState, scrollState, onSelect, showDialog), composer), composer, 48);
            composer.I();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
