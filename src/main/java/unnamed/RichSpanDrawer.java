/*
 * Draws style decorations for a rich text state in two passes. The first pass walks the span list
 * p and builds (style, range) pairs, joining neighbours. The second pass hands each pair to its
 * style's d() together with the current layout result and the stored offsets. The pair list is
 * rebuilt on every invoke, so nothing carries over from one draw to the next.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import com.mohamedrejeb.richeditor.model.RichSpan;
import com.mohamedrejeb.richeditor.model.RichSpanStyle;
import com.mohamedrejeb.richeditor.model.RichTextState;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RichSpanDrawer implements Function1 {
    public final RichTextState state;
    public final float offsetX;
    public final float offsetY;

    public RichSpanDrawer(RichTextState richTextState, float f, float f2) {
        this.state = richTextState;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        ArrayList arrayList = new ArrayList();
        RichTextState richTextState = this.state;
        SnapshotStateList spans = richTextState.p;
        int spanCount = spans.size();
        for (int i = 0; i < spanCount; i++) {
            RichSpan richSpan = (RichSpan) spans.get(i);
            Pair pair = (Pair) CollectionsKt.J(arrayList);
            RichSpan innerSpan = richSpan.f();
            // The range end comes from the span returned by f() when there is one, and from this
            // span's own f otherwise. The end is the low 32 bits of that packed value, while the
            // start is always the high 32 bits of this span's f.
            long j = innerSpan != null ? innerSpan.f : richSpan.f;
            int end = (int) (j & 4294967295L);
            // Adjacent spans with the same style class are merged into one range.
            if (pair != null && pair.getFirst().getClass() == richSpan.h.getClass() && ((int) (((TextRange) pair.getSecond()).a & 4294967295L)) == ((int) (richSpan.f >> 32))) {
                // Example: a last pair (style of class A, 0..5) followed by a class A span that
                // starts at 5 and ends at 9 is replaced by one pair covering 0..9. The first style
                // object is kept.
                int lastIndex = arrayList.size() - 1;
                Object first = pair.getFirst();
                long j2 = TextRangeKt.a((int) (((TextRange) pair.getSecond()).a >> 32), end);
                arrayList.set(lastIndex, new Pair(first, new TextRange(j2)));
            } else {
                // A different style class, a gap between the ranges or an empty list starts a new
                // pair instead.
                RichSpanStyle style = richSpan.h;
                long j3 = TextRangeKt.a((int) (richSpan.f >> 32), end);
                arrayList.add(new Pair(style, new TextRange(j3)));
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Pair pair2 = (Pair) arrayList.get(i);
            RichSpanStyle richSpanStyle = (RichSpanStyle) pair2.getFirst();
            long j4 = ((TextRange) pair2.getSecond()).a;
            TextLayoutResult textLayoutResult = (TextLayoutResult) ((SnapshotMutableStateImpl) richTextState.h).getValue();
            // The layout result is read again for each pair. A pair is skipped when the result is
            // null, or when its text length differs from the length of the text under j().
            if (textLayoutResult != null && richTextState.j().f.length() == textLayoutResult.b.a.a.f.length()) {
                richSpanStyle.d(drawScope, textLayoutResult, j4, richTextState.z, this.offsetX, this.offsetY);
            }
        }
        return Unit.INSTANCE;
    }
}
