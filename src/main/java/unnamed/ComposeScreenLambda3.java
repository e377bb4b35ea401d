/*
 * Packs the arguments of one of eleven composable bodies into four untyped slots and runs the body
 * that kind selects when invoked with a Composer and an Integer. Kinds 0, 2, 3, 4, 6, 8 and 9, and
 * any value outside 0 to 9, cast the slots to the types one composable function expects and
 * forward them. Kinds 1, 5 and 7 instead emit their layout inline and read the second argument as
 * change bits. The specialised constructors fix kind themselves and route each typed parameter
 * into the slot its case reads, so the kind and the slot contents must agree or the casts in
 * invoke throw ClassCastException. Inside kinds 1, 5 and 7, callbacks are constructed only when
 * composer.g() yields the shared empty sentinel or a composer check returns true, and are then
 * passed to composer.E.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import com.callevik.auth.impl.presentation.screens.AuthPopupKt;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichPanelButtonKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl;
import com.callevik.uniqunits.presentation.activities.main.MainActivity;
import com.callevik.uniqunits.presentation.activities.main.MainState;
import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.NavGraph;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsViewModel;
import com.callevik.uniqunits.presentation.screens.main.MainScreenKt;
import com.callevik.uniqunits.presentation.screens.main.MainViewModel;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda3 implements Function2 {
    /**
     * The type and meaning of each slot depend on kind: kind 0 reads first as a PopupMessage and
     * fourth as a HazeState, while kind 9 reads the same slots as a ColorScheme and a Typography.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // Selects which composable body invoke() runs.
    public final int kind;

    public ComposeScreenLambda3(Object first, Object second, Object third, Object fourth, int pad, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeScreenLambda3(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 8 and stores the parameters crosswise: the Function0 goes to second and the
     * ProfileNavigatorImpl to third, which is the layout case 8 casts back when it calls
     * MainScreenRoot.
     */
    public ComposeScreenLambda3(NavHostController first, ProfileNavigatorImpl third, Function0 second, MainViewModel fourth, int pad) {
        this.kind = 8;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 3. The Function1 is stored in fourth and the two Function0 values in second and
     * third, which matches case 3, where fourth is passed as CountryPickerDialog's second
     * argument.
     */
    public ComposeScreenLambda3(List first, Function1 fourth, Function0 second, Function0 third, int pad) {
        this.kind = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * The Function0 comes first in the parameter list but is stored in second, the slot the
     * default case reads as RichPanelButton's first argument, while the second parameter goes to
     * first.
     */
    public ComposeScreenLambda3(Function0 second, Object first, Object third, Object fourth, int pad, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only a value from composer.g() that equals this sentinel triggers construction of a new
        // callback. Any other value is used exactly as returned.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        switch (this.kind) {
            case 0: {
                AuthPopupKt.AuthPopup((AuthViewModel.AuthUiState.PopupMessage) this.first, (Function0) this.second, (Function0) this.third, (HazeState) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                MutableState syncTableExpanded = (MutableState) this.second;
                ComposableLambdaImpl tableContent = (ComposableLambdaImpl) this.third;
                BasicTextContextMenuProvider contextMenuProvider = (BasicTextContextMenuProvider) this.fourth;
                Composer composer = (Composer) arg1;
                // The change bits arrive as a boxed Integer, so the cast throws if the caller
                // passes anything else as the second argument.
                int changed = (Integer) arg2;
                // When composer.C returns false, the else branch calls composer.v() and nothing
                // inside is emitted. For changed = 2 its arguments are 0 and false, and for
                // changed = 3 they are 1 and true.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    Object onPositioned = composer.g();
                    if (onPositioned == empty) {
                        // This positioning callback and the dismiss callback built further down
                        // are both constructed around the same syncTableExpanded state object.
                        onPositioned = new StateCallback(syncTableExpanded, 5);
                        composer.E(onPositioned);
                    }
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.a(modifier, (Function1) onPositioned);
                    MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.a, true);
                    // The key hash, local map and materialized modifier are all read before
                    // composer.r() and are written to the node by the Updater calls that follow.
                    int compoundKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, positionedModifier);
                    Function0 factory = ComposeUiNode.Companion.b;
                    // When composer.t() is null, ComposablesKt.b() is called and the branch ends
                    // in throw null, so a NullPointerException escapes if b returns normally.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // The node factory is passed on only when composer.m() is true. Otherwise
                    // composer.A() runs without it.
                    if (composer.m()) {
                        composer.u(factory);
                    } else {
                        composer.A();
                    }
                    // These writes come before tableContent.invoke, so the table content and the
                    // context-menu call are emitted only after the policy, locals, hash and
                    // modifier have been set.
                    Updater.d(composer, boxMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                    // The 0 is the change-bit argument passed to the content lambda.
                    tableContent.invoke(composer, 0);
                    Object onDismiss = composer.g();
                    if (onDismiss == empty) {
                        onDismiss = new StateAccessor(syncTableExpanded, 3);
                        composer.E(onDismiss);
                    }
                    contextMenuProvider.b((Function0) onDismiss, composer, 6);
                    composer.I();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChartDatePickerOverlayKt.DatePickerWheelColumn((List) this.first, (LazyListState) this.second, (Function1) this.third, (Modifier) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            }
            case 3: {
                CountryPickerDialogKt.CountryPickerDialog((List) this.first, (Function1) this.fourth, (Function0) this.second, (Function0) this.third, (Composer) arg1, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            }
            case 4: {
                DebugSettingsScreenKt.DebugSettingsScreen((DebugSettingsViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Each LearnCase becomes one LearnCaseItem. isSelected is true when the case's id
                // is in effectiveSelectedIds, so several cases that share an id are all marked
                // selected together.
                Iterable cases = (List) this.first;
                Set effectiveSelectedIds = (Set) this.second;
                String instrument = (String) this.third;
                Function1 onSelectionChanged = (Function1) this.fourth;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                List tradingCases = GuidebookTradingCasesScreenKt.tradingCases;
                if (composer.C(1 & changed, (changed & 3) != 2)) {
                    ColumnMeasurePolicy verticalColumnMeasurePolicy = ColumnKt.a(Arrangement.g(5.0f), Alignment.Companion.m, composer, 6);
                    int compoundKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.c);
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(factory);
                    } else {
                        composer.A();
                    }
                    Updater.d(composer, verticalColumnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d);
                    composer.K(422857263);
                    int nextIndex = 0;
                    for (Object item : cases) {
                        int index = nextIndex;
                        nextIndex = index + 1;
                        // index goes negative only after more than Integer.MAX_VALUE items wrap
                        // the counter. In that case CollectionsKt.throwIndexOverflow throws rather
                        // than letting a negative index reach LearnCaseItem.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        LearnCase learnCase = (LearnCase) item;
                        boolean isSelected = effectiveSelectedIds.contains(learnCase.getId());
                        // The non-short-circuit | makes both composer.J and composer.i run for
                        // every item, even when the first already returns true.
                        boolean invalid = composer.J(onSelectionChanged) | composer.i(index);
                        Object onClick = composer.g();
                        if (invalid || onClick == empty) {
                            // Each callback captures its own item's position, so the callback for
                            // the third item carries index 2.
                            onClick = new DeferredCallback(onSelectionChanged, index, 2);
                            composer.E(onClick);
                        }
                        GuidebookTradingCasesScreenKt.LearnCaseItem(index, learnCase, instrument, isSelected, 0, (Function0) onClick, composer, 24576);
                    }
                    composer.D();
                    composer.I();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyLayoutKt.a((Function0) this.second, (Modifier) this.first, (LazyLayoutPrefetchState) this.third, (LazyLayoutMeasurePolicy) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 7: {
                NavHostController navController = (NavHostController) this.first;
                NavGraph navGraph = (NavGraph) this.second;
                MainActivity activity = (MainActivity) this.third;
                State mainState = (MutableState) this.fourth;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                int stable = MainActivity.$stable;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    // The banner flag is read from mainState.getValue() during this call, so a new
                    // MainState value reaches AppNavigation only when this body runs again.
                    boolean showNoInternetBanner = ((MainState) mainState.getValue()).showNoInternetBanner;
                    boolean activityChanged = composer.l(activity);
                    Object onAction = composer.g();
                    // A new MainActivityAction is built when composer.l(activity) returns true or
                    // when the value from composer.g() is still the empty sentinel.
                    if (activityChanged || onAction == empty) {
                        onAction = new MainActivityAction(activity, 1);
                        composer.E(onAction);
                    }
                    AppNavigationKt.AppNavigation(navController, navGraph, showNoInternetBanner, (Function0) onAction, null, composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MainScreenKt.MainScreenRoot((NavHostController) this.first, (ProfileNavigatorImpl) this.third, (Function0) this.second, (MainViewModel) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 9: {
                MaterialThemeKt.a((ColorScheme) this.first, (MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 through 9 lands here, including mistaken values, and the
            // casts below then throw ClassCastException if the slots hold other types.
            default: {
                RichPanelButtonKt.RichPanelButton((Function0) this.second, (ImageVector) this.first, (Color) this.third, (Modifier) this.fourth, (Composer) arg1, RecomposeScopeImplKt.a(3457));
                return Unit.INSTANCE;
            }
        }
    }

}
