/*
 * Immutable record of a list, a flag, a name and a timestamp. The static readField reads either
 * name or timestamp from args[0]: MiscUtils.mix and MiscUtils.evaluate combine the seven int
 * parameters, and the result picks the branch. Only args[0] is read as data, and both branches
 * advance two shared static counters whose parity guards throws.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import unnamed.MiscUtils;

public final class SensorConfig {
    public static int flowState;
    public static int flowStateAlt = 1;
    public final List items;
    public final boolean enabled;
    public final String name;
    public final long timestamp;

    public SensorConfig(List items, boolean enabled, String name, long timestamp) {
        this.items = items;
        this.enabled = enabled;
        this.name = name;
        this.timestamp = timestamp;
    }

    // Returns either the name or the timestamp of args[0], chosen by an obfuscated predicate
    public static Object readField(int selector, int offset, Object[] args, int left, int middle, int right, int guard) {
        // maskA through maskD are bitwise combinations of left, middle and right, and they feed
        // only the evaluate call below.
        int notLeft = ~left;
        int maskA = ~(notLeft | right);
        int maskB = ~(notLeft | middle) | maskA | ~(right | middle);
        int maskC = ~(notLeft | ~middle) | maskA;
        int maskD = ~(middle | left) | ~(~right | left);
        int mixed = MiscUtils.mix(guard, 1849324972, 929125522 * selector + (left + right + offset));
        // Any result other than 1 selects the name branch; exactly 1 selects the timestamp branch.
        if (MiscUtils.evaluate(mixed, -2087387136,
                guard * 1549712660 + (selector * 548722830 + (offset * -2058558961
                + (maskD * 715 + (maskC * -715 + (maskB * -715 + (right * -2058559676 + (left * -2058557531 - 518432259))))))),
                -343605248,
                -1810169856 * mixed + (1012400128 * guard + (-291241984 * selector + (-1933443072 * offset + (-470851707 * maskD
                + (470851707 * maskC + (maskB * 470851707 + (-1462591364 * right + (1419820811 * left + 1146290176))))))))) != 1) {
            // args[0] must be a SensorConfig; anything else throws ClassCastException, and an
            // empty array throws ArrayIndexOutOfBoundsException.
            SensorConfig sensorConfig = (SensorConfig) args[0];
            // next is flowStateAlt + 83. With flowStateAlt at 1, next is 84, which is even, so the
            // name is read and no throw happens.
            int next = flowStateAlt + 83;
            int wrapped = next % 128;
            flowState = wrapped;
            int parity = next % 2;
            String name = sensorConfig.name;
            if (parity != 0) {
                throw null;
            }
            // after is wrapped + 91. Continuing the example, 84 + 91 = 175 is odd, so the name is
            // returned.
            int after = (wrapped ^ 91) + ((wrapped & 91) << 1);
            flowStateAlt = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return name;
        }
        SensorConfig sensorConfig = (SensorConfig) args[0];
        // flowState becomes flowStateAlt + 15 modulo 128, and next adds 103. Starting from 1, that
        // gives 16 and then 119, which is odd, so the trap is skipped.
        int state = flowState = (flowStateAlt + 15) % 128;
        long timestamp = sensorConfig.timestamp;
        int next = state + 103;
        flowStateAlt = next % 128;
        if (next % 2 == 0) {
            int trap = 65 / 0;
            // The long is boxed to Long, because the method returns Object.
            return timestamp;
        }
        return timestamp;
    }
}
