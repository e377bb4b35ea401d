/*
 * Holds static tables and decoders that turn indexed data into strings. The static initializer
 * sets mask, counter, rotorOffset, charTable and seedValue, and sends any failure through rethrow.
 * decodeText and decodeTextInto build byte strings from a running sum over a delta table.
 * decodeCharsInto takes chars from charTable, passes each through three methods fetched through
 * MethodLookup, and stores the string in result[0]. Because decodeCharsInto asks decodeText for
 * method names, it relies on the static state being set, which class initialization ensures before
 * any static method runs.
 */
package com.zalmeza.android.fpjs_pro_internal;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class CharTableHolder {
    /**
     * Delta tables read by the two text decoders, which check for null on entry and shift their
     * start values when a table is absent.
     */
    public static final byte[] dataBytes = null;
    public static final byte[] extraBytes = null;
    public static final int mask;
    public static int counter;
    public static int rotorOffset;
    public static final char[] charTable;
    public static final long seedValue;

    static {
        // Any throwable, including the checked UnsupportedEncodingException that getBytes
        // declares, passes through rethrow so the initializer needs no throws clause; the JVM then
        // reports a non-Error exception as ExceptionInInitializerError.
        try {
            // mask is final and assigned only here, so it stays 0 for every later read.
            mask = 0;
            initSaltAndMask();
            initDataBytes();
            counter = 0;
            rotorOffset = 1;
            // unpack the ISO-8859-1 byte image into a table of 2156 chars
            char[] table = new char[2156];
            // asCharBuffer reads big-endian byte pairs, so filling 2156 chars needs 4312 bytes;
            // ISO-8859-1 maps each char below 256 to a single byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2156);
            charTable = table;
            seedValue = -3265053835009866944L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a string from a running sum over the extraBytes delta table.
    public static String decodeText(int length, short base, short offset) {
        // The output holds 1 - 3*length bytes and the loop stops at index -3*length, so length
        // must be zero or negative; for example, length -2 gives 7 bytes at indexes 0 to 6.
        int last = length * 3;
        int value = base + 108;
        int pos = 4 - offset * 2;
        byte[] out = new byte[1 - last];
        int end = 0 - last;
        byte[] deltas = CharTableHolder.extraBytes;
        int index;
        // With no delta table, the start value drops by pos and pos moves one step ahead; both
        // branches start writing at index 0.
        if (deltas == null) {
            value += -pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the current running value, and after each write the next value
            // subtracts deltas[pos].
            out[index] = (byte) value;
            if (index == end) {
                // The hibyte form of the String constructor with 0 maps each byte to a char from 0
                // to 255, without going through a charset.
                return new String(out, 0);
            }
            index++;
            value += -deltas[pos];
            pos++;
        }
    }

    // Decodes count chars of charTable starting at start through reflectively resolved helpers.
    public static void decodeCharsInto(char key, int count, int start, Object[] result) {
        try {
            // state.index is the only cursor for both loops, and the step method receives state as
            // both of its arguments; the shown code only resets the cursor to 0, so each loop
            // moves forward only through that call.
            ReflectionCounter state = new ReflectionCounter();
            long[] decoded = new long[count];
            state.index = 0;
            Throwable failure;
            while (true) {
                int position = state.index;
                int maskValue = CharTableHolder.mask;
                // Once the cursor reaches count, the second phase narrows each decoded long to a
                // char and steps the cursor again before building the string.
                if (position >= count) {
                    char[] chars = new char[count];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= count) {
                            result[0] = new String(chars);
                            return;
                        }
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // When component5 yields null for this id, the method is resolved by
                            // resolveMethod, using a name from decodeText and the listed parameter
                            // types.
                            Object method = MethodLookup.component5(-1148062978);
                            if (method == null) {
                                int lookupId = 936 - TextUtils.lastIndexOf("", '0', 0);
                                char lookupKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int lookupSize = ExpandableListView.getPackedPositionType(0L) + 52;
                                // Because mask is 0, nameBase is 0 and nameLength is -2, so
                                // decodeText builds a 7-byte name.
                                byte nameBase = (byte) (maskValue & 0xe);
                                byte nameLength = (byte) (nameBase - 2);
                                method = MethodLookup.resolveMethod(lookupId, lookupKey, lookupSize, -717910100, false,
                                        decodeText(nameLength, nameBase, (byte) nameLength),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                char tableChar = charTable[start + position];
                Object[] charArgs;
                Object charMethod;
                try {
                    // The table char is boxed as an int to match the int parameter type passed to
                    // resolveMethod.
                    charArgs = new Object[]{(int) tableChar};
                    charMethod = MethodLookup.component5(1115110601);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                Class<Integer> intType = int.class;
                Long charValue;
                try {
                    if (charMethod == null) {
                        int lookupId = 3501 - (android.os.Process.myPid() >> 22);
                        char lookupKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int lookupSize = 52 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte nameBase = (byte) (maskValue & 0xf);
                        // Here the mask is taken with 0xf and reduced by 3, so with mask 0 the
                        // name length is -3 and the name has 10 bytes.
                        byte nameLength = (byte) (nameBase - 3);
                        charMethod = MethodLookup.resolveMethod(lookupId, lookupKey, lookupSize, 752042395, false,
                                decodeText(nameLength, nameBase, (byte) nameLength), new Class[]{intType});
                    }
                    charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    // Calling getClass throws NullPointerException if invoke returned null, which
                    // is caught as a failure like any other error.
                    charValue.getClass();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long seed = CharTableHolder.seedValue;
                long longValue;
                try {
                    // The argument order must match paramTypes below: the char's Long value, the
                    // position, seedValue, and the key as an int.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = positionValue;
                    mixArgs[0] = charValue;
                    Object mixMethod = MethodLookup.component5(-358494637);
                    if (mixMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The timeout is folded to its sign, -1, 0 or 1, before being added to
                        // 2000.
                        int lookupId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2000;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char lookupKey = (char) (51170
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int lookupSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52;
                        // Length 0 makes decodeText return a one-char string.
                        String name = decodeText(0, (short) 0, (short) 0);
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = intType;
                        mixMethod = MethodLookup.resolveMethod(lookupId, lookupKey, lookupSize, -2080001279, false, name,
                                paramTypes);
                    }
                    longValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The mixed long is stored at the current position; it is narrowed to a char only
                // in the second phase.
                decoded[position] = longValue;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = MethodLookup.component5(-1148062978);
                    if (stepMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lookupId = 938 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char lookupKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int lookupSize = TextUtils.getOffsetAfter("", 0) + 52;
                        byte nameBase = (byte) (maskValue & 0xe);
                        byte nameLength = (byte) (nameBase - 2);
                        stepMethod = MethodLookup.resolveMethod(lookupId, lookupKey, lookupSize, -717910100, false,
                                decodeText(nameLength, nameBase, (byte) nameLength),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // The loop continues only after the step call succeeds; any failure in a phase
                    // breaks out with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the underlying cause is rethrown in its place when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Builds a string from a running sum over the dataBytes delta table.
    public static void decodeTextInto(int length, int base, Object[] result) {
        // The output holds 3*length+1 bytes and the loop stops at index 3*length; for example,
        // length 2 gives 7 bytes.
        int last = length * 3;
        int value = 99 - base;
        byte[] out = new byte[last + 1];
        int pos = 4;
        byte[] deltas = CharTableHolder.dataBytes;
        int index;
        if (deltas == null) {
            // With no table, the start value gains pos plus 6 and pos skips to 5, matching the +6
            // bias applied to each delta below.
            value = pos + value + 6;
            pos = 4 + 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            // Each later byte adds the next delta plus 6 to the running value; the cast to byte
            // keeps only its low 8 bits.
            value = value + deltas[pos] + 6;
            pos++;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Works the same as rethrow; the unchecked cast lets any throwable escape the catch in
     * decodeCharsInto without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
