/*
 * Composes a text selection handle from a captured reference size, start-or-end flag, modifier and
 * offset provider. When the size is specified, the handle sits inside a Row node sized from it.
 * Otherwise the handle is drawn directly with the caller's modifier. Both branches remember a
 * function wrapping the offset provider, so the same instance is reused until the provider
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesComposable implements Function2 {
    public final OffsetProvider $offsetProvider;
    public final Modifier $modifier;
    public final long $handleReferencePoint;
    public final boolean $isStartHandle;

    public SelectionHandlesComposable(long handleReferencePoint, boolean isStartHandle, Modifier modifier, OffsetProvider offsetProvider) {
        this.$handleReferencePoint = handleReferencePoint;
        this.$isStartHandle = isStartHandle;
        this.$modifier = modifier;
        this.$offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2 the second argument is false and changed & 1 is 0; with changed = 3 it
        // is true. Whenever the check fails, the body is skipped and composer.v() runs instead.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            long j = this.$handleReferencePoint;
            boolean isStartHandle = this.$isStartHandle;
            Modifier modifier = this.$modifier;
            OffsetProvider offsetProvider = this.$offsetProvider;
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // 9205357640488583168L is the packed DpSize.Unspecified value
            if (j != 9205357640488583168L) {
                composer.K(3458246);
                // Start and end handles use different absolute horizontal arrangements inside the
                // sized row.
                Arrangement.Horizontal horizontal = isStartHandle ? Arrangement.Absolute.b : Arrangement.Absolute.a;
                Modifier sizedModifier = SizeKt.n(modifier, DpSize.d(j), DpSize.c(j), 0.0F, 0.0F, 12);
                RowMeasurePolicy rowPolicy = RowKt.a(horizontal, Alignment.Companion.j, composer, 0);
                // Long.hashCode folds the 64-bit value from composer.x() into the int that the
                // node update below takes.
                int compositeKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap localMap = composer.z();
                Modifier materializedModifier = ComposedModifierKt.c(composer, sizedModifier);
                ComposeUiNode.b.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // If composer.t() returns null, the method calls ComposablesKt.b() and stops, so
                // no node is built.
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                // When composer.m() is true the node factory is handed to composer.u; otherwise
                // composer.A() runs. The Updater calls that follow pair the measure policy, locals
                // map, key hash and materialized modifier with members of ComposeUiNode.Companion.
                if (composer.m()) {
                    composer.u(nodeFactory);
                } else {
                    composer.A();
                }
                Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                boolean providerChanged = composer.l(offsetProvider);
                Object remembered = composer.g();
                // The wrapper is rebuilt only when composer.l reports a different provider or the
                // slot is still empty. Recompositions with the same provider therefore keep one
                // function instance.
                if (providerChanged || remembered == empty) {
                    remembered = new OffsetProviderFunction(offsetProvider, 0);
                    composer.E(remembered);
                }
                // Inside the sized row the handle receives a plain Modifier.Companion, because the
                // caller's modifier has already been applied to the row.
                AndroidSelectionHandles_androidKt.c(6, composer, Modifier.Companion.c, (Function0) remembered, isStartHandle);
                composer.I();
                composer.D();
            } else {
                composer.K(4389176);
                boolean providerChanged2 = composer.l(offsetProvider);
                Object remembered2 = composer.g();
                if (providerChanged2 || remembered2 == empty) {
                    remembered2 = new OffsetProviderFunction(offsetProvider, 1);
                    composer.E(remembered2);
                }
                AndroidSelectionHandles_androidKt.c(0, composer, modifier, (Function0) remembered2, isStartHandle);
                composer.D();
            }
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
