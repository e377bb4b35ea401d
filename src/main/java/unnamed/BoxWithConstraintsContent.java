/*
 * Supplies the body of a constraints-aware box: given the scope, a Composer and a changed-flags
 * int, it emits one layout node that hosts the captured content. Mode 0 builds the node's modifier
 * from the scope's b() and d() values with alignment e, while every other mode applies a modifier
 * built around 480 with alignment a. Both branches follow the same sequence: gate on the flags,
 * open the node, write its measure policy, locals, key hash and modifier, run the content, then
 * close the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BoxWithConstraintsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 takes the first layout, any other value the second.
     */
    public final int mode;
    public final ComposableLambdaImpl content;

    public BoxWithConstraintsContent(ComposableLambdaImpl composableLambdaImpl, int mode) {
        this.mode = mode;
        content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Modifier.Companion companion = Modifier.Companion.c;
        ComposableLambdaImpl content = this.content;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (mode) {
            case 0:
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = ChartBottomBarKt.LocalBottomBarTextSize;
                scope.getClass();
                // Only when the bits under mask 6 are still clear does it ask composer.J about the
                // scope, recording 4 for true and 2 for false, so flags the caller already set are
                // kept as given.
                if ((intValue & 6) == 0) {
                    intValue |= composer.J(scope) ? 4 : 2;
                }
                // The body runs only if composer.C agrees, given the low bit and whether (flags &
                // 19) differs from 18; e.g. flags 18 gives 18 & 19 = 18, so the second argument is
                // false, and when C declines composer.v() is called instead of emitting anything.
                if (composer.C(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier comes from SizeKt.r applied to the scope's b() and d() values,
                    // so the node depends on what this scope reports at composition time.
                    Modifier sizeModifier = SizeKt.r(companion, scope.b(), scope.d());

                    Alignment alignment = Alignment.Companion.e;
                    MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, sizeModifier);

                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When composer.t() is null, ComposablesKt.b() runs and throw null raises a
                    // NullPointerException, so the node is never opened.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() decides whether the ComposeUiNode factory function0 is handed
                    // to composer.u or composer.A is called; the Updater writes below must follow
                    // this step and precede the content.
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    // Measure policy, locals map, key hash, the h callback and the materialized
                    // modifier are written in this order, each paired with its ComposeUiNode
                    // setter.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // Content is invoked with changed flags 0 between composer.r() and
                    // composer.I(), so its output is emitted between them.
                    content.invoke(composer, 0);

                    composer.I();
                } else {
                    composer.v();
                }
                return unit;
        }

        BoxWithConstraintsScope scope2 = (BoxWithConstraintsScope) obj;
        scope2.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.J(scope2) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            // The second layout compares scope2.b() against 480 through Dp.a: a positive result
            // uses SizeKt.c on top of SizeKt.v(companion, 480, 1), while zero or negative falls
            // back to the shared SizeKt.c modifier.
            Modifier modifierAtLeastOne480 = Dp.a(scope2.b(), 480.0f) > 0
                    ? SizeKt.c(SizeKt.v(companion, 480.0f, 1), 1.0f)
                    : SizeKt.c;

            // From here the node emission repeats the first branch step for step, only with
            // alignment a and this modifier.
            Alignment alignment2 = Alignment.Companion.a;
            MeasurePolicy measurePolicy2 = BoxKt.d(alignment2, false);
            int compositeKeyHash2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap2 = composer.z();
            Modifier materializedModifier2 = ComposedModifierKt.c(composer, modifierAtLeastOne480);

            ComposeUiNode.b.getClass();
            Function0 function02 = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function02);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicy2, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap2, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash2, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier2, ComposeUiNode.Companion.d);
            content.invoke(composer, 0);

            composer.I();
        } else {
            composer.v();
        }
        return unit;
    }
}
