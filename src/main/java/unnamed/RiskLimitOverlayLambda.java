/*
 * Adapts one call to RiskLimitOverlayKt.RiskLimitInput into a two-argument function that takes a
 * Composer and an Integer. It forwards the stored modifier, boolean, text, value callback and
 * action, and returns Unit. Both variant branches make the same call with flags from
 * RecomposeScopeImplKt.a(24577), so the result does not depend on the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.RiskLimitOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiskLimitOverlayLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final Function1 valueCallback;
    public final Function0 action;

    public RiskLimitOverlayLambda(Modifier modifier, boolean z, String str, Function1 function1, Function0 function0, int i, int i2) {
        // Only i2 is stored, as the variant that picks the branch in invoke.
        this.variant = i2;
        this.modifier = modifier;
        this.enabled = z;
        this.text = str;
        this.valueCallback = function1;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from a fixed constant, not from the Integer argument or any
                // stored field, so every call passes the same flags.
                int flags = RecomposeScopeImplKt.a(24577);
                RiskLimitOverlayKt.RiskLimitInput(this.modifier, this.enabled, this.text, this.valueCallback, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.a(24577);
                RiskLimitOverlayKt.RiskLimitInput(this.modifier, this.enabled, this.text, this.valueCallback, this.action, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
