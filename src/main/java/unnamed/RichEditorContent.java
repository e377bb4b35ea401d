/*
 * Stores every argument of a rich text editor call so that the call can be run again. invoke
 * converts the stored changed and defaults masks and passes them, with the stored values in
 * declaration order, to BasicRichTextEditorKt.a. The object holds no other state, and its second
 * argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.mohamedrejeb.richeditor.ui.BasicRichTextEditorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RichEditorContent implements Function2 {
    public final RichTextState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * The three int limits are forwarded unchanged and in this order, so swapping them changes
     * which editor parameter each one feeds.
     */
    public final int firstLimit;
    public final int secondLimit;
    public final int thirdLimit;
    public final Function1 callback;
    public final MutableInteractionSource interactionSource;
    public final Brush brush;
    public final Function3 decorationBox;
    public final PaddingValuesImpl contentPadding;
    /**
     * changed and defaults are the masks given to the constructor; both go through
     * RecomposeScopeImplKt.a before use.
     */
    public final int changed;
    public final int defaults;

    public RichEditorContent(RichTextState state, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int firstLimit, int secondLimit, int thirdLimit, Function1 callback, MutableInteractionSource interactionSource, Brush brush, Function3 decorationBox, PaddingValuesImpl contentPadding, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.thirdLimit = thirdLimit;
        this.callback = callback;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.decorationBox = decorationBox;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR with 1 sets the lowest bit of the stored changed mask before conversion, so a mask of
        // 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.a(this.defaults);
        // All arguments are positional and several share a type, so a swapped pair would still
        // compile; the order must match the callee exactly.
        BasicRichTextEditorKt.a(this.state, this.modifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.firstLimit, this.secondLimit, this.thirdLimit, this.callback, this.interactionSource, this.brush, this.decorationBox, this.contentPadding, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
