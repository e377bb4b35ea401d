/*
 * Handles a tap at a text offset. It looks up the ranges tagged "definition" at that offset,
 * matches a range's value to a DefinitionItem, and reports a DefinitionPopupState positioned over
 * the tapped term together with popupKey. If no tagged range covers the offset,
 * onMissingDefinition is called. If a range exists but no item matches, or no layout is stored
 * yet, nothing is called.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import com.callevik.course.api.model.DefinitionItem;
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DefinitionClickHandler implements Function1 {
    public final AnnotatedString text;
    public final List items;
    public final Function0 onMissingDefinition;
    /**
     * Holds the TextLayoutResult once the text has been laid out; while it is null, a matched tap
     * still produces no popup.
     */
    public final MutableState layoutResult;
    public final Function2 onDefinitionFound;
    public final int popupKey;

    public DefinitionClickHandler(AnnotatedString text, List items, Function0 onMissingDefinition, MutableState layoutResult, Function2 onDefinitionFound, int popupKey) {
        this.text = text;
        this.items = items;
        this.onMissingDefinition = onMissingDefinition;
        this.layoutResult = layoutResult;
        this.onDefinitionFound = onDefinitionFound;
        this.popupKey = popupKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is a character offset into text and is used as both the start and the end
        // of the lookup.
        int offset = ((Number) obj).intValue();
        List ranges = this.text.c(offset, offset, "definition");
        if (!ranges.isEmpty()) {
            AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.y(ranges);
            Iterator it = this.items.iterator();
            Object candidate;
            // Stops at the first item for which StringsKt.t(match, range value, true) holds. If
            // none does, candidate ends as null and neither callback runs.
            while (true) {
                if (it.hasNext()) {
                    candidate = it.next();
                    if (StringsKt.t(((DefinitionItem) candidate).getMatch(), (String) range.a, true)) {
                        break;
                    }
                } else {
                    candidate = null;
                    break;
                }
            }
            DefinitionItem definitionItem = (DefinitionItem) candidate;
            if (definitionItem != null) {
                TextLayoutResult textLayoutResult = (TextLayoutResult) this.layoutResult.getValue();
                if (textLayoutResult != null) {
                    int key = this.popupKey;
                    range.getClass();
                    MultiParagraph multiParagraph = textLayoutResult.b;
                    int start = range.b;
                    // range.c minus 1 is used as the last index. For a range with b = 5 and c = 5
                    // this gives 4, which is raised back to 5 so the line lookup never goes before
                    // start.
                    int end = range.c - 1;
                    if (end < start) {
                        end = start;
                    }
                    int line = multiParagraph.d(end);
                    float linePosition = multiParagraph.b(line);
                    // Move the start to the first character of the range that lies on the last line
                    if (start <= end) {
                        // For example, in a range 10..20 where d gives 0 for indexes 10 to 14 and
                        // 1 for 15 to 20, start becomes 15. If no index matches, start stays
                        // unchanged.
                        int index = start;
                        while (true) {
                            if (multiParagraph.d(index) == line) {
                                start = index;
                                break;
                            }
                            if (index == end) {
                                break;
                            }
                            index++;
                        }
                    }
                    // x is the mean of f at start and at end + 1; for example, 40 and 100 give 70.
                    // y is b of the line found for end, and the last value is the upper 32 bits of
                    // textLayoutResult.c.
                    this.onDefinitionFound.invoke(Integer.valueOf(key), new DefinitionPopupState(definitionItem.getTitle(), definitionItem.getDescription(), (textLayoutResult.f(start, true) + textLayoutResult.f(end + 1, true)) / 2.0f, linePosition, (int) (textLayoutResult.c >> 32)));
                }
            }
        } else {
            this.onMissingDefinition.invoke();
        }
        return Unit.INSTANCE;
    }
}
