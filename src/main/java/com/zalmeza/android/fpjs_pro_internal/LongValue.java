/*
 * ResultSource that boxes a fixed long in produce. It first advances a static counter, then reads
 * GuardState.Source twice and builds masks that feed only a comparison guarding a throw.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongValue extends ResultSource<Long> {
    public static int flowState;
    public final long value;

    public LongValue(long value) {
        super(null);
        this.value = value;
    }

    @Override
    public final Object produce() {
        int i = flowState;
        // step is i + 121 modulo 128, and the next line adds 33. Each call therefore moves
        // flowState by 154, or 26 modulo 128; for example, 0 becomes 26.
        int step = ((i & 121) + (i | 121)) % 128;
        flowState = (((step | 33) << 1) - (step ^ 33)) % 128;
        Long l = value;
        int seed = GuardState.Source.read();
        int product = (0xe83b2de3 | seed) * -859;
        int notSeed = ~seed;
        int maskA = ~(0xe83b2de3 & notSeed | notSeed ^ 0xe83b2de3);
        int maskB = ~(seed & ~0x80181 | 0xfff7fe7e ^ seed);
        int maskC = ~(0xee77ee76 & notSeed | 0xee77ee76 ^ notSeed);
        int notSeedAgain = ~GuardState.Source.read();
        int maskD = ~(notSeedAgain & 0x20038dd4 | notSeedAgain ^ 0x20038dd4);
        int scaled = -(-((0x204c0 & maskD | 0x204c0 ^ maskD) * -970));
        // Opaque predicate: always false at runtime
        if ((maskC & 0x11801008 | maskC ^ 0x11801008) * 859
                + (((0x64c3616a | product) << 1) - (product ^ 0x64c3616a) - ~((maskB & maskA | maskA ^ maskB) * 859) - 1)
                <= (maskD | 0x20018914) * 970 + ((0x413efba8 & scaled) + (scaled | 0x413efba8) + 295884576)) {
            throw null;
        }
        return l;
    }
}
