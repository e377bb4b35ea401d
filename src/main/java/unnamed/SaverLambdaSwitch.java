/*
 * One Function2 that does one of many unrelated jobs, chosen by the modeId fixed at construction.
 * Some modes act as state savers, packing into lists or a Bundle the scroll positions of lazy
 * grid, list and staggered-grid states, the rich text editor's text and selection, or a
 * NavHostController's back stack and saved states. Other modes are composable restart lambdas that
 * call one composable with the Composer and a fixed argument, or intrinsic measurement delegates
 * that forward an Integer size to an IntrinsicMeasurable. The rest forward to
 * RequestMetricsHolder.computeTracker or add one to a count. Arguments are cast per mode, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.TextRange;
import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.SavedStateWriter;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreenHeaderKt;
import com.callevik.course.impl.presentation.screens.learn.LearnChartScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnIndicatorScreenKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.uniqunits.data.model.MetricsTracker;
import com.callevik.uniqunits.data.model.RequestMetricsHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SaverLambdaSwitch implements Function2 {

    /**
     * Selects the case in invoke. Any value not listed, including negatives and values above 28,
     * takes the counting default.
     */
    public final int modeId;

    public SaverLambdaSwitch(int i) {
        this.modeId = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.modeId) {
            case 0: {
                SaverScope listSaver = (SaverScope) obj;
                LazyGridState it = (LazyGridState) obj2;
                int i = LazyGridState.v;
                // Saves two ints, d.a then d.b, as a two-element list; that element order is the
                // saved format.
                return CollectionsKt.listOf(Integer.valueOf(((SnapshotMutableIntStateImpl) it.d.a).e()), Integer.valueOf(((SnapshotMutableIntStateImpl) it.d.b).e()));
            }
            case 1: {
                SaverScope listSaver = (SaverScope) obj;
                LazyListState it = (LazyListState) obj2;
                SaverKt$Saver$1 saver = LazyListState.x;
                // Same two-int list shape as mode 0, taken from h() and i() in that order.
                return CollectionsKt.listOf(Integer.valueOf(it.h()), Integer.valueOf(it.i()));
            }
            case 2: {
                SaverScope listSaver = (SaverScope) obj;
                LazyStaggeredGridState it = (LazyStaggeredGridState) obj2;
                LazyStaggeredGridScrollPosition lazyStaggeredGridScrollPosition = it.c;
                // Saves the b and d fields of the staggered grid's scroll position object as they
                // are, without unboxing.
                return CollectionsKt.listOf(lazyStaggeredGridScrollPosition.b, lazyStaggeredGridScrollPosition.d);
            }
            case 3: {
                // This restart-lambda pattern is shared by modes 3 to 5, 7, 20 to 25 and 27. The
                // Integer argument is only null-checked and not forwarded, and the composable is
                // called with the Composer and a constant passed through RecomposeScopeImplKt.a.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LearnChartScreenKt.TapIndicatorHint(composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LearnIndicatorScreenKt.LearnIndicatorScreen(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListItemKt.a(composer, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            }
            case 6: {
                SaverScope saver = (SaverScope) obj;
                // Saves a NavHostController into a Bundle, reading its NavControllerImpl: the back
                // queue, the destination id map and the per-id saved states.
                NavController controller = (NavHostController) obj2;
                NavControllerImpl navControllerImpl = controller.b;
                LinkedHashMap savedStates = navControllerImpl.n;
                ArrayDeque backQueue = navControllerImpl.f_2;
                LinkedHashMap destIdToNameMap = navControllerImpl.m;
                ArrayList navigatorNames = new ArrayList();
                // navigatorState is written only inside the names branch, nested under its own key
                // rather than at the top level.
                Bundle navigatorState = BundleKt.bundleOf(new Pair[0]);
                // Navigators contribute no saved state here; their entries are only visited.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.m(navControllerImpl.t.a).entrySet()) {
                    String name = (String) entry.getKey();
                    ((Navigator) entry.getValue()).getClass();
                }
                Bundle bundle;
                // With navigatorNames empty, the bundle stays null here. Every later section
                // creates the bundle only when it has something to write, so a controller with
                // nothing to save returns null instead of an empty Bundle.
                if (!navigatorNames.isEmpty()) {
                    bundle = BundleKt.bundleOf(new Pair[0]);
                    SavedStateWriter.b(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                } else {
                    bundle = null;
                }
                // This section is skipped when the queue is empty, so an empty stack writes no
                // backStack key.
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleKt.bundleOf(new Pair[0]);
                    }
                    ArrayList backStack = new ArrayList();
                    // Entries are written front to back in deque order, each converted through
                    // NavBackStackEntryState and b().
                    for (NavBackStackEntry entry : (ArrayDeque<NavBackStackEntry>) backQueue) {
                        backStack.add(new NavBackStackEntryState(entry).b());
                    }
                    SavedStateWriter.a(bundle, "android-support-nav:controller:backStack", backStack);
                }
                if (!destIdToNameMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleKt.bundleOf(new Pair[0]);
                    }
                    // Two parallel collections keep the map's iteration order, so slot k of
                    // destIds pairs with element k of backStackIds. For {5 to "a", 9 to null} this
                    // writes destIds [5, 9] and ids ["a", ""], since a null name becomes an empty
                    // string.
                    int[] destIds = new int[destIdToNameMap.size()];
                    ArrayList backStackIds = new ArrayList();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) destIdToNameMap.entrySet()) {
                        int destId = ((Number) entry.getKey()).intValue();
                        String value = (String) entry.getValue();
                        destIds[index] = destId;
                        if (value == null) {
                            value = "";
                        }
                        backStackIds.add(value);
                        index++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    SavedStateWriter.b(bundle, "android-support-nav:controller:backStackIds", backStackIds);
                }
                if (!savedStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleKt.bundleOf(new Pair[0]);
                    }
                    ArrayList stateIds = new ArrayList();
                    // Each saved-state id gets its own key; for example, id "home" is written
                    // under the backStackStates key plus ":home". The id list written afterwards
                    // records which of those dynamic keys exist.
                    for (Map.Entry entry : (Set<Map.Entry>) savedStates.entrySet()) {
                        String str = (String) entry.getKey();
                        ArrayDeque states = (ArrayDeque) entry.getValue();
                        stateIds.add(str);
                        ArrayList savedEntries = new ArrayList();
                        for (NavBackStackEntryState state : (ArrayDeque<NavBackStackEntryState>) states) {
                            savedEntries.add(state.b());
                        }
                        SavedStateWriter.a(bundle, "android-support-nav:controller:backStackStates:" + str, savedEntries);
                    }
                    SavedStateWriter.b(bundle, "android-support-nav:controller:backStackStates", stateIds);
                }
                // deepLinkHandled is written only when true, so a false flag adds no key and does
                // not force a bundle to be created.
                if (controller.e) {
                    if (bundle == null) {
                        bundle = BundleKt.bundleOf(new Pair[0]);
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
                }
                return bundle;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NavigationItemKt.a(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 8:
                return ((IntrinsicMeasurable) obj).c0((Integer) obj2);
            case 9: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                int size = (Integer) obj2;
                // The braced variants add an explicit null check on the measurable; the one-line
                // variants fail the same way on the method call.
                measurable.getClass();
                return measurable.p(size);
            }
            case 10:
                return ((IntrinsicMeasurable) obj).c0((Integer) obj2);
            case 11:
                return ((IntrinsicMeasurable) obj).I((Integer) obj2);
            case 12: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                int size = (Integer) obj2;
                measurable.getClass();
                return measurable.c0(size);
            }
            case 13:
                return ((IntrinsicMeasurable) obj).I((Integer) obj2);
            case 14: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                int size = (Integer) obj2;
                measurable.getClass();
                return measurable.I(size);
            }
            case 15:
                return ((IntrinsicMeasurable) obj).p((Integer) obj2);
            case 16:
                return ((IntrinsicMeasurable) obj).A((Integer) obj2);
            case 17:
                return ((IntrinsicMeasurable) obj).A((Integer) obj2);
            case 18: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                int size = (Integer) obj2;
                measurable.getClass();
                return measurable.A(size);
            }
            case 19:
                return ((IntrinsicMeasurable) obj).p((Integer) obj2);
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PageScreenHeaderKt.LogBadge(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PageScreenHeaderKt.LogBadge(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PageScreenHeaderKt.DebugBadge(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PopupSubscriptionScreenRootKt.logoHeader(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PopupSubscriptionScreenRootKt.accessChangesToday(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PopupSubscriptionScreenRootKt.featureList(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 26:
                // Passes the String and the MetricsTracker through unchanged and returns whatever
                // computeTracker returns.
                return RequestMetricsHolder.computeTracker((String) obj, (MetricsTracker) obj2);
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RequestMetricsOverlayKt.ColumnHeaders(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 28: {
                SaverScope listSaver = (SaverScope) obj;
                RichTextState richTextState = (RichTextState) obj2;
                SaverKt$Saver$1 saver = RichTextState.C;
                // Both null checks run before any state is read, so a null argument throws
                // NullPointerException.
                listSaver.getClass();
                richTextState.getClass();
                String text = richTextState.A();
                // Selection is a packed TextRange: start in the high 32 bits, end in the low 32 bits.
                long selection = richTextState.s().b;
                int ignored = TextRange.c;
                // Saves three strings: the text, the selection start and the selection end. A
                // selection from 3 to 7 gives [text, "3", "7"]; s() is called again for the end
                // instead of reusing selection.
                return CollectionsKt.listOf(text, String.valueOf((int) (selection >> 32)), String.valueOf((int) (richTextState.s().b & 4294967295L)));
            }
            default: {
                // Counter step: returns count + 1 and ignores the element beyond its cast, so 4
                // gives 5. A null count throws on unboxing.
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return Integer.valueOf(count + 1);
            }
        }
    }

    /**
     * The first argument is ignored; only i2 sets the mode.
     */
    public SaverLambdaSwitch(int i, int i2) {
        this.modeId = i2;
    }
}
