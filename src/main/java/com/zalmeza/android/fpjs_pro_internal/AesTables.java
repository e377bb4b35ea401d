/*
 * Computes the AES S-box, its inverse, four word tables and ten round constants once, in a static
 * initializer when the class loads. TE1 to TE3 are byte rotations of TE0, so a round can use four
 * lookups in place of per-byte column mixing. toBitPairs is separate from the tables and splits an
 * int into 2-bit fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class AesTables {

    public static final byte[] SBOX = new byte[256];
    public static final byte[] INV_SBOX = new byte[256];
    public static final int[] TE0 = new int[256];
    public static final int[] TE1 = new int[256];
    public static final int[] TE2 = new int[256];
    public static final int[] TE3 = new int[256];
    public static final int[] RCON = new int[10];

    static {
        // Walks the multiplicative group of GF(2^8) to fill the S-box.
        byte px = 1;
        byte py = 1;
        do {
            // Multiplies px by 3 in GF(2^8): px XOR 2·px, folding in 0x1b when the high bit
            // overflows, so px visits every nonzero byte before it returns to 1.
            px = (byte) (px ^ (px << 1) ^ (((px & 0x80) != 0) ? 0x1b : 0));
            // These shifts and the 0x09 fold divide py by 3, so py stays the field inverse of px
            // at each step.
            py ^= py << 1;
            py ^= py << 2;
            py ^= py << 4;
            py ^= ((py & 0x80) != 0) ? 0x09 : 0;
            // Affine step: py XOR its left rotations by 1 to 4 bits XOR 0x63; the byte cast drops
            // every bit above the eighth.
            SBOX[px & 0xFF] = (byte) (py ^ 0x63 ^ ((py & 0xFF) << 1 | (py & 0xFF) >> 7) ^ ((py & 0xFF) << 2 | (py & 0xFF) >> 6) ^ ((py & 0xFF) << 3 | (py & 0xFF) >> 5) ^ ((py & 0xFF) << 4 | (py & 0xFF) >> 4));
        } while (px != 1);
        // Zero has no inverse and the loop never reaches it, so its entry is set directly.
        SBOX[0] = 0x63;
        // Inverse S-box and the word tables, indexed by the S-box output.
        for (int i = 0; i < 256; i++) {
            int s = SBOX[i] & 0xFF;
            INV_SBOX[s] = (byte) i;
            // Doubling, then reducing by 0x11b, keeps each value below 256; for i = 0x80, s1 =
            // 0x100 ^ 0x11b = 0x1b.
            int s1 = i << 1;
            if (s1 >= 256) {
                s1 ^= 0x11b;
            }
            int s2 = s1 << 1;
            if (s2 >= 256) {
                s2 ^= 0x11b;
            }
            int s3 = s2 << 1;
            if (s3 >= 256) {
                s3 ^= 0x11b;
            }
            int s3i = s3 ^ i;
            // With s1, s2, s3 as 2i, 4i, 8i, the bytes are 14i, 9i, 13i, 11i (the inverse
            // MixColumns factors), stored at index SBOX[i], so each entry multiplies INV_SBOX of
            // its index.
            int w = (s1 ^ s2 ^ s3) << 24 | s3i << 16 | (s3i ^ s2) << 8 | (s3i ^ s1);
            TE0[s] = w;
            TE1[s] = w >>> 8 | w << 24;
            TE2[s] = w >>> 16 | w << 16;
            TE3[s] = w >>> 24 | w << 8;
        }
        // Constants sit in the top byte: 1, 2, 4 up to 0x80, then 0x100 reduces to 0x1b and then
        // 0x36.
        RCON[0] = 1 << 24;
        for (int i = 1, rcon = 1; i < 10; i++) {
            rcon = rcon << 1;
            if (rcon >= 256) {
                rcon ^= 0x11b;
            }
            RCON[i] = rcon << 24;
        }
    }

    /**
     * Row i holds byte i counted from the low end, split low bits first; 0xE4 gives row 0 = {0, 1,
     * 2, 3}.
     */
    public static byte[][] toBitPairs(int value) {
        byte[][] wvs = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int thisByte = (value >>> (i << 3));
            wvs[i] = new byte[]{
                    (byte) (thisByte & 0x03),
                    (byte) ((thisByte >> 2) & 0x03),
                    (byte) ((thisByte >> 4) & 0x03),
                    (byte) ((thisByte >> 6) & 0x03)
            };
        }
        return wvs;
    }
}
