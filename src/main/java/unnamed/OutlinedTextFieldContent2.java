/*
 * Restart lambda that calls OutlinedTextFieldKt.a again. It passes the sixteen values captured at
 * construction in their original order, then the caller's composer and two recomputed flag ints.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set only by the constructor, so every call passes exactly the values
 * stored at creation.
 */
public final class OutlinedTextFieldContent2 implements Function2 {
    public final boolean $enabled;
    public final boolean $isError;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final Function2 $labelContent;
    /**
     * minLines and maxLines are passed on unchecked; this class enforces no relation between them.
     */
    public final int $maxLines;
    public final int $minLines;
    public final Function2 $placeholderContent;
    public final boolean $singleLine;
    public final TextStyle $textStyle;
    public final VisualTransformation $visualTransformation;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final String $value;
    public final Shape $shape;
    public final TextFieldColors $colors;
    /**
     * The two masks are handled differently: only $$changed gets bit 0 set before it is passed on.
     */
    public final int $$changed;
    public final int $$changed1;

    public OutlinedTextFieldContent2(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 labelContent, Function2 placeholderContent, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isError, int minLines, int maxLines, Shape shape, TextFieldColors textFieldColors, int changed, int changed1) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$labelContent = labelContent;
        this.$placeholderContent = placeholderContent;
        this.$singleLine = singleLine;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$isError = isError;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$shape = shape;
        this.$colors = textFieldColors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask goes through updateChangedFlags as stored, without the extra bit.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        OutlinedTextFieldKt.a(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$labelContent, this.$placeholderContent, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$isError, this.$minLines, this.$maxLines, this.$shape, this.$colors, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
