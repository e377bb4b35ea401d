/*
 * Builds nested composable slot content around SnackbarKt calls, with kind choosing the layer.
 * Kind 1 provides a ContentAlphaKt.a value and nests a kind 2 instance. Kind 2 applies the theme's
 * j text style through TextKt.a and nests a kind 3 instance. Kind 3 calls SnackbarKt.d or
 * SnackbarKt.a, depending on whether body is null, and kind 0 calls SnackbarKt.a directly. Every
 * nested instance gets the same body and content, so the chain carries both down to the last
 * layer.
 */
package unnamed;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda4 implements Function2 {
    /**
     * 0, 1 or 2; any other value behaves as the innermost layer.
     */
    public final int kind;
    public final ComposableLambdaImpl content;
    public final Function2 body;

    /**
     * Always builds kind 0; content comes first here and body first in the other constructor, and
     * that argument order is what picks the constructor.
     */
    public ComposableSlotLambda4(ComposableLambdaImpl content, Function2 body, int i) {
        this.kind = 0;
        this.content = content;
        this.body = body;
    }

    public ComposableSlotLambda4(Function2 body, ComposableLambdaImpl content, int i) {
        this.kind = i;
        this.body = body;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Function2 function2 = this.body;
        ComposableLambdaImpl function22 = this.content;
        Composer composer = (Composer) obj;
        Integer intObj2 = (Integer) obj2;
        switch (i) {
            case 0:
                // Kind 0 ignores the integer, passes flags derived from 1, and makes no composer.C
                // check before calling.
                intObj2.intValue();
                SnackbarKt.a(function22, function2, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                int intValue = intObj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The result of ContentAlpha.a with 1.0f and 0.87f is provided through
                    // ContentAlphaKt.a around the kind 2 layer, so that layer and everything under
                    // it see the provided value.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.a(1.0f, 0.87f, composer)), ComposableLambdaKt.b(1236486620, new ComposableSlotLambda4(function2, function22, 2), composer), composer, 56);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue2 = intObj2;
                if (composer.C(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    Composer composer2 = composer;
                    // The style is read from the current theme each time this branch runs, and the
                    // kind 3 layer inside it sees that style.
                    TextKt.a(MaterialTheme.c(composer2).j, ComposableLambdaKt.b(1789628237, new ComposableSlotLambda4(function2, function22, 3), composer2), composer, 48);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = intObj2;
                if (composer.C(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // A null body selects SnackbarKt.d with content alone; each branch opens with
                    // its own key in composer.K and closes with composer.D.
                    if (function2 == null) {
                        composer.K(1845819398);
                        SnackbarKt.d(function22, composer, 0);
                        composer.D();
                    } else {
                        composer.K(1845823628);
                        SnackbarKt.a(function22, function2, composer, 0);
                        composer.D();
                    }
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
