/*
 * Keeps a list given to the constructor and provides static routines that build strings from
 * compact encoded inputs. decodeString and decodeIntoArray walk a small byte table, where each
 * output byte is the previous one minus a table entry. decodeWithIndexKeys and
 * decodeCharsWithLongKey call decodeString to build an argument for MethodCache.resolve. They
 * invoke the resolved Method reflectively for each character and put the built string in
 * result[0]. The decode routines share counterA and counterB, which they rewrite modulo 128 as
 * they run. Class initialization fills the tables firstKey, secondKey and alphabet and sets
 * keyOffset.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Passes null to the ResultSource constructor and keeps the given list in items; everything else
 * in the class is static and independent of any instance.
 */
public final class ItemLoader extends ResultSource<List<? extends ListItem>> {
    /**
     * Each decode step rewrites one counter as the other counter plus a constant, modulo 128, so
     * each stays in 0..127 as long as the other is non-negative; the parity of the unreduced sum
     * chooses between code branches.
     */
    public static int counterA = 0;

    public static int counterB = 1;

    /**
     * The list handed to the constructor, stored by reference; no code in this class reads it
     * afterwards.
     */
    public final List items;

    public ItemLoader(List items) {
        super(null);
        this.items = items;
    }

    /**
     * Public and mutable, so assigning a different array changes what every later decodeIntoArray
     * call produces.
     */
    public static byte[] secondKey;

    static {
        initSecondKey();
    }

    /**
     * Installs a fresh seven-entry table, so decodeIntoArray may read only indices 0 to 6; any
     * higher index throws ArrayIndexOutOfBoundsException.
     */
    static public void initSecondKey() {
        byte[] key = new byte[7];
        key[0] = 33;
        key[1] = 108;
        key[2] = 78;
        key[3] = -63;
        key[4] = -6;
        key[5] = 5;
        key[6] = -3;
        secondKey = key;
    }

