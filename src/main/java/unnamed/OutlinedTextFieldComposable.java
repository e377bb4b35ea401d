/*
 * Holds every argument of an outlined text field layout so the call can be replayed. Invoking it
 * with a Composer calls OutlinedTextFieldKt.a with the stored values in declaration order, then
 * returns Unit. Nothing is computed here except the change mask, so the stored fields must match
 * the callee's parameter list position by position.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 textField;
    public final Function3 placeholder;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final float animationProgress;
    public final Function1 onLabelMeasured;
    public final ComposableLambdaImpl border;
    public final PaddingValues paddingValues;
    /**
     * Change mask captured from the original call; being final, the same value is used on every
     * invocation.
     */
    public final int changed;

    public OutlinedTextFieldComposable(Modifier modifier, Function2 function2, Function3 function3, Function2 function22, Function2 function23, Function2 function24, boolean z, float f, Function1 function1, ComposableLambdaImpl composableLambdaImpl, PaddingValues paddingValues, int i) {
        this.modifier = modifier;
        this.textField = function2;
        this.placeholder = function3;
        this.label = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.singleLine = z;
        this.animationProgress = f;
        this.onLabelMeasured = function1;
        this.border = composableLambdaImpl;
        this.paddingValues = paddingValues;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.a converts the mask; the Integer argument is
        // only checked for null, and the layout runs in the Composer supplied by the caller.
        int iA = RecomposeScopeImplKt.a(this.changed | 1);
        OutlinedTextFieldKt.a(this.modifier, this.textField, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.singleLine, this.animationProgress, this.onLabelMeasured, this.border, this.paddingValues, composer, iA);
        return Unit.INSTANCE;
    }
}
