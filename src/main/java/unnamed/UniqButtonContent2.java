/*
 * Re-runs UniqPrimaryButton in the Composer it receives, using the modifier, text, three colours,
 * enabled flag, tonal elevation and click handler captured at construction. The Integer second
 * argument goes through getClass, which throws if it is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.design.uikit.UniqButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UniqButtonContent2 implements Function2 {
    public final long $borderColor;
    public final long $containerColor;
    public final long $contentColor;
    public final boolean $enabled;
    public final float $tonalElevation;
    public final Modifier $modifier;
    public final String $text;
    public final Function0 $onClick;

    public UniqButtonContent2(Modifier modifier, String str, long j, long j2, boolean z, long j3, float f, Function0 function0, int changed) {
        this.$modifier = modifier;
        this.$text = str;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$enabled = z;
        this.$borderColor = j3;
        this.$tonalElevation = f;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags are built on each call from the fixed constant 113246215 through
        // RecomposeScopeImplKt.a, so every invocation passes the same value.
        int a = RecomposeScopeImplKt.a(113246215);
        UniqButtonsKt.UniqPrimaryButton(this.$modifier, this.$text, this.$containerColor, this.$contentColor, this.$enabled, this.$borderColor, this.$tonalElevation, this.$onClick, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
