/*
 * Calls the stored context menu provider's b method with the stored content callback, the Composer
 * given as the first argument, and a flag built from the constant 7. Both switch branches make
 * this same call, so every kind gives the same result, and the int argument to invoke is read but
 * not used.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContentLambda implements Function2 {

    public final int kind;
    public final BasicTextContextMenuProvider provider;
    public final Function0 content;

    public ContextMenuContentLambda(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.provider = basicTextContextMenuProvider;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        switch (this.kind) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.a(7);
                provider.b(content, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = RecomposeScopeImplKt.a(7);
                provider.b(content, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
