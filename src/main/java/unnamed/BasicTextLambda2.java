/*
 * Stores every argument of one BasicTextKt.a call together with three int masks, and each invoke
 * replays that call with the Composer it is handed, returning Unit. The object holds no other
 * state, so repeated invokes pass the same captured values.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda2 implements Function2 {
    public final AnnotatedString $text;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Map $inlineContent;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public BasicTextLambda2(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map map, int i4, int i5, int i6) {
        this.$text = annotatedString;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$onTextLayout = function1;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$inlineContent = map;
        this.$$changed = i4;
        this.$$changed1 = i5;
        this.$$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask has bit 0 forced on, so a captured 6 becomes 7; $$changed1 is passed
        // through without it, and $$default goes straight to BasicTextKt.a without
        // RecomposeScopeImplKt.a.
        int iA = RecomposeScopeImplKt.a(this.$$changed | 1);
        int iA2 = RecomposeScopeImplKt.a(this.$$changed1);
        BasicTextKt.a(this.$text, this.$modifier, this.$style, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, composer, iA, iA2, this.$$default);
        return Unit.INSTANCE;
    }
}
