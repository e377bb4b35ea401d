/*
 * Wraps one of three composable calls, chosen by variant, that each receive the stored modifier
 * and an int built from flags. Variant 0 calls AndroidCursorHandle_androidKt.b, 1 calls BoxKt.a,
 * and every other value, not only 2, calls ProfileScreenKt.ProfileSection.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int flags;

    // Always the cursor handle variant; the second argument is not used
    public ComposableBlockLambda(Modifier modifier, int i, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, this passes RecomposeScopeImplKt.a(1) with a constant 1
                // and hands flags over as a separate argument.
                AndroidCursorHandle_androidKt.b(RecomposeScopeImplKt.a(1), this.flags, composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 1 and default both pass flags with its lowest bit set, e.g. 2 becomes 3.
                BoxKt.a(this.modifier, composer2, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileScreenKt.ProfileSection(this.modifier, composer3, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the other constructor: the first int becomes flags and the
     * second chooses the variant, while the byte only gives this signature a distinct shape.
     */
    public ComposableBlockLambda(Modifier modifier, int i, int i2, byte b) {
        this.variant = i2;
        this.modifier = modifier;
        this.flags = i;
    }
}
