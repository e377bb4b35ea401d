/*
 * Captures the full argument list of a basic text field call and replays it when Compose invokes
 * this Function2 with a Composer. The caller-set classId picks between two functions. With 0, the
 * stored text is treated as a TextFieldValue and BasicTextFieldKt.a is called. With any other
 * value, it is treated as a String and BasicTextFieldKt.b is called. Apart from text and
 * decorationBox, both calls receive the same stored fields in the same order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContentLambda3 implements Function2 {
    public final int classId;
    public final Brush brush;
    public final int changed;
    /**
     * Passed to both calls exactly as stored, with no conversion.
     */
    public final int defaults;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final Function1 onValueChange;
    public final boolean singleLine;
    /**
     * Declared as Object because its type follows classId. Storing a String with classId 0, or a
     * TextFieldValue with any other classId, makes invoke() throw ClassCastException.
     */
    public final Object text;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    /**
     * Typed as Function3 for the classId 0 call. The other branch casts it to
     * ComposableLambdaImpl, so for any classId but 0 it has to be an instance of that class.
     */
    public final Function3 decorationBox;
    /**
     * The second flag word. Unlike changed, it is passed on without forcing bit 0.
     */
    public final int changed1;

    public TextFieldContentLambda3(Object text, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush brush, Function3 decorationBox, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The two flag words and text are read into locals once, before the switch, because both
        // branches use them.
        int changed1 = this.changed1;
        int changed = this.changed;
        Object text = this.text;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // changed | 1 forces bit 0 before RecomposeScopeImplKt.a, so 0x30 becomes 0x31.
                // changed1 goes through it unmodified, and defaults is passed as stored.
                BasicTextFieldKt.a((TextFieldValue) text, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.decorationBox, composer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // Same argument list as the call above, except that text is cast to String and
                // decorationBox to ComposableLambdaImpl. Either cast throws ClassCastException if
                // the stored object is of another type.
                BasicTextFieldKt.b((String) text, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, (ComposableLambdaImpl) this.decorationBox, composer2, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
