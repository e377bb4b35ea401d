/*
 * Runs one edit or conversion picked by kind, using two ints captured at construction. Kind 0
 * works on a TextFieldBuffer whose range is packed into h, start in the upper 32 bits and end in
 * the lower. It counts first code points back from the start and second forward from the end, then
 * hands both char ranges to ImeEditCommand_androidKt.a. Kind 1 clamps first and second into the
 * buffer text and hands a non-empty range to c. Any other kind packs first and second into an
 * IntOffset.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.callevik.course.impl.presentation.screens.learn.LearnChartIndicatorOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TextFieldEditAction implements Function1 {
    public final int kind;
    public final int first;
    public final int second;

    public TextFieldEditAction(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        switch (kind) {
            case 0:
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                // A negative count sends a message naming both values to InlineClassHelperKt.a. If
                // that call returns, the matching loop below does not run and its length stays 0.
                if (first < 0 || second < 0) {
                    InlineClassHelperKt.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + first + " and " + second + " respectively.");
                }
                // Count chars before the selection start, treating surrogate pairs as one code point.
                int lengthBefore = 0;
                // Walks back from the start, one code point per step: a high surrogate followed by
                // a low one adds 2 chars, anything else adds 1. Example: for the text a😀b with
                // start 3 and first 1, the walk checks chars 1 and 2, finds a pair and gives
                // lengthBefore 2.
                for (int step = 0; step < first; step++) {
                    int next = lengthBefore + 1;
                    long selection = textFieldBuffer.h;
                    PartialGapBuffer partialGapBuffer = textFieldBuffer.f;
                    int rangeField = TextRange.c;
                    int selectionStart = (int) (selection >> 32);
                    // Reaching the text's beginning ends the walk early and caps lengthBefore at
                    // the start offset, so first 5 with start 2 gives 2.
                    if (selectionStart <= next) {
                        lengthBefore = selectionStart;
                        break;
                    }
                    char charAt = partialGapBuffer.charAt((selectionStart - next) - 1);
                    char charAt2 = partialGapBuffer.charAt(((int) (textFieldBuffer.h >> 32)) - next);
                    if (!Character.isHighSurrogate(charAt) || !Character.isLowSurrogate(charAt2)) {
                        lengthBefore = next;
                    } else {
                        lengthBefore += 2;
                    }
                }
                // Count chars after the selection end, treating surrogate pairs as one code point.
                int lengthAfter = 0;
                // The same walk runs forward from the end in the lower 32 bits of h. The pair
                // check reads the chars at end+next-1 and end+next.
                for (int step = 0; step < second; step++) {
                    int next = lengthAfter + 1;
                    long selection = textFieldBuffer.h;
                    PartialGapBuffer partialGapBuffer = textFieldBuffer.f;
                    int rangeField = TextRange.c;
                    // Once a step would reach the text's length, lengthAfter is capped at the
                    // chars left after the end. Length 10 and end 7 give 3, however large second
                    // is.
                    if (((int) (selection & 4294967295L)) + next >= partialGapBuffer.length()) {
                        lengthAfter = partialGapBuffer.length() - ((int) (textFieldBuffer.h & 4294967295L));
                        break;
                    }
                    char charAt = partialGapBuffer.charAt((((int) (textFieldBuffer.h & 4294967295L)) + next) - 1);
                    char charAt2 = partialGapBuffer.charAt(((int) (textFieldBuffer.h & 4294967295L)) + next);
                    if (!Character.isHighSurrogate(charAt) || !Character.isLowSurrogate(charAt2)) {
                        lengthAfter = next;
                    } else {
                        lengthAfter += 2;
                    }
                }
                long selection = textFieldBuffer.h;
                int rangeField = TextRange.c;
                int selectionEnd = (int) (selection & 4294967295L);
                // The range after the end is handed over first. The second range is then computed
                // from h read again, so it reflects whatever the first call left in h.
                ImeEditCommand_androidKt.a(textFieldBuffer, selectionEnd, lengthAfter + selectionEnd);
                ImeEditCommand_androidKt.a(textFieldBuffer, ((int) (textFieldBuffer.h >> 32)) - lengthBefore, (int) (textFieldBuffer.h >> 32));
                return Unit.INSTANCE;
            case 1:
                TextFieldBuffer buffer = (TextFieldBuffer) obj;
                TextRange pendingRange = buffer.i;
                PartialGapBuffer partialGapBuffer = buffer.f;
                // A non-null i leads to d(null) before the range is computed.
                if (pendingRange != null) {
                    buffer.d(null);
                }
                int length = partialGapBuffer.length();
                boolean collapsed = true;
                // Both ends are clamped into 0..length, and the range goes to c in ascending order
                // only if it is non-empty. First 8, second 3 and length 5 give start 5 and end 3,
                // so c gets 3 and 5; first 4 with second 4 calls nothing.
                int start = RangesKt.coerceIn(first, 0, length);
                int length2 = partialGapBuffer.length();
                int end = RangesKt.coerceIn(second, 0, length2);
                if (start != end) {
                    collapsed = false;
                }
                if (!collapsed) {
                    if (start < end) {
                        buffer.c(start, end, null);
                    } else {
                        buffer.c(end, start, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                Density density = (Density) obj;
                List list = LearnChartIndicatorOverlayKt.indicators;
                // getClass acts only as a null check on the Density. first fills the upper 32 bits
                // and second, masked to 32 bits, the lower, so a negative second such as -1 cannot
                // spill into first's bits. First 3 and second 5 pack to 3 shifted left 32, ORed
                // with 5.
                density.getClass();
                return new IntOffset(((long) first << 32) | ((long) (second & 4294967295L)));
        }
    }
}
