/*
 * Holds every argument of a TextKt.c call, including the composition flag words, so the same text
 * can be laid out again through the two-argument invoke once a composer is given. Nothing is
 * computed at construction. invoke forwards each stored field in the same order and adjusts only
 * the first flag word.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextFunction implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * Passed on ORed with 1, through RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    /**
     * Goes through RecomposeScopeImplKt.a without the extra bit.
     */
    public final int changedFlagsTwo;
    /**
     * Passed to TextKt.c untouched, as its last argument.
     */
    public final int defaultFlags;

    public StyledTextFunction(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changedFlags, int changedFlagsTwo, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer intObj2 = (Integer) obj2;
        // The caller's integer is read and dropped; the flags come only from stored fields, so
        // every invoke forwards the same values.
        intObj2.intValue();
        // E.g. a stored changedFlags of 6 reaches RecomposeScopeImplKt.a as 7, while a value that
        // is already odd is left unchanged by the OR.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.a(this.changedFlagsTwo);
        TextKt.c(this.text, this.modifier, (long) this.color, (long) this.fontSize, (FontWeight) this.fontWeight, this.fontFamily, (long) this.letterSpacing, (TextAlign) this.textAlign, (long) this.lineHeight, (int) this.overflow, this.softWrap, (int) this.maxLines, (int) this.minLines, (Map) this.inlineContent, (Function1) this.onTextLayout, this.style, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
