/*
 * Wraps a content lambda in one emitted layout node. invoke takes that lambda, a Composer and a
 * change mask, and completes the mask bits for the lambda. When composer.C allows it, invoke picks
 * one of two alignments from the two constructor flags and builds a measure policy from it with
 * BoxKt.d. It then emits the node, sets its measure policy, local map, hash and modifier through
 * Updater, and hands the lambda to ContentSlot.invokeAndEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda implements Function3
{
    /**
     * Read on each invoke together with expanded: if either flag is true, Alignment.Companion.h is
     * used, and only when both are false is Alignment.Companion.a used.
     */
    public final boolean centered;
    public final boolean expanded;

    public ColumnContentLambda(final boolean centered, final boolean expanded) {
        this.centered = centered;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Function2 function2 = (Function2)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        function2.getClass();
        int changedFlags = intValue;
        // When bits 0x6 of the incoming mask are clear, they are set to 4 if composer.l(function2)
        // returns true and to 2 otherwise, so the test below always sees a filled-in value.
        if ((intValue & 0x6) == 0x0) {
            changedFlags |= (composer.l(function2) ? 4 : 2);
        }
        // For an incoming 0x10, a false from composer.l gives 0x12 and makes the second argument
        // false, while a true gives 0x14 and makes it true; a false result from composer.C takes
        // the else branch, which only calls composer.v().
        if (composer.C(changedFlags & 0x1, (changedFlags & 0x13) != 0x12)) {
            final Modifier.Companion companion = Modifier.Companion.c;
            final boolean centered = this.centered;
            final Alignment alternateAlignment = Alignment.Companion.h;
            Alignment alignment;
            if (!centered && !this.expanded) {
                alignment = Alignment.Companion.a;
            }
            else {
                alignment = alternateAlignment;
            }
            final MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
            // The long from composer.x() is folded to an int here and later handed to Updater.a.
            final int hashCode = Long.hashCode(composer.x());
            final PersistentCompositionLocalMap localMap = composer.z();
            final Modifier materializedModifier = ComposedModifierKt.c(composer, ColumnScopeInstance.a.a(companion, 1.0f, true));
            ComposeUiNode.b.getClass();
            final Function0 factory = ComposeUiNode.Companion.b;
            // A null from composer.t() stops this path: ComposablesKt.b() runs, and should it
            // return, throw null raises a NullPointerException.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() picks between passing the node factory to composer.u and calling
            // composer.A(); both paths then run the same Updater calls.
            if (composer.m()) {
                composer.u(factory);
            }
            else {
                composer.A();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Only bits 0xE of the mask are forwarded to the content, so a mask of 0x14 reaches it
            // as 0x4.
            ContentSlot.invokeAndEnd(changedFlags & 0xE, composer, function2);
        }
        else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
