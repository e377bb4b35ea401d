/*
 * Calls the AuthTextField composable with a fixed set of arguments stored at construction, so the
 * composition can call it again with only a Composer. Each value is stored once in a final field
 * and passed unchanged, in the same order, on every invoke, together with the three integer flag
 * words.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import com.callevik.auth.impl.presentation.screens.AuthTextFieldsKt;
import com.callevik.auth.impl.presentation.screens.RoundedTextFieldStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument function type. The first argument must be a Composer and the second
 * a Number, or the casts in invoke throw ClassCastException.
 */
public final class AuthTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final String placeholder;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final Function2 trailingIcon;
    public final KeyboardOptions keyboardOptions;
    public final String supportingText;
    public final boolean readOnly;
    public final RoundedTextFieldStyle style;
    /**
     * Kept as a primitive long because AuthTextField takes a long in this position.
     */
    public final long color;
    /**
     * The first of three flag words passed after the Composer. Only this one has its lowest bit
     * set before the call; changedFlags2 and defaultFlags keep their stored values.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public AuthTextFieldContent(Modifier modifier, String str, Function1 function1, String str2, String str3, boolean z, VisualTransformation visualTransformation, Function2 function2, KeyboardOptions keyboardOptions, String str4, boolean z2, RoundedTextFieldStyle roundedTextFieldStyle, long j, int i, int i2, int i3) {
        this.modifier = modifier;
        this.label = str;
        this.onValueChange = function1;
        this.value = str2;
        this.placeholder = str3;
        this.singleLine = z;
        this.visualTransformation = visualTransformation;
        this.trailingIcon = function2;
        this.keyboardOptions = keyboardOptions;
        this.supportingText = str4;
        this.readOnly = z2;
        this.style = roundedTextFieldStyle;
        this.color = j;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets the lowest bit, so a stored 6 becomes 7, and a stored 7 stays 7.
        int a2 = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int a3 = RecomposeScopeImplKt.a(this.changedFlags2);
        AuthTextFieldsKt.AuthTextField(this.modifier, this.label, this.onValueChange, this.value, this.placeholder, this.singleLine, this.visualTransformation, this.trailingIcon, this.keyboardOptions, this.supportingText, this.readOnly, this.style, this.color, composer, a2, a3, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
