/*
 * Defers one of five text-context-menu provider calls until Compose supplies a Composer,
 * forwarding a captured Modifier and content lambda. The caller-chosen classId selects the target
 * function, and the stored changed value is turned into flags for that call. The Integer argument
 * p2 is only checked for null.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuProviderLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * Kept from construction and OR-ed with 1 on each invoke(), so 6 becomes 7 and 1 stays 1.
     */
    public final int changed;

    public TextContextMenuProviderLambda(Modifier modifier, ComposableLambdaImpl content, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // 0 and 1 go to two functions of AndroidTextContextMenuToolbarProvider_androidKt, 2 goes
        // to DefaultTextContextMenuDropdownProvider_androidKt.d, and 3 goes to
        // PlatformDefaultTextContextMenuProviders_androidKt.b. Every other value, such as 4 or -1,
        // goes to function a of that same class.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is forced on before RecomposeScopeImplKt.a sees the value, whatever
                // changed held. The same expression repeats in every branch.
                AndroidTextContextMenuToolbarProvider_androidKt.a(this.modifier, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                AndroidTextContextMenuToolbarProvider_androidKt.b(this.modifier, this.content, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                DefaultTextContextMenuDropdownProvider_androidKt.d(this.modifier, this.content, composer3, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                PlatformDefaultTextContextMenuProviders_androidKt.b(this.modifier, this.content, composer4, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, composer5, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
