/*
 * Adapts a composable lambda into a Function2 over a Composer and an Integer, with $id picking
 * what invoke renders. Ids 0, 1 and 3 to 9 pass $content to one library or screen composable,
 * together with RecomposeScopeImplKt.a of a fixed constant. Id 2 builds a column layout node
 * directly and emits $content inside it. Any other id calls $content directly unless the composer
 * skips. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.design.theme.UniqUnitsThemeKt;
import com.callevik.uniqunits.presentation.activities.main.MainActivityKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set once by a constructor and read only in invoke's switch; values above 9 reach the default
     * branch.
     */
    public final int $id;
    public final ComposableLambdaImpl $content;

    public ScreenContentLambda(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$id = i;
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit invoke2;
        // Ids 0, 1 and 3 to 9 unbox the Integer only to null-check it. Its value is not forwarded;
        // the callee gets RecomposeScopeImplKt.a applied to a fixed constant instead.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) p1;
                Integer num = (Integer) p2;
                num.getClass();
                AlertDialogKt.c(this.$content, (Composer) composer, RecomposeScopeImplKt.a(439));
                invoke2 = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                Integer num2 = (Integer) p2;
                num2.getClass();
                AppOnboardingStartScreenRootKt.OverflowingRow(this.$content, (Composer) composer2, RecomposeScopeImplKt.a(7));
                invoke2 = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                int i = (Integer) p2;
                // The low two bits of the Integer drive C: the first argument is bit 0, and the
                // second is false only when the bits equal 2. For 3 it is true and for 2 it is
                // false. When C returns false, v() runs instead of the layout.
                if (composer3.C(i & 1, (i & 3) != 2)) {
                    Modifier modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.c, 1.0f), 24.0f, 30.0f);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, (Composer) composer3, 48);
                    // Folds the composer's long x() into an int with Long.hashCode, which XORs its
                    // two halves. The result is written into the node through
                    // ComposeUiNode.Companion.g below.
                    int i2 = Long.hashCode(composer3.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = composer3.z();
                    Modifier modifier2 = ComposedModifierKt.c(composer3, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // A null t() leads to ComposablesKt.b() and then throw null, so the steps
                    // below run only when t() is non-null.
                    if (composer3.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.r();
                    // When m() is true, the node factory ComposeUiNode.Companion.b goes to u;
                    // otherwise A() runs. Either way, the Updater writes below follow.
                    if (composer3.m()) {
                        composer3.u(function0);
                    } else {
                        composer3.A();
                    }
                    // Writes the measure policy, the local map, the hash, the Companion.h update
                    // and the modifier in that order, all before $content is emitted.
                    Updater.d(composer3, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer3, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer3, i2, ComposeUiNode.Companion.g);
                    Updater.c(composer3, ComposeUiNode.Companion.h);
                    Updater.d(composer3, modifier2, ComposeUiNode.Companion.d);
                    int i4 = 6;
                    // The content runs in ColumnScopeInstance.a with 6 as its int argument, and
                    // I() runs after it, pairing with the r() call made before the node step.
                    this.$content.g(ColumnScopeInstance.a, (Composer) composer3, i4);
                    composer3.I();
                } else {
                    composer3.v();
                }
                invoke2 = Unit.INSTANCE;
                break;
            case 3:
                Composer composer4 = (Composer) p1;
                Integer num3 = (Integer) p2;
                num3.getClass();
                GuidebookTradingCasesScreenKt.h(this.$content, (Composer) composer4, RecomposeScopeImplKt.a(7));
                invoke2 = Unit.INSTANCE;
                break;
            case 4:
                Composer composer5 = (Composer) p1;
                Integer num4 = (Integer) p2;
                num4.getClass();
                LazySaveableStateHolderKt.a(this.$content, (Composer) composer5, RecomposeScopeImplKt.a(7));
                invoke2 = Unit.INSTANCE;
                break;
            case 5:
                Composer composer6 = (Composer) p1;
                Integer num5 = (Integer) p2;
                num5.getClass();
                MainActivityKt.ContentScaffold(this.$content, composer6, RecomposeScopeImplKt.a(7));
                invoke2 = Unit.INSTANCE;
                break;
            case 6:
                Composer composer7 = (Composer) p1;
                Integer num6 = (Integer) p2;
                num6.getClass();
                SearchBarKt.a(this.$content, composer7, RecomposeScopeImplKt.a(49));
                invoke2 = Unit.INSTANCE;
                break;
            case 7:
                Composer composer8 = (Composer) p1;
                Integer num7 = (Integer) p2;
                num7.getClass();
                SheetDefaultsKt.a(this.$content, composer8, RecomposeScopeImplKt.a(55));
                invoke2 = Unit.INSTANCE;
                break;
            case 8:
                Composer composer9 = (Composer) p1;
                Integer num8 = (Integer) p2;
                num8.getClass();
                SnackbarKt.d(this.$content, composer9, RecomposeScopeImplKt.a(1));
                invoke2 = Unit.INSTANCE;
                break;
            case 9:
                Composer composer10 = (Composer) p1;
                Integer num9 = (Integer) p2;
                num9.getClass();
                TimePickerDialogKt.a(this.$content, composer10, RecomposeScopeImplKt.a(49));
                invoke2 = Unit.INSTANCE;
                break;
            default:
                Composer composer11 = (Composer) p1;
                int i13 = (Integer) p2;
                // The typography local is read but not passed on. Only $content.invoke(composer11,
                // 0) renders, under the same two-bit skip check as id 2.
                StaticProvidableCompositionLocal nativeActivityTypography = UniqUnitsThemeKt.LocalUniqUnitsTypography;
                if (composer11.C(i13 & 1, (i13 & 3) != 2)) {
                    this.$content.invoke(composer11, 0);
                } else {
                    composer11.v();
                }
                invoke2 = Unit.INSTANCE;
                break;
        }
        return invoke2;
    }

    /**
     * Same as the first constructor, with $id taken from i2; i is ignored.
     */
    public ScreenContentLambda(ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.$id = i2;
        this.$content = composableLambdaImpl;
    }
}
