/*
 * Runs one of three composable bodies chosen by kind, using the three captured objects as that
 * body's inputs and invoke's arguments as the composition-time values. Kind 0 shows MainBottomBar
 * for the state's selected item, kind 1 builds a box holding a PdfWebView and a floating action
 * button aligned bottom-end, and any other kind shows ChartExamplePopup. Each body keeps the click
 * lambda it gets back from composer.g(), and builds a new one for composer.E() only when its
 * checked inputs changed or the slot holds Composer.Companion.a.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavController;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.auth.impl.presentation.screens.ComposableSingletons$PolicyDocumentSheetKt;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;
import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.kit.ChartExamplePopupKt;
import com.callevik.uniqunits.presentation.screens.main.MainBottomBarKt;
import com.callevik.uniqunits.presentation.screens.main.MainViewModel;
import com.callevik.uniqunits.presentation.screens.main.NavItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda2 implements Function3 {
    /**
     * Selects the branch in g: 0 and 1 have their own cases, and every other value takes the
     * default chart-popup case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * first, second and third are cast to different types per kind, so the constructor arguments
     * must match what the chosen case expects or g throws ClassCastException.
     */
    public final Object third;

    public ComposeScreenLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }

    public final Object g(Object p1, Object p2, Object p3) {
        Object remembered;
        switch(this.kind) {
            case 0: {
                MainViewModel.MainUiState uiState = (MainViewModel.MainUiState)this.first;
                NavController navController = (NavController)this.second;
                Function1 onItemSelected = (Function1)this.third;
                Composer composer = (Composer)p2;
                NavItem selectedItem = uiState.selectedItem;
                // The bitwise | evaluates both checks on every call instead of stopping at the
                // first true result.
                boolean changed = composer.l(navController) | composer.J(onItemSelected);
                remembered = composer.g();
                // A new NavItemClickLambda is built only when navController or onItemSelected
                // changed or the slot holds the sentinel; otherwise the earlier instance is passed
                // on again.
                if(changed || remembered == Composer.Companion.a) {
                    remembered = new NavItemClickLambda(9, navController, onItemSelected);
                    composer.E(remembered);
                }
                MainBottomBarKt.MainBottomBar(selectedItem, ((Function1)remembered), null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p2;
                int flags = (int)(((Integer)p3));
                // The second argument is false only when flags has 16 set and 1 clear: flags 16
                // gives (16 & 17) == 16, so false, while 17 or 0 give true. When the call returns
                // false the body is skipped and composer.v() runs instead.
                if(composer.C(flags & 1, (flags & 17) != 16)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion.c;
                    AuthUiCommonAndroidKt.LightStatusBarsEffect(false, composer, 6);
                    // The modifier chains size factors 1.0f then 0.92f before the window-insets
                    // padding, and it is materialized against the composer below.
                    Modifier boxModifier = WindowInsetsPadding_androidKt.b(SizeKt.c(SizeKt.f(modifierCompanion, 1.0f), 0.92f));
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, boxModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // With no result from composer.t() nothing is emitted: ComposablesKt.b() is
                    // called, and throw null raises a NullPointerException if it returns.
                    if(composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if(composer.m()) {
                        composer.u(nodeFactory);
                    }
                    else {
                        composer.A();
                    }
                    // The five Updater calls pair the measure policy, local map, key hash, the h
                    // entry and the materialized modifier with ComposeUiNode.Companion entries,
                    // after the node branch above and before the children.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // PdfWebView and the button are emitted between composer.r() and composer.I();
                    // first is the document string that the click lambda also captures.
                    AuthUiCommonAndroidKt.PdfWebView(((String)this.first), SizeKt.c, composer, 48);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    BiasAlignment bottomEnd = Alignment.Companion.i;
                    Modifier alignedModifier = boxScope.c(modifierCompanion, bottomEnd);
                    Modifier buttonModifier = SizeKt.p(PaddingKt.j(alignedModifier, 0.0f, 0.0f, 16.0f, 16.0f, 3), 48.0f);
                    long containerColor = ColorKt.d(4282137660L);
                    long contentColor = Color.d;
                    RoundedCornerShape shape = RoundedCornerShapeKt.a;
                    // The click lambda is rebuilt whenever the Function2 or either string changes,
                    // because DocumentFabClickLambda captures all three.
                    boolean changed = composer.J(((Function2)this.second)) | composer.J(((String)this.first)) | composer.J(((String)this.third));
                    remembered = composer.g();
                    if(changed || remembered == Composer.Companion.a) {
                        remembered = new DocumentFabClickLambda(((Function2)this.second), ((String)this.first), ((String)this.third), 10);
                        composer.E(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    FloatingActionButtonKt.a(onClick, buttonModifier, shape, containerColor, contentColor, null, ComposableSingletons$PolicyDocumentSheetKt.a, composer, 12610560, 96);
                    composer.I();
                    return Unit.INSTANCE;
                }
                composer.v();
                return Unit.INSTANCE;
            }
            default: {
                CardElement.ChartExample chartExample = (CardElement.ChartExample)this.first;
                SharedTransitionScope sharedTransitionScope = (SharedTransitionScope)this.second;
                MutableState mutableState = (MutableState)this.third;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope)p1;
                Composer composer = (Composer)p2;
                int flags = (int)(((Integer)p3));
                List previewItems = SnapshotPreviewKt.previewItems;
                remembered = composer.g();
                // Unlike the other cases no input is checked, so the MutableStateLambda built in
                // the first composition keeps the mutableState captured then.
                if(remembered == Composer.Companion.a) {
                    remembered = new MutableStateLambda(mutableState, 5);
                    composer.E(remembered);
                }
                // Only flag values 2, 4 and 8 survive: flags << 18 & 0x380000 moves them to
                // 0x80000, 0x100000 and 0x200000, and 0xC30 is always ORed in, so flags 14 gives
                // 0x380C30. The language is fixed to "en" and the boolean argument to false.
                ChartExamplePopupKt.ChartExamplePopup(chartExample, "en", false, ((Function0)remembered), null, sharedTransitionScope, animatedVisibilityScope, composer, flags << 18 & 0x380000 | 0xC30, 20);
                return Unit.INSTANCE;
            }
        }
    }
}
