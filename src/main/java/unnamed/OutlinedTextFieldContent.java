/*
 * Holds every argument of one TextFieldKt.a call so that the call can be repeated later with a new
 * Composer, which arrives as the first argument of invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldContent implements Function2 {

    public final Function2 textField;
    public final Function2 label;
    public final Function3 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final FloatProducer labelProgress;
    public final ComposableLambdaImpl container;
    public final Function2 supportingText;
    public final PaddingValues paddingValues;
    /**
     * First set of change flags; invoke sets its low bit before passing it on.
     */
    public final int changed;
    /**
     * Second set of flags, passed through RecomposeScopeImplKt.a without any bit added.
     */
    public final int changed1;

    public OutlinedTextFieldContent(Function2 textField, Function2 label, Function3 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, TextFieldLabelPosition.Attached labelPosition, FloatProducer labelProgress, ComposableLambdaImpl container, Function2 supportingText, PaddingValues paddingValues, int changed, int changed1) {
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.container = container;
        this.supportingText = supportingText;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The second argument must be a non-null Integer; its value is ignored after the null check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // this.changed | 1 turns on bit 0 whatever the stored value is; for example, 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        // Passes the stored arguments in constructor order, with the composer and both adjusted
        // flag sets last.
        TextFieldKt.a(this.textField, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.container, this.supportingText, this.paddingValues, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
