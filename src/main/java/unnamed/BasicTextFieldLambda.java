/*
 * Supplies the inner text-field content to a caller-provided decoration function. Each call
 * receives a Composer and an int flag word; it wraps the captured text-field state into a
 * composable built from androidx.compose.foundation.text.c and passes that composable to content.
 * All eighteen values are fixed at construction, so a new instance is needed whenever any of them
 * changes. When composer.C returns false, content is not called and composer.v runs instead.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldLambda implements Function2 {
    public final Density density;
    public final boolean enabled;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final Function3 content;
    public final Modifier decorationModifier;
    public final Modifier drawModifier;
    public final Modifier focusModifier;
    public final LegacyTextFieldState legacyState;
    public final Modifier modifier;
    public final int maxLines;
    public final int minLines;
    public final OffsetMapping offsetMapping;
    public final Function1 onValueChange;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldSelectionManager selectionManager;
    public final TextStyle textStyle;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;

    /**
     * Copies every argument into the field of the same name; the parameter order differs from the
     * field declaration order, so callers must follow this signature rather than the field list.
     */
    public BasicTextFieldLambda(final Function3 content, final LegacyTextFieldState legacyState, final TextStyle textStyle, final int minLines, final int maxLines, final TextFieldScrollerPosition scrollerPosition, final TextFieldValue value, final VisualTransformation visualTransformation, final Modifier modifier, final Modifier decorationModifier, final Modifier focusModifier, final Modifier drawModifier, final BringIntoViewRequester bringIntoViewRequester, final TextFieldSelectionManager selectionManager, final boolean enabled, final Function1 onValueChange, final OffsetMapping offsetMapping, final Density density) {
        this.content = content;
        this.legacyState = legacyState;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.decorationModifier = decorationModifier;
        this.focusModifier = focusModifier;
        this.drawModifier = drawModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The second argument must be a boxed Integer; anything else fails the cast before any
        // composition work happens.
        final int intValue = (Integer) o2;
        // The low bit, and whether the low two bits differ from 2, are passed to composer.C; flags
        // 2 give (0, false) and flags 3 give (1, true).
        if (composer.C(intValue & 1, (intValue & 0x3) != 2)) {
            // Every captured field except content goes into the wrapped composable, in the order
            // its constructor takes them; content then receives that composable, the composer and
            // the constant 6.
            this.content.invoke(ComposableLambdaKt.b(-44346382, new androidx.compose.foundation.text.c(this.legacyState, this.textStyle, this.minLines, this.maxLines, this.scrollerPosition, this.value, this.visualTransformation, this.modifier, this.decorationModifier, this.focusModifier, this.drawModifier, this.bringIntoViewRequester, this.selectionManager, this.enabled, this.onValueChange, this.offsetMapping, this.density), composer), composer, 6);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