    // Builds a string from the byte table secondKey and stores it in result[0].
    public static void decodeIntoArray(
            short len, int offset, short key, Object[] result
    ) {
        // The first byte value, the output length and the table cursor all come from the
        // arguments; k is the output length, so key must be at most 1: key 0 gives 4 bytes, key 1
        // gives 1 byte, key 2 gives -2 and NegativeArraySizeException.
        int key_offset = 99 - offset * 2;
        int k = 4 - key * 3;
        int i = len + 4;

        byte[] buffer = new byte[k];
        byte[] current_key = secondKey;

        int j = 0;
        if (current_key == null) {
            key_offset = i + -key_offset + 6;
        } else {
            j = 0;
        }

        // The cursor i advances before each read, so the first entry read is secondKey[len + 5]
        // and the last is secondKey[len + k + 3], which must stay at or below 6; each next value
        // is the previous one minus that entry plus 6.
        while (true) {
            int last_val = key_offset;
            buffer[j] = (byte) key_offset;
            i++;
            j++;
            if (j == k) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low eight bits, so a byte of -1 becomes char 255.
                result[0] = new String(buffer, 0);
                return;
            } else {
                int new_key = current_key[i];
                key_offset = last_val + -new_key;
                key_offset += 6;
            }
        }
    }

    // Builds a string from the byte table firstKey.
    public static String decodeString(byte len, int range, short key) {
        // The first output byte is key + 97 and the output length is len * 4 + 1; with len 0 the
        // buffer has one byte and the loop returns before reading firstKey at all, so range then
        // has no effect.
        int local_key = key + 97;
        int r = len * 4 + 1;
        int x = range + 4;
        byte[] buffer = new byte[r];
        byte[] current_key = firstKey;
        int j;
        if (current_key == null) {
            local_key = -x + r;
            j = 0;
        } else {
            j = 0;
        }

        // x is incremented before the read, so the entries read are firstKey[range + 5] through
        // firstKey[range + 4 + len * 4]; with the four-entry table, len 1 needs exactly range -5
        // to stay within indices 0 to 3.
        while (true) {
            x++;
            int next = j + 1;
            buffer[j] = (byte) local_key;
            if (next == r)
                return new String(buffer, 0);

            // local_key may drift outside the byte range after repeated subtraction; the byte cast
            // on the next write keeps only its low eight bits.
            local_key = -current_key[x] + local_key;
            j = next;
        }
    }

    public static byte[] firstKey;

    static {
        initFirstKeyOffset();
    }

    /**
     * keyOffset is declared further down without an initializer, so the 121 set here survives when
     * class initialization reaches that declaration; its low bits later feed decodeString
     * arguments.
     */
    static public void initFirstKeyOffset() {
        byte[] key = new byte[4];
        key[0] = 53;
        key[1] = -108;
        key[2] = 109;
        key[3] = -65;
        firstKey = key;
        keyOffset = 121;
    }

    public static int keyOffset;

    public static int cursor = 0;

    public static int flagOn = 1;

    // Decodes a slice of the alphabet table, selected by indices, into result[0].
    public static void decodeWithIndexKeys(
            String encodedString,
            int[] indices,
            boolean scrambleFlag,
            Object[] result
    ) {
        try {
            int var = counterA + 97;
            counterB = var % 128;
            if (var % 2 == 0) {
                encodedString.getBytes("ISO-8859-1");
                throw null;
            }

            // ISO-8859-1 gives one byte per char and replaces chars above 255 with '?'; each byte
            // acts as a per-position switch later, so the string needs at least count chars or
            // indexing throws.
            byte[] byteArray = encodedString.getBytes("ISO-8859-1");
            IntHolder i = new IntHolder();

            // indices needs at least four values: the start position in the table, the number of
            // chars, a value subtracted from every char at the end, and a left rotation amount.
            int offset = indices[0];
            int count = indices[1];
            int key = indices[2];
            int rotation = indices[3];
            Class<Integer> intType = int.class;

            // When alphabet is non-null, every table char is first mapped through a one-int helper
            // into temp_string, so the shared alphabet array itself is left unchanged by this
            // loop.
            char[] source_string = alphabet;
            Throwable e;
            decode:
            {
                if (source_string != null) {
                    int v = counterA + 27;
                    counterB = v % 128;
                    int length;
                    char[] temp_string;
                    int j;
                    if (v % 2 == 0) {
                        length = source_string.length;
                        temp_string = new char[length];
                        j = 1;
                    } else {
                        length = source_string.length;
                        temp_string = new char[length];
                        j = 0;
                    }

                    v = counterB + 39;
                    counterA = v % 128;
                    for (; j < length; j++) {
                        char ch = source_string[j];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // If the cache has no Method under this id, one is obtained from
                            // MethodCache.resolve; the platform calls on zero inputs there add
                            // fixed amounts to the numeric arguments, and the Method is invoked
                            // with a null receiver and must return a Character.
                            Object o = MethodCache.getCached(-396151278);
                            if (o == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                o = MethodCache.resolve((degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1) + 2105,
                                        (char) (1778 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 52, -2033759424, false,
                                        decodeString((byte) 0, -1, (short) 3), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable ex) {
                            // Any failure, including the InvocationTargetException that wraps an
                            // exception thrown inside the helper, leaves the labelled block with e
                            // set so the code after it can rethrow.
                            e = ex;
                            break decode;
                        }
                        temp_string[j] = charValue;
                    }
                    source_string = temp_string;
                }

                // Takes count chars starting at offset; a negative count throws
                // NegativeArraySizeException, and offset + count past the table length makes
                // arraycopy throw IndexOutOfBoundsException.
                char[] substring = new char[count];
                System.arraycopy(source_string, offset, substring, 0, count);

                if (byteArray != null) {
                    char[] target_array = new char[count];
                    i.value = 0;
                    char curr = '\0';
                    // Each position is passed to one of two two-int helpers together with curr,
                    // the previous output char (starting at '\0'), so every output depends on all
                    // earlier ones; whether byteArray[idx] must be 0 or 1 to pick the first helper
                    // depends on the parity of counterB + 81.
                    while (true) {
                        int idx = i.value;
                        if (idx >= count) {
                            substring = target_array;
                            break;
                        }

                        int m = counterB + 81;
                        counterA = m % 128;
                        if (m % 2 != 0 ? byteArray[idx] == 0 : byteArray[idx] == 1) {
                            char encoded_char = substring[idx];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) curr;
                                args[0] = (int) encoded_char;
                                Object o = MethodCache.getCached(922554698);
                                if (o == null) {
                                    int base = (ViewConfiguration.getScrollBarSize() >> 8) + 1093;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char tag = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int size = 53 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    // These decodeString arguments come from firstKey's length
                                    // rather than from literals, so resizing firstKey changes the
                                    // name argument handed to resolve.
                                    byte keyLength = (byte) firstKey.length;
                                    byte start = (byte) (keyLength - 5);
                                    o = MethodCache.resolve(base, tag, size, 1482255384, false,
                                            decodeString((byte) (start + 1), start, keyLength),
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decode;
                            }
                            target_array[idx] = charValue;
                        } else {
                            char encoded_char = substring[idx];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) curr;
                                args[0] = (int) encoded_char;
                                Object o = MethodCache.getCached(507939550);
                                if (o == null) {
                                    o = MethodCache.resolve(3087 - Drawable.resolveOpacity(0, 0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            51 - ExpandableListView.getPackedPositionGroup(0L), 1893922700, false,
                                            decodeString((byte) 0, -1, (short) 0), new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decode;
                            }
                            target_array[idx] = charValue;
                        }

                        // curr must take the char just written before i.value advances, because
                        // the next position chains on it.
                        curr = target_array[i.value];
                        // Advances i.value to the next position
                        try {
                            Object[] args = new Object[2];
                            args[1] = i;
                            args[0] = i;
                            Object o = MethodCache.getCached(8722422);
                            if (o == null) {
                                int base = View.combineMeasuredStates(0, 0) + 2157;
                                char tag = (char) (53194 - Color.green(0));
                                int size = (ViewConfiguration.getTouchSlop() >> 8) + 52;
                                // keyOffset & 7 keeps three bits, so mask is in 0..7 and start is
                                // its negation; decodeString therefore receives a length of at
                                // most 1.
                                byte mask = (byte) (keyOffset & 7);
                                byte start = (byte) -mask;
                                o = MethodCache.resolve(base, tag, size, 1847683748, false,
                                        decodeString((byte) (start + 1), start, mask),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break decode;
                        }
                    }
                }

                // Rotates left by rotation: with count 5 and rotation 2, "abcde" becomes "cdeab";
                // rotation above count makes arraycopy throw.
                if (rotation > 0) {
                    char[] temp_string = new char[count];
                    System.arraycopy(substring, 0, temp_string, 0, count);
                    System.arraycopy(temp_string, 0, substring, count - rotation, rotation);
                    System.arraycopy(temp_string, rotation, substring, 0, count - rotation);
                }

                // Reverses the chars, so "cdeab" becomes "baedc"; i.value is reused here as a
                // plain loop index.
                if (scrambleFlag) {
                    char[] temp_string = new char[count];
                    for (i.value = 0; i.value < count; i.value++) {
                        temp_string[i.value] = substring[count - i.value - 1];
                    }
                    substring = temp_string;
                }

                // Only a positive key triggers this step; each char drops by indices[2], the same
                // value as key, so 'e' with key 3 becomes 'b', and a char below key wraps modulo
                // 65536.
                if (key > 0) {
                    for (i.value = 0; i.value < count; i.value++) {
                        substring[i.value] -= indices[2];
                    }
                }

                result[0] = new String(substring);
                return;
            }
            // Method.invoke wraps helper exceptions, so the underlying cause is rethrown when
            // present; every Throwable then passes through rethrow$, and its result is what the
            // caller receives.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * XORed with a second literal in decodeCharsWithLongKey to form one fixed mask that is applied
     * to every helper result.
     */
    public static final long longKey = 4404243669250528407L;

    /**
     * Source table for decodeWithIndexKeys; a caller picks a window of it by offset and count, and
     * each entry is mapped through a reflective helper before that window is taken.
     */
    public static final char[] alphabet;
    static {
        alphabet = new char[]{'\u4f84', '\u4fd5', '\u4fd2', '\u4fd2', '\u4fd7', '\u4fce', '\u4fcf', '\u4ff1', '\u4ff0',
                '\u4fce', '\u4fcc', '\u4fd5', '\u4fd5', '\u4fcd', '\u4fca', '\u4fd5', '\u4fdc', '\u4fdd', '\u4fd3',
                '\u4fcf', '\u4fd9', '\u4fd9', '\u4ff3', '\u4ff3', '\u4fd7', '\u4fd2', '\u4fcd', '\u4fc8', '\u4fc8',
                '\u4fee', '\u4f81', '\u4fc2', '\u4fc4', '\u4f3f', '\u4f3d', '\u4f3c', '\u4f35', '\u4f3a', '\u4f3c',
                '\u4fa9', '\u4ff4', '\u4fd0', '\u4fd5', '\u4fdd', '\u4fda', '\u4ff6', '\u4fee', '\u4fd0', '\u4fd5',
                '\u4fd5', '\u4fd8', '\u4fd4', '\u4f86', '\u4fd2', '\u4fd2', '\u4fcf', '\u4fcf', '\u4f8a', '\u4fd0',
                '\u4fcc', '\u4fd5', '\u4fd4', '\u4fd5', '\u4fd5', '\u4fd3', '\u4fce', '\u4fcd', '\u4fd7', '\u4fd4',
                '\u4fcd', '\u4fee', '\u4fef', '\u4fcd', '\u4f86', '\u4fcf', '\u4fce', '\u4fd7', '\u4fd4', '\u4fd7',
                '\u4fd9', '\u4fd2', '\u4f84', '\u4fcf', '\u4fcf', '\u4fcc', '\u4fd0', '\u4fd7', '\u4fd5', '\u4fe3',
                '\u4f05', '\u4f01', '\u4f7d', '\u4f1a', '\u4f23', '\u4f03', '\u4f87', '\u4fcd', '\u4f87', '\u4fd2',
                '\u4fda', '\u4fdc', '\u4fd7', '\u4fcd', '\u4fc1', '\u4ebd', '\u4ebd', '\u4eb8', '\u4eba', '\u4ebe',
                '\u4f5a', '\u4f5b', '\u4eb6', '\u4f41', '\u4f41', '\u4eb7', '\u4eb7', '\u4eb6', '\u4f41', '\u4f42',
                '\u4f8a', '\u4fd0', '\u4fd4', '\u4fd6', '\u4fd4', '\u4fda', '\u4fdc', '\u4fd7', '\u4fcd', '\u4f8c',
                '\u4fda', '\u4fdc', '\u4fd7', '\u4fcd', '\u4feb', '\u4ff1', '\u4fd0', '\u4fd4', '\u4fd6', '\u4fa5',
                '\u4ff3', '\u4fd2', '\u4fca', '\u4fcc', '\u4fce', '\u4fd5', '\u4fda', '\u4fdc', '\u4fd7', '\u4fcd',
                '\u4f2d', '\u4e9a', '\u4ea2', '\u4ea2', '\u4ea3', '\u4ea8', '\u4ead', '\u4ea5', '\u4ea3', '\u4e9c',
                '\u4e9a', '\u4f84', '\u4fcf', '\u4fcc', '\u4fce', '\u4fd5', '\u4fd7', '\u4fdf', '\u4fd7', '\u4fc8',
                '\u4fcd', '\u4fd9', '\u4fd6', '\u4fd3', '\u4fd1', '\u4fa9', '\u4ff0', '\u4fd5', '\u4fdb', '\u4ff6',
                '\u4ff0', '\u4fd7', '\u4fd2', '\u4fcd', '\u4fc8', '\u4fc8', '\u4fef', '\u4f3c', '\u4f45', '\u4f4c',
                '\u4f69', '\u4f8c', '\u4fd7', '\u4ff0', '\u4fef', '\u4fc8', '\u4fc8', '\u4fcd', '\u4ff4', '\u4f06',
                '\u4f6d', '\u4f71', '\u4f71', '\u4f71', '\u4f68', '\u4f08', '\u4f10', '\u4f75', '\u4f6f', '\u4f8f',
                '\u4fd5', '\u4fd2', '\u4ff4', '\u4f3a', '\u4eb6', '\u4eb8', '\u4ebe', '\u4f5e', '\u4f60', '\u4f43',
                '\u4f41', '\u4eba', '\u4ebe', '\u4f63', '\u4f5d', '\u4ebb', '\u4f8a', '\u4fd5', '\u4fd5', '\u4fd0',
                '\u4fef', '\u4fee', '\u4fca', '\u4fd2', '\u4ff6', '\u4fee', '\u4fca', '\u4fd4', '\u4fdf', '\u4fdc',
                '\u4fdd', '\u4fd7', '\u4fd0', '\u4fd0', '\u4f84', '\u4fcd', '\u4fd2', '\u4fd4', '\u4fd5', '\u4fd5',
                '\u4fd0', '\u4f37', '\u4eaa', '\u4eae', '\u4eb7', '\u4eb3', '\u4f4a', '\u4f51', '\u4eb2', '\u4eac',
                '\u4f4b', '\u4f68', '\u4f4e', '\u4eb7', '\u4eaf', '\u4eaf', '\u4f51', '\u4fe1', '\u4f7d', '\u4f14',
                '\u4f0e', '\u4f74', '\u4f7c', '\u4f76', '\u4f15', '\u4f32', '\u4f18', '\u4f01', '\u4f79', '\u4f79',
                '\u4f1b', '\u4f14', '\u4f74', '\u4f78', '\u4f8a', '\u4fdb', '\u4fdd', '\u4ff4', '\u4ff0', '\u4fd5',
                '\u4fdb', '\u4ff6', '\u4ff0', '\u4fd7', '\u4fd2', '\u4fcd', '\u4fc8', '\u4fc8', '\u4fef', '\u4f91',
                '\u4ff4', '\u4fdb', '\u4fdd', '\u4fd4', '\u4fd1', '\u4fa9', '\u4ff0', '\u4fd5', '\u4fdb', '\u4fd3',
                '\u4fed', '\u4ff7', '\u4fd5', '\u4fef', '\u4ff0', '\u4fd7', '\u4fd2', '\u4fcd', '\u4fc8', '\u4fc8',
                '\u4fef', '\u4fa9', '\u4fef', '\u4fc8', '\u4fc8', '\u4fcd', '\u4fd2', '\u4fd7', '\u4ff0', '\u4fec',
                '\u4fca', '\u4fcc', '\u4fee', '\u4fed', '\u4fd0', '\u4ff7', '\u4ff3', '\u4fd7', '\u4fdb', '\u4fda',
                '\u4ff6', '\u4ff1', '\u4fce', '\u4fd1', '\u4fcf', '\u4fef', '\u4fd9', '\u4f4c', '\u4eaa', '\u4eac',
                '\u4f4e', '\u4f56', '\u4ebb', '\u4eb5', '\u4f50', '\u4f89', '\u4fd7', '\u4ff7', '\u4fef', '\u4fd2',
                '\u4fd6', '\u4fd7', '\u4ff4', '\u4ff0', '\u4fd0', '\u4fcc', '\u4fcf', '\u4fcf', '\u4fcd', '\u4fef',
                '\u4ff1', '\u4fcf', '\u4f82', '\u4fd0', '\u4fd8', '\u4fd4', '\u4fd3', '\u4fd1', '\u4ff1', '\u4fed',
                '\u4fc8', '\u4fcf', '\u4fd5', '\u4fd4', '\u4fd6', '\u4fd2', '\u4fef', '\u4fef', '\u4fd2', '\u4ff4',
                '\u4fef', '\u4fc8', '\u4fc8', '\u4fef', '\u4f8b', '\u4fdb', '\u4fd5', '\u4fd5', '\u4ff9', '\u4ff3',
                '\u4fd8', '\u4fd9', '\u4fd4', '\u4ff4', '\u4fff', '\u4fe0', '\u4fd3', '\u4fd5', '\u4fdd', '\u4fdc'};
    }

    // Decodes each character through reflectively resolved helpers and the long key; stores the string in result[0].
    public static void decodeCharsWithLongKey(String final_string, int range, Object[] result) {
        try {
            // Works in two passes over the input: the first turns each char into a masked long
            // through a helper, and the second narrows each long back to a char; pivotPoint.index
            // is the cursor for both passes and is advanced only by a reflective helper.
            char[] chars = final_string.toCharArray();
            PivotPoint pivotPoint = new PivotPoint();
            // range reaches the helpers only through pivotPoint.offset, since they receive the
            // whole object; this method itself never reads offset again.
            pivotPoint.offset = range;
            int length = chars.length;
            long[] longs = new long[length];
            pivotPoint.index = 0;
            Throwable e;
            while (true) {
                int idx = pivotPoint.index;
                int charCount = chars.length;
                // Re-read on every pass; only its low four bits reach decodeString, as the key
                // argument.
                int shift = keyOffset;
                // Once the cursor passes the last char the first pass is done, and the index is
                // reset to 0 for the narrowing pass.
                if (idx >= charCount) {
                    char[] decoded = new char[length];
                    pivotPoint.index = 0;
                    while (true) {
                        int pos = pivotPoint.index;
                        // An empty input reaches this point at once, so the result is an empty
                        // string and no helper is called.
                        if (pos >= chars.length) {
                            // Build Result
                            String string_result = new String(decoded);
                            counterA = (counterB + 51) % 128;
                            result[0] = string_result;
                            return;
                        }
                        int a = counterA + 7;
                        counterB = a % 128;
                        if (a % 2 == 0) {
                            decoded[pos] = (char) longs[pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = pivotPoint;
                                args[0] = pivotPoint;
                                Object o = MethodCache.getCached(-1609950326);
                                ((Method) (o == null
                                        ? MethodCache.resolve(2414 - Color.green(0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        51 - TextUtils.lastIndexOf("", '0'), -827431208, false,
                                        decodeString((byte) 0, -1, (byte) (shift & 0xf)),
                                        new Class[]{Object.class, Object.class}) : o))
                                        .invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break;
                            }
                            throw null;
                        }
                        // The char cast keeps only the low 16 bits of each masked long, so a value
                        // of 0x10041 becomes 'A'.
                        decoded[pos] = (char) longs[pos];
                        // Advances pivotPoint.index to the next position
                        try {
                            Object[] args = new Object[2];
                            args[1] = pivotPoint;
                            args[0] = pivotPoint;
                            Object o = MethodCache.getCached(-1609950326);
                            if (o == null) {
                                o = MethodCache.resolve(2414 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16), View.combineMeasuredStates(0, 0) + 52,
                                        -827431208, false, decodeString((byte) 0, -1, (byte) (shift & 0xf)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break;
                        }
                    }
                    // Reached only when a helper call in the second pass failed, since that pass
                    // otherwise ends by returning; the break leads to the rethrow.
                    break;
                }
                char c = chars[idx];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = pivotPoint;
                    args[1] = pivotPoint;
                    // The helper takes the char as an int plus pivotPoint twice and must return a
                    // Long; any other return type makes the cast throw ClassCastException, which
                    // is caught and rethrown like any other failure.
                    args[0] = (int) c;
                    Object o = MethodCache.getCached(629557551);
                    if (o == null) {
                        int base = 1949 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        o = MethodCache.resolve(base,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27482),
                                ExpandableListView.getPackedPositionType(0L) + 52, 1260532861, false,
                                decodeString((byte) 0, -1, (short) 7), new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                // The mask is the same for every position, so XORing a stored value with it again
                // gives back the helper's raw result.
                longs[idx] = longValue ^ (longKey ^ 0x94c06b9086660a76L);
                try {
                    Object[] args = new Object[2];
                    args[1] = pivotPoint;
                    args[0] = pivotPoint;
                    Object o = MethodCache.getCached(-1609950326);
                    if (o == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        o = MethodCache.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2414,
                                (char) KeyEvent.keyCodeFromString(""),
                                52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -827431208, false,
                                decodeString((byte) 0, -1, (byte) (shift & 0xf)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o).invoke(null, args);
                    // continue skips the final break, so the outer loop reaches the rethrow only
                    // after a failure in the read or advance helper.
                    continue;
                } catch (Throwable ex) {
                    e = ex;
                }
                break;
            }
            // As in decodeWithIndexKeys, the wrapped cause is preferred over the reflective
            // wrapper, and both then go through rethrow$.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
}
