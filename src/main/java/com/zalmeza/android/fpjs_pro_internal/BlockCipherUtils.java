/*
 * Runs a block through a Feistel network on two 32-bit halves. Each round XORs the left half with
 * the next round key, mixes the result through four byte-indexed tables into the right half, and
 * swaps the halves. Decryption runs the same loop after reverseArray flips the caller's round-key
 * array in place, and flips it back before returning.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class BlockCipherUtils {

    public static void processBlock(
            int r1,
            int r2,
            boolean encrypt,
            int rounds,
            int[] roundKeys,
            int[][] tables,
            int[] outBlock
    ) {
        final int[] key = roundKeys;
        int r1Initial = r1;
        int r2Initial = r2;
        if (!encrypt) {
            // decryption walks the round keys backwards
            BlockCipherUtils.reverseArray(roundKeys);
        }
        for (int i = 0; i < rounds; i++) {
            int rNew;
            // Feistel round
            rNew = r1Initial ^ key[i];
            // Byte indexes come from rNew >>> 24 and from shifts masked with 0xFF, so each of the
            // four tables needs 256 entries; the mix is ((T0 + T1) ^ T2) + T3 with int wraparound.
            r1Initial = r2Initial ^
                    ((tables[2][0xFF & rNew >>> 8] ^
                            ((tables[0][rNew >>> 24]) +
                                    (tables[1][rNew >>> 16 & 0xFF]))) +
                            tables[3][rNew & 0xFF]);
            r2Initial = rNew;
        }
        r1 = r1Initial ^ key[key.length - 2];
        r2 = r2Initial ^ key[key.length - 1];
        if (!encrypt) {
            BlockCipherUtils.reverseArray(roundKeys);
        }
        outBlock[0] = r2;
        outBlock[1] = r1;
    }

    public static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }
}
