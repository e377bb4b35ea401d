/*
 * ResultSource that boxes a fixed long in produce, while each call advances two static counters
 * whose parity guards two throw branches.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongHolder extends ResultSource<Long> {
    public static int flowState;
    public static int flowStateAlt = 1;
    public final long value;

    public LongHolder(long value) {
        super();
        this.value = value;
    }

    @Override
    public final Long produce() {
        int state = flowState;
        // (state & 91) + (state | 91) equals state + 91, and (current ^ 89) + ((current & 89) <<
        // 1) equals current + 89. So next is state + 180 and current + 1 is state + 92, both of
        // the same parity as state. Starting from 0 (giving 91, then 180, then 92), the counter
        // stays even and neither throw branch runs.
        flowState = ((flowStateAlt = ((state & 91) + (state | 91)) % 128) + 63) % 128;
        Long l = value;
        int current = flowStateAlt;
        int next = (current ^ 89) + ((current & 89) << 1);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        current++;
        flowState = current % 128;
        if (current % 2 != 0) {
            int trap = 8 / 0;
        }
        return l;
    }
}
