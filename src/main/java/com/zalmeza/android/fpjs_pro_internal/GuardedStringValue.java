/*
 * ResultSource that returns a fixed string from produce, while each call advances the static
 * flowState counter and a parity check on it guards a throw branch.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class GuardedStringValue extends ResultSource<String> {
    public static int flowState;
    public final String value;

    static {
        initStateB();
        initStateA();
    }

    public GuardedStringValue(String value) {
        super();
        this.value = value;
    }

    public static void initStateA() {}

    public static void initStateB() {}

    @Override
    public final String produce() {
        // i + 95 and then (i ^ 15) + ((i & 15) << 1), which equals i + 15, add 110 modulo 128 per
        // call. Starting from 1, flowState stays odd (1 to 111, then 93), so the throw branch is
        // skipped.
        int i = (flowState + 95) % 128;
        int next = (i ^ 15) + ((i & 15) << 1);
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    static {
        flowState = 1;
    }
}
