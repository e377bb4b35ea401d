/*
 * Reorders a char array: characters whose accessOrder bit equals k fill slots 0 to 3, the rest
 * fill from slot 4, and when the tail is full they fall back to the front.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CharPermuter {

    public int offset;
    public int count;

    public static char[] permute(long accessOrder, char[] key, int k) {

        int head = 0;
        int tail = 4;

        char[] permutedKey = new char[key.length];

        for (int i = 0; i < key.length; i++) {
            if (((accessOrder >>> i) & 1) == k && head < 4) {
                permutedKey[head] = key[i];
            } else if (tail < permutedKey.length) {
                permutedKey[tail] = key[i];
                tail += 1;
                continue;
            } else {
                permutedKey[head] = key[i];
            }

            head += 1;
        }

        return permutedKey;
    }
}
