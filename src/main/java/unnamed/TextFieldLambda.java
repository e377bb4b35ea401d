/*
 * Captures the arguments for one TextFieldKt.a call and replays them, returning Unit, each time it
 * is invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda implements Function2 {
    public final Modifier $modifier;

    public final Function2 $label;

    public final Function2 $placeholder;

    public final Function3 $innerTextField;

    public final Function2 $leadingIcon;

    public final Function2 $trailingIcon;

    public final boolean $enabled;

    public final float $minHeight;

    public final PaddingValues $contentPadding;

    public final int $$changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to Composer, unboxes the second, and delegates to the typed
        // overload below.
        return invoke((Composer) p1, ((Integer) p2).intValue());
    }

    public final Unit invoke(Composer composer, int i) {
        // The int received at call time is not used. The flags stored at construction are OR-ed
        // with 1 and passed through RecomposeScopeImplKt.a, so every replay sends the same value.
        TextFieldKt.a(this.$modifier, this.$label, this.$placeholder, this.$innerTextField, this.$leadingIcon, this.$trailingIcon, this.$enabled, this.$minHeight, this.$contentPadding, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each value is stored unchanged, and the fields are declared in the order TextFieldKt.a takes
     * them.
     */
    public TextFieldLambda(Modifier modifier, Function2 label, Function2 placeholder, Function3 innerTextField, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, float minHeight, PaddingValues contentPadding, int changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$innerTextField = innerTextField;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$enabled = enabled;
        this.$minHeight = minHeight;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
    }
}
