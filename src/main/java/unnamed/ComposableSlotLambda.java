/*
 * A single composable slot class that calls one of three content helpers, chosen by variant. Each
 * helper receives the stored colour, text style, content lambda and flags. Variant 0 goes to
 * ProvideContentColorTextStyleKt.a, variant 1 to RichTextEditorImplKt.a, and any other value to
 * TextFieldImplKt.b. The int passed at call time is ignored by every branch.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final int variant;

    public final long $containerColor;

    public final TextStyle $textStyle;

    public final Function2 $content;

    public final int $$changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return invokeContentColor((Composer) p1, ((Integer) p2).intValue());
            case 1:
                return invokeRichTextEditor((Composer) p1, ((Integer) p2).intValue());
            default:
                // Calls the typed overload below rather than this method again, because the
                // arguments have been cast to Composer and int.
                return invoke((Composer) p1, ((Integer) p2).intValue());
        }
    }

    public final Unit invokeContentColor(Composer composer, int i) {
        // The stored flags are OR-ed with 1 before RecomposeScopeImplKt.a, the same as in the
        // default branch. The rich text branch instead puts the stored flags last.
        ProvideContentColorTextStyleKt.a(this.$containerColor, this.$textStyle, this.$content, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    // here the stored flags are passed as the editor's default mask
    public final Unit invokeRichTextEditor(Composer composer, int i) {
        RichTextEditorImplKt.a(this.$containerColor, this.$textStyle, this.$content, composer, RecomposeScopeImplKt.a(1), this.$$changed);
        return Unit.INSTANCE;
    }

    public final Unit invoke(Composer composer, int i) {
        TextFieldImplKt.b(this.$containerColor, this.$textStyle, this.$content, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * variant is stored as given, so any value other than 0 or 1 selects the TextFieldImplKt
     * branch. marker is not stored.
     */
    public ComposableSlotLambda(long containerColor, TextStyle textStyle, Function2 content, int changed, int variant, byte marker) {
        this.variant = variant;
        this.$containerColor = containerColor;
        this.$textStyle = textStyle;
        this.$content = content;
        this.$$changed = changed;
    }

    // always the rich text editor slot; the fourth argument is not stored
    public ComposableSlotLambda(long containerColor, TextStyle textStyle, Function2 content, int ignored, int flags) {
        this.variant = 1;
        this.$containerColor = containerColor;
        this.$textStyle = textStyle;
        this.$content = content;
        this.$$changed = flags;
    }
}
