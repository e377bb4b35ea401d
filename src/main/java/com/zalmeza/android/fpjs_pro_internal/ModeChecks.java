/*
 * Reports whether a list lacks Mode.ModeTwo.INSTANCE: 0 if the list contains it, 1 if not.
 * markerAbsentFlag wraps markerAbsent, and both write two shared static counters whose parity
 * guards throw branches.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ModeChecks {
    public static int flowState;
    public static int flowStateAlt = 1;

    public static final int markerAbsentFlag(List list) {
        int state = flowState;
        // ((state | 71) << 1) - (state ^ 71) equals state + 71. The parity taken here is checked
        // only after markerAbsent returns.
        int next = ((state | 71) << 1) - (state ^ 71);
        flowStateAlt = next % 128;
        int parity = next % 2;
        int flag = markerAbsent(list);
        if (parity == 0) {
            int trap = 21 / 0;
        }
        return flag;
    }

    public static final int markerAbsent(List list) {
        int state = flowStateAlt;
        // next is state + 35. An odd value runs contains and then throws NullPointerException.
        int next = ((state | 35) << 1) - (state ^ 35);
        flowState = next % 128;
        int parity = next % 2;
        Mode.ModeTwo marker = Mode.ModeTwo.INSTANCE;
        if (parity != 0) {
            list.contains(marker);
            throw null;
        }
        // Uses equals on the list's elements, so any element equal to the marker counts as
        // present.
        if (list.contains(marker)) {
            return 0;
        }
        int current = flowStateAlt;
        flowState = ((current & 115) + (current | 115)) % 128;
        return 1;
    }
}
