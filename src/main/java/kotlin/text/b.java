/*
 * The Pair returned holds the match index and the delimiter length, so callers get the same shape
 * from both modes, and a char match always has length 1. With several strings, each position from
 * the clamped start is tried in turn, and at each position the strings are tried in list order, so
 * the earliest position wins and list order only breaks ties: on "abc" from 0, ["ab", "a"] gives
 * (0, 2) while ["a", "ab"] gives (0, 1). String input is compared with String.regionMatches, any
 * other CharSequence through StringsKt__StringsKt.f.
 */
package kotlin.text;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

// Finds the next delimiter from a start index and returns (index, delimiter length), or null.
// Mode 0 searches a char array, any other mode a list of strings.
public final class b implements Function2 {

    public final int c;
    /**
     * Cast to char[] in mode 0 and to a List of String otherwise; a mismatched pair of mode and
     * delimiters throws ClassCastException on first invoke.
     */
    public final Object f;

    public b(int mode, Object delimiters) {
        this.c = mode;
        this.f = delimiters;
    }

    @Override
    public final Object invoke(Object input, Object start) {
        int mode = this.c;
        Pair result = null;
        Object delimiters = this.f;
        switch (mode) {
            case 0: {
                char[] chars = (char[]) delimiters;
                CharSequence text = (CharSequence) input;
                int startIndex = ((Integer) start).intValue();
                int index = StringsKt__StringsKt.d(text, chars, startIndex, false);
                // A negative index means no delimiter was found, and null is returned.
                if (index >= 0) {
                    result = new Pair(Integer.valueOf(index), 1);
                }
                return result;
            }
            default: {
                List strings = (List) delimiters;
                CharSequence text = (CharSequence) input;
                int startIndex = ((Integer) start).intValue();
                Pair match = null;
                // An empty list skips this shortcut and goes through the scan, where no string
                // ever matches, so the result is null.
                if (strings.size() == 1) {
                    String single = (String) CollectionsKt.f0(strings);
                    int index = StringsKt.x(text, single, startIndex, false, 4);
                    if (index >= 0) {
                        match = new Pair(Integer.valueOf(index), single);
                    }
                } else {
                    // A negative start is clamped, e.g. -3 becomes 0, so scanning begins at the
                    // first character.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    IntProgression progression = new IntRange(startIndex, text.length(), 1);
                    int step = progression.step;
                    int last = progression.last;
                    if (text instanceof String) {
                        // When the start already lies past last, the loop is skipped and null
                        // comes back.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator it = strings.iterator();
                                Object found = null;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String candidate = (String) next;
                                    // Candidate is the receiver at offset 0 and text the region at
                                    // startIndex; an empty candidate matches at any position, and
                                    // a longer one fails where it would run past the end of text.
                                    if (candidate.regionMatches(0, (String) text, startIndex, candidate.length())) {
                                        found = next;
                                        break;
                                    }
                                }
                                String matched = (String) found;
                                if (matched != null) {
                                    match = new Pair(Integer.valueOf(startIndex), matched);
                                    break;
                                }
                                // Stopping on equality with last, before adding step, ends the
                                // scan once the final position is tested.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                        while (true) {
                            Iterator it = strings.iterator();
                            Object found = null;
                            while (it.hasNext()) {
                                Object next = it.next();
                                String candidate = (String) next;
                                if (StringsKt__StringsKt.f(candidate, 0, text, startIndex, candidate.length(), false)) {
                                    found = next;
                                    break;
                                }
                            }
                            String matched = (String) found;
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(startIndex), matched);
                                break;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                }
                if (match != null) {
                    // Swaps the matched string for its length, e.g. (4, "--") becomes (4, 2).
                    result = new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return result;
            }
        }
    }
}
