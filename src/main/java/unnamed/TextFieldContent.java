/*
 * Holds every argument of a material3 text field call so the call can be replayed later with a
 * Composer. invoke null-checks its Integer argument and derives two flag words from the stored
 * changed and changed1. It then passes all stored values, the Composer and those two words to
 * TextFieldImplKt.a in constructor order.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function2 {
    public final TextFieldType type;
    public final CharSequence visualText;
    public final Function2 innerTextField;
    public final TextFieldLabelPosition.Attached labelPosition;
    /**
     * The label slot is a Function3, while the other content slots are Function2.
     */
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final TextFieldColors colors;
    public final Function2 container;
    /**
     * Bit 0 of changed is set before forwarding, so a stored 6 reaches RecomposeScopeImplKt.a as
     * 7. changed1 goes to that call without the bit.
     */
    public final int changed;
    public final int changed1;

    public TextFieldContent(TextFieldType type, CharSequence visualText, Function2 innerTextField, TextFieldLabelPosition.Attached labelPosition, Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, TextFieldColors colors, Function2 container, int changed, int changed1) {
        this.type = type;
        this.visualText = visualText;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The replay uses the Composer passed as the first argument. The Integer is only
        // null-checked and its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        // Arguments are positional, so reordering them would pass values into the wrong slots of
        // TextFieldImplKt.a. The Composer sits between container and the two flag words.
        TextFieldImplKt.a(this.type, this.visualText, this.innerTextField, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.container, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
