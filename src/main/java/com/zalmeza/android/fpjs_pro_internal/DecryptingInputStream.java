/*
 * Decrypts a stream of 16-byte blocks as it is read. The constructor expands a 16-byte key into
 * round words, derives decryption round keys from them in reverse order, and inverts the caller's
 * maps. Every read, skip and available call goes through fillBuffer, which pulls one ciphertext
 * block plus one lookahead byte, runs decryptBlock into outBuffer, and sets how many plaintext
 * bytes lie between bufferPos and bufferLimit. The lookahead byte tells fillBuffer whether a block
 * is the last one, whose final byte gives the padding to drop.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import unnamed.SwitchedFunctions;
import unnamed.ThrowHelpersAdapter;

public final class DecryptingInputStream extends FilterInputStream {

    /**
     * Four big-endian column words of the block being decrypted, rewritten by every decryptBlock
     * call.
     */
    private final int[] state = new int[4];
    private final byte[] block = new byte[16];
    private final byte[] outBuffer = new byte[16];

    private static final int maxCounter = 100;
    /**
     * Position of the current block in a cycle of maxCounter blocks, running from 1 to 100 and
     * then restarting at 1.
     */
    private int counter = 1;
    private final int checkpointInterval;

    /**
     * Next unread source byte; Integer.MAX_VALUE marks that nothing has been read yet, a value
     * in.read() never returns.
     */
    private int lookahead = Integer.MAX_VALUE;
    /**
     * Both start at 16, so the first read finds outBuffer empty and pulls a block.
     */
    private int bufferPos = 16;
    private int bufferLimit = 16;
    private final int rounds;
    private final int[] roundKeys;
    private final byte[][] inverseMaps;

    private static final byte[] inverseSbox = AesTables.INV_SBOX;
    private static final int[] invTable0 = AesTables.TE0;
    private static final int[] invTable1 = AesTables.TE1;
    private static final int[] invTable2 = AesTables.TE2;
    private static final int[] invTable3 = AesTables.TE3;

    public DecryptingInputStream(
            InputStream input,
            int rounds,
            byte[] key,
            byte[][] maps
    ) {
        // The buffer absorbs the single-byte in.read() calls that fillBuffer makes once per block
        // for its lookahead.
        super(
                new BufferedInputStream(input, 4096)
        );
        this.checkpointInterval = 100;
        this.rounds = rounds;

        int cols = 4;

        final byte[] sbox = AesTables.SBOX;

        if (key.length != 16) {
            ThrowHelpersAdapter.throwIllegalArgument();
            // If the helper returns, throw null raises a NullPointerException, so construction
            // never goes on with a key other than 16 bytes.
            throw null;
        }

        int result;
        int temp;
        int rcon = 0;
        // Holds (rounds + 1) * 4 words, 44 for rounds = 10; the loop below packs key[0..3],
        // key[4..7] and so on into the first four words, big-endian.
        int[] roundKeysCopy =
                new int[
                        cols * (rounds + 1)
                        ];
        for (int i = 0, k = 0; i < cols; i++) {
            roundKeysCopy[i] = (
                    // put four chunks of data into a 32-bit word
                    key[k++] << 24 |
                            (key[k++] & 0xFF) << 16 |
                            (key[k++] & 0xFF) << 8 |
                            (key[k++] & 0xFF)
            );
        }
        int initialKey;
        int r = cols;
        // Every fourth word gets the rotate-and-substitute step and the next RCON entry, so RCON
        // needs at least rounds entries; with rounds = 10, r = 4, 8, ..., 40 use RCON[0..9].
        while (r < (rounds + 1) * cols) {
            initialKey = roundKeysCopy[r - 1];
            if (r % cols == 0) {
                temp = initialKey;
                // rotate the word by one byte and substitute its bytes
                result = (
                        (sbox[0xFF & temp >>> 16] << 24) |
                                ((sbox[0xFF & temp >>> 8]) & 0xFF) << 16 |
                                ((sbox[temp & 0xFF]) & 0xFF) << 8 |
                                sbox[temp >>> 24] & 0xFF
                ) ^ AesTables.RCON[rcon++];
                initialKey = result;
            }
            // combine with the word one key length back
            roundKeysCopy[r] = initialKey ^ roundKeysCopy[r++ - cols];
        }
        if (key.length != 16) {
            ThrowHelpersAdapter.throwIllegalArgument();
            throw null;
        }
        // round keys for decryption: reversed order, inner ones passed through the inverse mix
        roundKeys =
                new int[
                        (
                                rounds + 1) *
                                4
                        ];
        // Traced for rounds = 10: ie = 40, so roundKeys[0..3] = copy[40..43]; the loop turns
        // copy[36..39] into roundKeys[4..7], and so on down to copy[4..7] into roundKeys[36..39];
        // then roundKeys[40..43] = copy[0..3].
        int ie = rounds * 4;
        for (int i = 0; i < 4; i++) {
            roundKeys[i] = roundKeysCopy[ie + i];
        }
        for (int i = 4, k = ie - 4; i < ie; k -= 4) {
            temp = roundKeysCopy[k];
            r = AesTables.TE0[sbox[temp >>> 24] & 0xFF] ^
                    AesTables.TE1[sbox[0xFF & temp >>> 16] & 0xFF] ^
                    AesTables.TE2[sbox[0xFF & temp >>> 8] & 0xFF] ^
                    AesTables.TE3[sbox[temp & 0xFF] & 0xFF];
            roundKeys[i++] = r;
            temp = roundKeysCopy[k + 1];
            r = AesTables.TE0[sbox[temp >>> 24] & 0xFF] ^
                    AesTables.TE1[sbox[0xFF & temp >>> 16] & 0xFF] ^
                    AesTables.TE2[sbox[0xFF & temp >>> 8] & 0xFF] ^
                    AesTables.TE3[sbox[temp & 0xFF] & 0xFF];
            roundKeys[i++] = r;
            temp = roundKeysCopy[k + 2];
            r = AesTables.TE0[sbox[temp >>> 24] & 0xFF] ^
                    AesTables.TE1[sbox[0xFF & temp >>> 16] & 0xFF] ^
                    AesTables.TE2[sbox[0xFF & temp >>> 8] & 0xFF] ^
                    AesTables.TE3[sbox[temp & 0xFF] & 0xFF];
            roundKeys[i++] = r;
            temp = roundKeysCopy[k + 3];
            r = AesTables.TE0[sbox[temp >>> 24] & 0xFF] ^
                    AesTables.TE1[sbox[0xFF & temp >>> 16] & 0xFF] ^
                    AesTables.TE2[sbox[0xFF & temp >>> 8] & 0xFF] ^
                    AesTables.TE3[sbox[temp & 0xFF] & 0xFF];
            roundKeys[i++] = r;
        }
        for (int i = 0; i < 4; i++) {
            roundKeys[ie + i] = roundKeysCopy[i];
        }

        // Each maps[i] must hold every index 0..length-1 exactly once, since its entries index the
        // new array; for example {1,2,3,0} inverts to {3,0,1,2}.
        inverseMaps = new byte[maps.length][];
        for (int i = 0; i < maps.length; i++) {
            inverseMaps[i] = new byte[maps[i].length];
            for (int j = 0; j < maps[i].length; j++) {
                inverseMaps[i][maps[i][j]] = (byte) j;
            }
        }
    }

    /**
     * Decrypts a 16-byte block of data with the expanded round keys.
     *
     * @param input  the input 16-byte block to be decrypted
     * @param output the 16-byte buffer to store the decrypted data
     */
    private void decryptBlock(byte[] input, byte[] output) {
        int round;
        int word;
        // Index of the next round-key word; the first four are used by the initial XOR below.
        int roundKey = 4;
// initialize state with the input block
        state[0] = (input[0] << 24) |
                ((input[1] & 0xFF) << 16) |
                ((input[2] & 0xFF) << 8) |
                (input[3] & 0xFF);
        state[0] ^= roundKeys[0];
        state[1] = (input[4] << 24) |
                ((input[5] & 0xFF) << 16) |
                ((input[6] & 0xFF) << 8) |
                (input[7] & 0xFF);
        state[1] ^= roundKeys[1];
        state[2] = (input[8] << 24) |
                ((input[9] & 0xFF) << 16) |
                ((input[10] & 0xFF) << 8) |
                (input[11] & 0xFF);
        state[2] ^= roundKeys[2];
        state[3] = (input[12] << 24) |
                ((input[13] & 0xFF) << 16) |
                ((input[14] & 0xFF) << 8) |
                (input[15] & 0xFF);
        state[3] ^= roundKeys[3];
// full rounds, the state columns are picked through the inverse maps
        for (round = 1; round < rounds; round++) {
            word = AesTables.TE0[state[inverseMaps[0][0]] >>> 24];
            word ^= AesTables.TE1[(state[inverseMaps[1][0]] >>> 16) & 0xFF];
            word ^= AesTables.TE2[(state[inverseMaps[2][0]] >>> 8) & 0xFF];
            word ^= AesTables.TE3[state[inverseMaps[3][0]] & 0xFF];
            word ^= roundKeys[roundKey];
            int c1 = invTable0[state[inverseMaps[0][1]] >>> 24];
            c1 ^= invTable1[(state[inverseMaps[1][1]] >>> 16) & 0xFF];
            c1 ^= invTable2[(state[inverseMaps[2][1]] >>> 8) & 0xFF];
            c1 ^= invTable3[state[inverseMaps[3][1]] & 0xFF];
            c1 ^= roundKeys[roundKey + 1];
            int c2 = invTable0[state[inverseMaps[0][2]] >>> 24];
            c2 ^= invTable1[(state[inverseMaps[1][2]] >>> 16) & 0xFF];
            c2 ^= invTable2[(state[inverseMaps[2][2]] >>> 8) & 0xFF];
            c2 ^= invTable3[state[inverseMaps[3][2]] & 0xFF];
            c2 ^= roundKeys[roundKey + 2];
            int c3 = invTable0[state[inverseMaps[0][3]] >>> 24];
            c3 ^= invTable1[(state[inverseMaps[1][3]] >>> 16) & 0xFF];
            c3 ^= invTable2[(state[inverseMaps[2][3]] >>> 8) & 0xFF];
            c3 ^= invTable3[state[inverseMaps[3][3]] & 0xFF];
            c3 ^= roundKeys[roundKey + 3];
            // All four columns are computed from the old state before any of them is stored,
            // because each column reads several state words.
            int c0 = word;
// prepare for next round
            roundKey += 4;
            state[0] = c0;
            state[1] = c1;
            state[2] = c2;
            state[3] = c3;
        }
// final round with the inverse S-box
        word = roundKeys[roundKey];
        int sboxValue = inverseSbox[state[inverseMaps[0][0]] >>> 24];
        // & binds tighter than ^, so the S-box byte is masked before the XOR, and the cast keeps
        // the low eight bits.
        output[0] = (byte) (word >>> 24 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[(state[inverseMaps[1][0]] >>> 16) & 0xFF];
        output[1] = (byte) (word >>> 16 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[(state[inverseMaps[2][0]] >>> 8) & 0xFF];
        output[2] = (byte) (word >>> 8 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[state[inverseMaps[3][0]] & 0xFF];
        output[3] = (byte) (word ^ sboxValue & 0xFF);
        word = roundKeys[roundKey + 1];
        sboxValue = inverseSbox[(state[inverseMaps[0][1]] >>> 24)];
        output[4] = (byte) (word >>> 24 ^ sboxValue & 0xFF);
        sboxValue = (inverseSbox[(state[inverseMaps[1][1]] >>> 16) & 0xFF]);
        output[5] = (byte) (word >>> 16 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[(state[inverseMaps[2][1]] >>> 8) & 0xFF];
        output[6] = (byte) (word >>> 8 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[state[inverseMaps[3][1]] & 0xFF];
        output[7] = (byte) (word ^ sboxValue & 0xFF);
        word = roundKeys[roundKey + 2];
        sboxValue = inverseSbox[(state[inverseMaps[0][2]] >>> 24)];
        output[8] = (byte) (word >>> 24 ^ sboxValue & 0xFF);
        sboxValue = (inverseSbox[(state[inverseMaps[1][2]] >>> 16) & 0xFF]);
        output[9] = (byte) (word >>> 16 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[(state[inverseMaps[2][2]] >>> 8) & 0xFF];
        output[10] = (byte) (word >>> 8 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[state[inverseMaps[3][2]] & 0xFF];
        output[11] = (byte) (word ^ sboxValue & 0xFF);
        word = roundKeys[roundKey + 3];
        sboxValue = inverseSbox[(state[inverseMaps[0][3]] >>> 24)];
        output[12] = (byte) (word >>> 24 ^ sboxValue & 0xFF);
        sboxValue = (inverseSbox[(state[inverseMaps[1][3]] >>> 16) & 0xFF]);
        output[13] = (byte) (word >>> 16 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[(state[inverseMaps[2][3]] >>> 8) & 0xFF];
        output[14] = (byte) (word >>> 8 ^ sboxValue & 0xFF);
        sboxValue = inverseSbox[state[inverseMaps[3][3]] & 0xFF];
        output[15] = (byte) (word ^ sboxValue & 0xFF);
    }

    /**
     * May block while a whole block is read; it returns only what is left of the current block,
     * for example 16 - 5 = 11 after five bytes are consumed.
     */
    public int available() throws IOException {
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    public void close() throws IOException {
        super.close();
    }

    public synchronized void mark(int readLimit) {
    }

    public boolean markSupported() {
        return false;
    }

    /**
     * Copies one byte at a time, refilling as each block runs out; it returns -1 only when nothing
     * was copied, and len = 0 returns 0 without touching the source.
     */
    public int read(byte[] buffer, int off, int len) throws IOException {
        int i = off;
        int to = off + len;
        while (i < to) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
// EOF
                if (i == off) {
                    return -1;
                }
                // len - (to - i) equals i - off: asking for 10 bytes and getting 4 before the end
                // gives to - i = 6, so it returns 4.
                return len - (to - i);
            }
            buffer[i++] = (outBuffer[bufferPos++]);
        }
        return len;
    }

    public synchronized void reset() throws IOException {
// ignore
    }

    /**
     * Decrypts and discards each byte through read(), stopping early at the end of data; a count
     * of zero or less returns 0.
     */
    public long skip(long count) throws IOException {
        long i = 0;
        while (i < count) {
            if (read() < 0) {
                break;
            }
            i++;
        }
        return i;
    }

    public int read() throws IOException {
        fillBuffer();
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        return outBuffer[bufferPos++] & 0xFF;
    }

    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    /**
     * Refills only once bufferPos reaches 16, that is after a full block is consumed; after the
     * shorter last block bufferPos stops below 16, so later calls leave the buffer empty and reads
     * report the end.
     */
    private int fillBuffer() throws IOException {
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = in.read();
        }
        if (bufferPos == 16) {
            // The lookahead byte becomes the first byte of this block, so the loop below starts
            // filling at offset 1.
            block[0] = (byte) lookahead;
            // The source ended where a new block should begin, which includes empty input; if
            // throwIllegalState returns, the buffer stays empty.
            if (lookahead < 0) {
                SwitchedFunctions.throwIllegalState("unexpected block size");
                return 0;
            }
            int n2 = 1;
            // Loops because in.read may return fewer bytes than asked for; a result of 0 or -1
            // stops it.
            do {
                final int read = in.read(block, n2, 16 - n2);
                if (read <= 0) {
                    break;
                }
                n2 += read;
            } while (n2 < 16);
            if (n2 < 16) {
                SwitchedFunctions.throwIllegalState("unexpected block size");
                return 0;
            }
            // Because the constructor sets checkpointInterval equal to maxCounter, every block is
            // decrypted; otherwise blocks past checkpointInterval in each cycle of 100 are copied
            // through unchanged.
            if (checkpointInterval == maxCounter) {
                decryptBlock(block, outBuffer);
            } else {
                if (counter > checkpointInterval) {
                    System.arraycopy(block, 0, outBuffer, 0, block.length);
                } else {
                    decryptBlock(block, outBuffer);
                }
                if (counter < maxCounter) {
                    ++counter;
                } else {
                    counter = 1;
                }
            }
            lookahead = in.read();
            bufferPos = 0;
            // the last block carries its padding length in its final byte
            if (lookahead < 0) {
                // A final byte p leaves 16 - p bytes: p = 5 gives bufferLimit 11, and p = 16
                // leaves none.
                bufferLimit = 16 - (outBuffer[15] & 0xFF);
            } else {
                bufferLimit = 16;
            }
        }
        return bufferLimit;
    }
}
