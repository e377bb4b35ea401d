/*
 * Captures the state, the two paddings, the line limits and four callbacks of
 * PageEditComponentsKt.RichTextEditor. When invoked with a Composer, it makes that call with them
 * in stored order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageEditComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RichTextEditorLambda implements Function2 {
    public final RichTextState richTextState;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int minLines;
    public final int maxLines;
    public final Function1 onTextChange;
    public final Function1 onSelectionChange;
    public final Function0 onFocus;
    public final Function0 onDone;

    /**
     * The maxLines2 argument fills maxLines and the function0 argument fills onDone.
     */
    public RichTextEditorLambda(final RichTextState richTextState, final float horizontalPadding, final float verticalPadding, final int minLines, final int maxLines2, final Function1 onTextChange, final Function1 onSelectionChange, final Function0 onFocus, final Function0 function0, final int n) {
        this.richTextState = richTextState;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.minLines = minLines;
        this.maxLines = maxLines2;
        this.onTextChange = onTextChange;
        this.onSelectionChange = onSelectionChange;
        this.onFocus = onFocus;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags come from the fixed constant 1769481 run through updateChangedFlags rather
        // than from a stored mask, so no captured value feeds into them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1769481);
        // The argument order must match RichTextEditor's parameters: state, the two float
        // paddings, minLines, maxLines, then the two Function1 and the two Function0 callbacks.
        PageEditComponentsKt.RichTextEditor(this.richTextState, this.horizontalPadding, this.verticalPadding, this.minLines, this.maxLines, this.onTextChange, this.onSelectionChange, this.onFocus, this.onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
