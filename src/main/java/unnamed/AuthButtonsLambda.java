/*
 * Restart lambda for the AuthButton composable. It holds every argument of one call, and when
 * Compose invokes it with a Composer it repeats that call with the same values. Only the changed
 * mask is adjusted before forwarding; every other field goes through as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.auth.impl.presentation.screens.AuthButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthButtonsLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final boolean primary;
    public final boolean visible;
    public final float alpha;
    public final Function0 onClick;
    public final int changed;
    public final int defaultMask;

    public AuthButtonsLambda(Modifier modifier, String text, boolean enabled, boolean loading, boolean primary, boolean visible, float alpha, Function0 onClick, int changed, int defaultMask) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.primary = primary;
        this.visible = visible;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The Composer comes from the first argument. The second argument is cast to Integer only
        // to check it, and its value plays no part.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // ORs 1 into the stored mask, so a stored 6 becomes 7, and runs the result through
        // RecomposeScopeImplKt.a. The field itself stays 6, so every rerun starts from the same
        // value.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        AuthButtonsKt.AuthButton(this.modifier, this.text, this.enabled, this.loading, this.primary, this.visible, this.alpha, this.onClick, composer, updatedChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}
