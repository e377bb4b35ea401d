/*
 * Holds two word helpers: reverseInts flips an int array in place, and mixColumn folds four
 * lookups from SBoxTables.instance.boxes into one int.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class WordTransforms {

    public static void reverseInts(final int[] v) {
        // Swaps mirrored pairs up to the middle, so an odd length leaves the center element
        // unchanged.
        for (int i = 0; i < v.length / 2; i++) {
            int x = v[i];
            v[i] = v[v.length - i - 1];
            v[v.length - i - 1] = x;
        }
    }

    // Combines one table lookup per byte of the word.
    public static int mixColumn(int w) {
        // + binds tighter than ^, so this is ((b0 + b1) ^ b2) + b3.
        return (SBoxTables.instance.boxes[0][w >>> 24 & 0xff] + SBoxTables.instance.boxes[1][w >>> 16 & 0xff]
                ^ SBoxTables.instance.boxes[2][w >>> 8 & 0xff]) + SBoxTables.instance.boxes[3][w & 0xff];
    }

    public int round;
    public int rounds;
    public int keyOffset;

}
