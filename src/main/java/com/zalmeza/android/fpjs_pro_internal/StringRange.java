/*
 * Immutable bundle of a text, a prefix, a suffix and a Kotlin IntRange, set once; the static step,
 * counter and total are shared by every instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.ranges.IntRange;

public final class StringRange {

    public static int step = 1;
    public static int counter;
    public static int total = 0;
    public final IntRange range;
    public final String suffix;
    public final String text;
    public final String prefix;

    public StringRange(String text, String prefix, String suffix, IntRange range) {
        this.text = text;
        this.prefix = prefix;
        this.suffix = suffix;
        this.range = range;
    }
}
