/*
 * Decodes strings and stores a combined long through reflection. decode turns each input character
 * into a long with one reflected method, masks it, and moves a shared PivotPoint on with a second
 * reflected method; the low 16 bits of each masked long become one character of the string placed
 * in out[0]. setSum combines two longs and passes the result to a static Long method. It then
 * calls a two-argument Map method on the map obtained from MapHolder's INSTANCE, and the key and
 * both method names go through decode. mode, nextMode, storeMode and storeNextMode are counters
 * kept mod 128.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectionBridge {
    public static byte[] keyBytes = null;
    public static int mode;
    public static int nextMode;
    public static int storeMode;
    public static int storeNextMode;
    public static final long keyMask;

    static {
        // Runs first, so keyBytes is an empty non-null array by the time any other static method
        // can run.
        resetKeyBytes();
        mode = 0;
        nextMode = 1;
        storeMode = 0;
        storeNextMode = 1;
        keyMask = -3705945735303399243L;
    }

    /**
     * Builds a one-character string from a single byte: 106 - 2c when keyBytes is non-null and 110
     * - 2c when it is null. The String(byte[], int) constructor uses 0 as the high byte of each
     * char.
     */
    public static String decodeChar(short c) {
        int doubled = c * 2;
        byte[] bytes = {(byte) (keyBytes == null ? 110 - doubled : 106 - doubled)};
        return new String(bytes, 0);
    }

    // Decodes an obfuscated string with the given seed and stores the result in out[0].
    public static void decode(String encoded, int seed, Object[] out) {
        try {
            nextMode = (mode + 47) % 128;
            char[] chars = encoded.toCharArray();
            // The PivotPoint carries the seed in x and the current position in index. Both
            // reflected methods receive it, and the loops read index from it, so the advancing
            // method has to move index on or the loops cannot end.
            PivotPoint digest = new PivotPoint();
            digest.x = seed;
            int length = chars.length;
            long[] values = new long[length];
            digest.index = 0;
            Throwable error;
            while (true) {
                int index = digest.index;
                // Once every character has its long, index is reset to 0 and a second pass copies
                // the low 16 bits of each long into the output, using the same advancing method.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    digest.index = 0;
                    while (true) {
                        int position = digest.index;
                        if (position >= chars.length) {
                            // An empty input leaves both passes with nothing to do, so out[0]
                            // receives an empty string.
                            out[0] = new String(decoded);
                            return;
                        }
                        mode = (nextMode + 35) % 128;
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = digest;
                            args[0] = digest;
                            Object method = MethodLookup.cached(-1609950326);
                            if (method == null) {
                                method = MethodLookup.load((ViewConfiguration.getLongPressTimeout() >> 16) + 2414,
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        KeyEvent.normalizeMetaState(0) + 52, -827431208, false, decodeChar((short) 0),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A failure in either reflected call leaves both loops; the code after
                            // them rethrows the reflection cause when there is one.
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = digest;
                    args[1] = digest;
                    args[0] = (int) current;
                    // The per-character method takes the char as an int plus the digest twice and
                    // returns a boxed Long; it is found by key and loaded only when the cache
                    // lookup misses.
                    Object method = MethodLookup.cached(629557551);
                    if (method == null) {
                        method = MethodLookup.load(1949 - Color.green(0),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 27483),
                                52 - Gravity.getAbsoluteGravity(0, 0), 1260532861, false, decodeChar((short) 1),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // XOR is associative, so the two constants act as one combined mask, applied to
                // every character's long.
                values[index] = longValue ^ (keyMask ^ 0x94c06b9086660a76L);
                try {
                    Object[] args = new Object[2];
                    args[1] = digest;
                    args[0] = digest;
                    Object method = MethodLookup.cached(-1609950326);
                    if (method == null) {
                        method = MethodLookup.load((ViewConfiguration.getLongPressTimeout() >> 16) + 2414,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 52 - KeyEvent.getDeadChar(0, 0),
                                -827431208, false, decodeChar((short) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance moves on to the next character; the break below is
                    // reached only from the catch.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Lets any Throwable, checked ones included, leave decode without a throws clause.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Replaces keyBytes with a new empty array, which makes decodeChar use its non-null formula.
     */
    public static void resetKeyBytes() {
        keyBytes = new byte[]{};
    }

    public static void setSum(long low, long high) {
        try {
            storeNextMode = (storeMode + 7) % 128;
            // By precedence this is low ^ (high << 32): the lower 32 bits of high move into the
            // upper half and are XORed with low. For example, low 5 and high 1 give 0x100000005.
            long combined = low ^ high << 32;
            FieldHolder.class.getField("").get(null);
            storeMode = (storeNextMode + 19) % 128;
            Throwable error;
            done: {
                Object boxed;
                try {
                    Object[] valueArgs = {combined};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameSeed = 16547 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    Object[] nameOut = new Object[1];
                    decode("", nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] types = {long.class};
                    // getMethod looks the method up on Long with a single long parameter, and
                    // invoke passes null as the receiver, so that method has to be static.
                    Method method = Long.class.getMethod(methodName, types);
                    method.setAccessible(true);
                    boxed = method.invoke(null, valueArgs);
                } catch (Throwable t) {
                    error = t;
                    break done;
                }
                // The target map is the result of the instance method setPivotYN16904, called on
                // MapHolder's INSTANCE.
                Object holder = MapHolder.class.getField("INSTANCE").get(null);
                Object map;
                try {
                    Method method = MapHolder.class.getMethod("setPivotYN16904", null);
                    method.setAccessible(true);
                    map = method.invoke(holder, null);
                } catch (Throwable t) {
                    error = t;
                    break done;
                }
                // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so
                // labelSeed is 3359.
                int labelSeed = 3358 - TextUtils.lastIndexOf("", '0', 0);
                Object[] labelOut = new Object[1];
                decode("", labelSeed, labelOut);
                String decodedName = (String) labelOut[0];
                try {
                    Object[] mapArgs = new Object[2];
                    mapArgs[1] = boxed;
                    mapArgs[0] = decodedName;
                    int mapSeed = 35507 - Color.alpha(0);
                    Object[] mapOut = new Object[1];
                    decode("", mapSeed, mapOut);
                    String mapMethodName = (String) mapOut[0];
                    Class[] types = {Object.class, Object.class};
                    // The map method is found on Map with two Object parameters and is called with
                    // the decoded key first and the result of the Long call second.
                    Method method = Map.class.getMethod(mapMethodName, types);
                    method.setAccessible(true);
                    method.invoke(map, mapArgs);
                    return;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // All three reflective steps share this exit; the cause is rethrown when the failure
            // came wrapped by reflection.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
