/*
 * Immutable pair of lists. getSecond also advances two shared static counters before returning the
 * second list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListPair {
    public static int flowState;
    public static int flowStateAlt = 1;
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }

    public final List getSecond() {
        // flowStateAlt becomes flowState + 23 modulo 128, and flowState becomes that + 119 modulo
        // 128. Neither affects the returned list.
        flowState = ((flowStateAlt = (flowState + 23) % 128) + 119) % 128;
        return second;
    }
}
