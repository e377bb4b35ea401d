/*
 * Stores every argument of one BasicTextKt.c call so that the same call can be repeated later when
 * Compose invokes this Function2 with a Composer. Before the call, invoke runs both stored change
 * masks through RecomposeScopeImplKt.a. It reads the second invoke argument as an Integer but does
 * not use it.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 taking a Composer and an Integer; each field keeps one argument in the
 * order BasicTextKt.c expects.
 */
public final class BasicTextComposableLambda implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean hasSelection;
    public final int maxLines;
    public final int minLines;
    public final FontFamily.Resolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final Function1 onTextLayoutAction;
    public final TextAutoSize autoSize;
    /**
     * The first change mask; invoke ORs in 1 before passing it on, so its low bit is always set on
     * the repeated call.
     */
    public final int changed;
    /**
     * The second change mask, passed through RecomposeScopeImplKt.a without the extra bit.
     */
    public final int changed1;

    public BasicTextComposableLambda(Modifier modifier, AnnotatedString text, Function1 onTextLayout, boolean softWrap, Map inlineContent, TextStyle style, int overflow, boolean hasSelection, int maxLines, int minLines, FontFamily.Resolver resolver, SelectionController selectionController, Function1 onTextLayoutAction, TextAutoSize textAutoSize, int changed, int changed1) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.hasSelection = hasSelection;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = resolver;
        this.selectionController = selectionController;
        this.onTextLayoutAction = onTextLayoutAction;
        this.autoSize = textAutoSize;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // An argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 on in the first mask only. For example, a stored value of 6 becomes 7
        // before RecomposeScopeImplKt.a sees it.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        // Arguments go in the exact order BasicTextKt.c takes them, with the composer and both
        // adjusted masks last.
        BasicTextKt.c(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.overflow, this.hasSelection, this.maxLines, this.minLines, this.fontFamilyResolver, this.selectionController, this.onTextLayoutAction, this.autoSize, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
