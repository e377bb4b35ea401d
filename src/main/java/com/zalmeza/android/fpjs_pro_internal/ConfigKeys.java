/*
 * Hands out key strings that are resolved once from HashMixer entries when the class initializes.
 * selectKey turns its six int arguments into a branch number through MiscUtils helpers and returns
 * the key tied to that branch, while the three getters each return one fixed key. Each call also
 * advances the shared counters keyIndexA and keyIndexB, each reduced modulo 128, so the order of
 * calls decides their values.
 */
package com.zalmeza.android.fpjs_pro_internal;

import unnamed.MiscUtils;

public final class ConfigKeys {
    /**
     * Returns keyH, keyG, keyA, keyI, keyC or keyJ for branches 1 to 6, and keyL for any other
     * value.
     */
    public static String selectKey(int a, int b, int c, int d, int e, int f) {
        int notC = ~c;
        int aOrNotC = a | notC;
        int notB = ~b;
        // By De Morgan, ~(~a | ~c) is a & c.
        int aAndC = ~(~a | notC);
        // Passes f, a constant and a linear sum of b to e through MiscUtils.squareOfLinear; that
        // result and a second linear combination of all six inputs then pick the branch.
        int mixed = MiscUtils.squareOfLinear(f, 454551927, 1977613057 * d + (c + b + e));
        switch (MiscUtils.quadraticScaled(mixed, 1447034880,
                f * 1820920743 + (d * -1039407535 + (e * -1131119791
                        + (aAndC * 713 + (notB * 713 + (aOrNotC * -713 + (b * -1131119078 + (c * -1131120504 + 246467939))))))),
                1170210816,
                -499122176 * mixed + (-830472192 * f + (-981467136 * d + (1166016512 * e + (-212024839 * aAndC
                        + (notB * -212024839 + (212024839 * aOrNotC + (953991674 * b + (1378041352 * c + 473956352)))))))))) {
            case 1: {
                int start = keyIndexA;
                int next = start + 89;
                keyIndexB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // Overwrites the keyIndexB set above, so with keyIndexA 0 it ends at 97.
                keyIndexB = (start + 97) % 128;
                return keyH;
            }
            case 2:
                // Sets keyIndexB first, then derives keyIndexA from it; with keyIndexA 0 that
                // gives B 69 and A (69 + 75) % 128 = 16.
                keyIndexA = ((keyIndexB = (keyIndexA + 69) % 128) + 75) % 128;
                return keyG;
            case 3: {
                int next = keyIndexB + 103;
                keyIndexA = next % 128;
                int parity = next % 2;
                String result = keyA;
                if (parity != 0) {
                    int crash = 67 / 0;
                }
                return result;
            }
            case 4:
                keyIndexB = (keyIndexA + 11) % 128;
                return keyI;
            case 5: {
                int next = keyIndexA + 101;
                keyIndexB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return keyC;
            }
            case 6: {
                int next = keyIndexB + 97;
                int reduced = next % 128;
                keyIndexA = reduced;
                if (next % 2 != 0) {
                    throw null;
                }
                // The final keyIndexB builds on the freshly reduced keyIndexA, not on the old
                // counter.
                keyIndexB = (reduced + 29) % 128;
                return keyJ;
            }
            default: {
                int reduced = (keyIndexA + 59) % 128;
                keyIndexB = reduced;
                int next = reduced + 53;
                keyIndexA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return keyL;
            }
        }
    }
    /**
     * Counters start at B 1 and A 0 and are only ever increased by small constants and reduced
     * modulo 128, so they stay in 0 to 127.
     */
    public static int keyIndexB = 1;
    public static int keyIndexA = 0;
    /**
     * Each key is looked up once at class initialization and then reused by every call.
     */
    public static final String keyA = HashMixer.KEY_A.entry.lookupString();
    public static final String keyB = HashMixer.KEY_B.entry.lookupString();
    public static final String keyC = HashMixer.KEY_C.entry.lookupString();
    public static final String keyD = HashMixer.KEY_D.entry.lookupString();
    public static final String keyE = HashMixer.KEY_E.entry.lookupString();
    public static final String keyF = HashMixer.KEY_F.entry.lookupString();
    public static final String keyG = HashMixer.KEY_G.entry.lookupString();
    public static final String keyH = HashMixer.KEY_H.entry.lookupString();
    public static final String keyI = HashMixer.KEY_I.entry.lookupString();
    public static final String keyJ = HashMixer.KEY_J.entry.lookupString();
    public static final String keyK = HashMixer.KEY_K.entry.lookupString();
    public static final String keyL = HashMixer.KEY_L.entry.lookupString();
    public static final String keyM = HashMixer.KEY_M.entry.lookupString();
    public static final String keyN = HashMixer.KEY_N.entry.lookupString();
    public static final String keyO = HashMixer.KEY_O.entry.lookupString();
    public static final String getKeyM() {
        int start = keyIndexA;
        // (x & 45) + (x | 45) equals x + 45, since AND plus OR of two ints is their sum; start 0
        // gives 45.
        int next = (start & 45) + (start | 45);
        keyIndexB = next % 128;
        if (next % 2 == 0) {
            int crash = 8 / 0;
        }
        start += 81;
        // This value of keyIndexB replaces the one just set, so with keyIndexA 0 it ends at 81.
        keyIndexB = start % 128;
        if (start % 2 == 0) {
            throw null;
        }
        return ConfigKeys.keyM;
    }
    public static final String getKeyF() {
        int start = keyIndexB;
        // Same sum identity: keyIndexA becomes (keyIndexB + 63) % 128, then keyIndexB becomes
        // (keyIndexA + 61) % 128; from B 1 that yields A 64 and B 125.
        int next = (keyIndexA = ((start & 63) + (start | 63)) % 128) + 61;
        keyIndexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ConfigKeys.keyF;
    }
    public static final String getKeyD() {
        // From keyIndexB 1: next 68 sets keyIndexA to 68, and then keyIndexB becomes 73.
        int next = keyIndexB + 67;
        int reduced = next % 128;
        keyIndexA = reduced;
        if (next % 2 != 0) {
            throw null;
        }
        reduced += 5;
        keyIndexB = reduced % 128;
        int parity = reduced % 2;
        String result = ConfigKeys.keyD;
        if (parity == 0) {
            int crash = 74 / 0;
        }
        return result;
    }
}
