/*
 * Restart lambda for AuthTextField: it keeps one call's modifier, text value, enabled flag, label,
 * change callback and both masks, and each invoke replays that call on the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.auth.impl.presentation.screens.AuthTextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthTextFieldsLambda implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultMask;

    public AuthTextFieldsLambda(Modifier modifier, String value, boolean enabled, String label, Function1 onValueChange, int changed, int defaultMask) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A null or non-Integer second argument throws before AuthTextField runs; otherwise that
        // argument is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set on the captured mask, so a stored 4 is passed on as 5 after
        // RecomposeScopeImplKt.a; defaultMask is forwarded exactly as captured.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        AuthTextFieldsKt.AuthTextField(this.modifier, this.value, this.enabled, this.label, this.onValueChange, composer, updatedChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}
