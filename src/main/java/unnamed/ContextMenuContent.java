/*
 * Adapts an eight-argument function call into a context-menu composable. It unpacks and casts the
 * arguments and fills in change bits for each one. It then forwards everything to
 * ContextMenuUiKt.c with a rearranged mask, because that callee takes the modifier fourth rather
 * than first.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuContent implements Function8 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        // The first argument is ignored; a null Boolean or Integer passes the cast but throws
        // NullPointerException when unboxed below.
        return p(obj2, (Boolean) obj3, obj4, obj5, obj6, (Composer) obj7, (Integer) obj8);
    }

    public final Object p(Object obj, Boolean obj2, Object obj3, Object obj4, Object obj5, Composer composer, Integer obj7) {
        String text = (String) obj;
        boolean isFromSelection = obj2;
        ContextMenuColors colors = (ContextMenuColors) obj3;
        Function3 items = (Function3) obj4;
        Function0 onDismissRequest = (Function0) obj5;
        int i = obj7;
        // Each parameter owns a 3-bit "changed" slot; fill in the slots the caller left unknown
        int modifierChanged = i & 6;
        Modifier.Companion companion = Modifier.Companion.c;
        if (modifierChanged == 0) {
            i |= composer.J(companion) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.J(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.d(isFromSelection) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.J(colors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.l(items) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i |= composer.l(onDismissRequest) ? 131072 : 65536;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and
        // 19 are all set.
        if (composer.C(i & 1, (599187 & i) != 599186)) {
            // Slots move to the callee's order: the text, selection and colors slots each shift
            // down one slot, the modifier slot moves from bits 1-2 up to bits 10-12, and the items
            // and dismiss slots stay where they are.
            ContextMenuUiKt.c(text, isFromSelection, colors, companion, items, onDismissRequest, composer, (i & 458752) | ((i >> 3) & 1022) | ((i << 9) & 7168) | (i & 57344));
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
