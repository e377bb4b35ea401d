/*
 * Wraps one call to BasicTextKt.b as a callback taking a Composer, with every text argument
 * captured at construction. invoke ignores p1, treats p0 as the Composer, sets the low bit of
 * changed before passing it on, passes changedFlags through unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    /**
     * Passed as the last argument without change, unlike changed, which gets bit 1 set first.
     */
    public final int changedFlags;
    public final String text;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle textStyle;
    public final boolean softWrap;
    public final Modifier modifier;
    public final int overflow;
    public final ColorProducer colorProducer;
    public final int changed;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int res = RecomposeScopeImplKt.a(this.changed | 1);
        // The argument order follows the constructor's parameter order, not the field declaration
        // order. If the order of the ints maxLines, minLines and overflow were mixed up, the code
        // would still compile but pass the wrong values.
        BasicTextKt.b(this.text, this.modifier, this.textStyle, this.onTextLayout, this.maxLines, this.softWrap, this.minLines, this.overflow, this.colorProducer, composer, res, this.changedFlags);
        return Unit.INSTANCE;
    }

    public BasicTextLambda(
            String text,
            Modifier modifier,
            TextStyle textStyle,
            Function1 onTextLayout,
            int maxLines,
            boolean softWrap,
            int minLines,
            int overflow,
            ColorProducer colorProducer,
            int changed,
            int changedFlags
    ) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.colorProducer = colorProducer;
        // Stored as given; invoke ORs 1 into it at each call, so a stored 0 is passed as 1.
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
