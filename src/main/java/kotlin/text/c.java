package kotlin.text;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

// Maps a range of indices to the matching part of the text.
public final class c implements Function1 {
    /**
     * The text is fixed at construction; every call slices this same CharSequence.
     */
    public final CharSequence c;

    public c(CharSequence text) {
        this.c = text;
    }

    @Override
    public final Object invoke(Object range) {
        return StringsKt__StringsKt.i(this.c, (IntRange) range);
    }
}
