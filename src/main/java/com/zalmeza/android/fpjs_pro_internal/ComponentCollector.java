/*
 * Turns a set of injected data providers into typed signal objects, choosing which provider to
 * read through a selector mixed from seed integers. dispatch switches on that selector and, for
 * some cases, calls a static method it looks up by id and resolves with reflection on a cache
 * miss, passing a supplier and fixed flags. decodeString and decodeBytes rebuild text from static
 * tables into out[0]. All methods step shared static counters modulo 128, and the static block
 * must fill stringTable, charTable and encodedChars before anything reads them.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.List;
import java.nio.ByteBuffer;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import unnamed.MiscUtils;

/**
 * Keeps the eight provider references for the life of the instance; dispatch reads them through
 * the instance it receives in args[0].
 */
public final class ComponentCollector {
    /**
     * Filled by initStringTable in the static block; decodeBytes walks it one step per output
     * byte.
     */
    public static byte[] stringTable = null;
    /**
     * charString only checks this for null and never reads its contents.
     */
    public static byte[] charTable = null;
    /**
     * decodeState and decodeStateAlt are stepped modulo 128 inside decodeString, so they stay in
     * 0..127, and their parity picks a branch there.
     */
    public static int decodeState;
    public static int decodeStateAlt;
    /**
     * branchState and branchStateAlt get the same modulo-128 stepping in every dispatch case, with
     * the parity of the new value tested right after the update.
     */
    public static int branchState;
    public static int branchStateAlt;
    /**
     * Holds 2156 chars unpacked in the static block; decodeString reads encodedChars[offset +
     * position], so offset + length must not exceed 2156.
     */
    public static final char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character decode call in decodeString,
     * next to the caller's key and the character's position.
     */
    public static final long decodeKey;
    /**
     * Read by case 3 and by the default case, each time through DeviceProvider.dispatch with
     * different fixed seeds.
     */
    public final DeviceProvider deviceSource;
    /**
     * Its component9() long value becomes the payload of LongValuesSignal in case 4.
     */
    public final LongValues decoder;
    public final SensorListProvider environmentProbe;
    /**
     * Wrapped in a ConfigHolder$4 supplier in case 6, so the reflective call reads it lazily.
     */
    public final ConfigHolder configSource;
    public final MemberSource batterySource;
    /**
     * Its collectList() result feeds ActivityManagerSignal in case 1.
     */
    public final ActivityManagerSource packer;
    public final AudioProvider audioSource;
    /**
     * Case 2 reads this field, but the signal text comes from the reflective call built around
     * Cipher$4.INSTANCE.
     */
    public final Cipher cipher;

    /**
     * Stores each reference without checking it, so a null provider only fails once dispatch
     * reaches the case that uses it.
     */
    public ComponentCollector(DeviceProvider deviceSource, LongValues decoder, SensorListProvider environmentProbe,
            ConfigHolder configSource, MemberSource batterySource, ActivityManagerSource packer,
            AudioProvider audioSource, Cipher cipher) {
        this.deviceSource = deviceSource;
        this.decoder = decoder;
        this.environmentProbe = environmentProbe;
        this.configSource = configSource;
        this.batterySource = batterySource;
        this.packer = packer;
        this.audioSource = audioSource;
        this.cipher = cipher;
    }

    static {
        // The two table initializers run before the counters are set and before the char buffer is
        // unpacked. A failure anywhere in the block is thrown on through rethrow$, so the class
        // does not finish initializing.
        try {
            initStringTable();
            // decodeState starts at 0 and decodeStateAlt at 1, so the first parity test in
            // decodeString starts from known values.
            decodeState = 0;
            decodeStateAlt = 1;
            initCharTable();
            branchState = 0;
            branchStateAlt = 1;
            // Unpack the encoded character table from its ISO-8859-1 byte form
            char[] cs = new char[2156];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2156);
            // Assigned once here; the array is final and nothing in the code writes to it again.
            encodedChars = cs;
            decodeKey = 4085756857600639098L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a one-character string from the given code.
    public static String charString(int value) {
        // With charTable present the byte is value + 108, for example value 2 gives byte 110. With
        // charTable null the byte is -3.
        byte[] bytes = {(byte) (charTable == null ? -3 : value + 108)};
        // The deprecated String(byte[], hibyte) constructor makes each char (0 << 8) | (b & 0xff),
        // so a negative byte such as -3 becomes char 253 instead of a negative code.
        return new String(bytes, 0);
    }

    // Picks a signal builder from a selector mixed out of the seed arguments; args[0] is the collector.
    public static Object dispatch(int seedA, int seedB, Object[] args, int seedC, int seedD, int seedE, int seedF) {
        // Every Throwable from the cases, including ones unwrapped from reflection, leaves through
        // rethrow$.
        try {
            // Boxed defaults that case 6 and the even-parity path of case 2 pass as the int and
            // long arguments of the reflective call.
            Integer intArgument = 7;
            Long longArgument = 0L;
            int notF = ~seedF;
            int notD = ~seedD;
            // Expanded, mixA is (F & D) | (F & ~A) | (D & ~A), where A, D and F stand for seedA,
            // seedD and seedF.
            int mixA = ~(notF | notD) | ~(notF | seedA) | ~(notD | seedA);
            // mixB is F & ~D, and mixC below is A | mixB | (D & ~F). All three are only weighted
            // into the selector.
            int mixB = ~(seedD | notF);
            int mixC = seedA | mixB | ~(notD | seedF);
            int first = MiscUtils.mixThree(seedE, 1930545336, 1997535707 * seedB + (seedA + seedF + seedC));
            // The selector is the only value the switch reads. Any result outside 1 to 6 falls to
            // the default case, which builds a DeviceSignal.
            int selector = MiscUtils.mixFive(first, -2139684864,
                    931574424 * seedE + (1502648999 * seedB + (-2054694363 * seedC
                    + (mixC * 890 + (mixB * -890 + (mixA * -890 + (seedF * -2054693473 + (-2054695253 * seedA + 138751921))))))),
                    -174260224,
                    392888320 * first + (-2070937600 * seedE + (-1408630784 * seedB + (1262354432 * seedC + (-1679707278 * mixC
                    + (1679707278 * mixB + (mixA * 1679707278 + (-417352845 * seedF + (-1352905585 * seedA + 1468203008)))))))));
            // Case 2 returns this initial value as the signal text when the reflective call yields
            // a Result.Failure.
            Object value = "";
            switch (selector) {
                case 1:
                    {
                        List list = ((ComponentCollector) args[0]).packer.collectList();
                        ActivityManagerSignal signal = new ActivityManagerSignal(list);
                        // Each case updates one of the two shared counters before it returns, so
                        // repeated calls keep changing the parity that later code tests.
                        ComponentCollector.branchState = (ComponentCollector.branchStateAlt + 33) % 128;
                        return signal;
                    }
                case 2:
                    {
                        Cipher cipher = ((ComponentCollector) args[0]).cipher;
                        int cipherStateAlt = Cipher.branchStateAlt;
                        // ((x | 0x5d) << 1) - (x ^ 0x5d) equals x + 0x5d. For example, x = 1 gives
                        // 94, which stores 94 and gives parity 0.
                        int cipherNext = ((cipherStateAlt | 0x5d) << 1) - (cipherStateAlt ^ 0x5d);
                        Cipher.branchState = cipherNext % 128;
                        // Odd parity takes the first argument set (1L, TRUE, FALSE, 67). Even
                        // parity takes 0L, FALSE, FALSE, 7.
                        int parity = cipherNext % 2;
                        Cipher$4 valueSupplier = Cipher$4.INSTANCE;
                        // Both paths end at label done with value set. oddParity only lets the odd
                        // path skip the even-path code and reach the Failure check after the inner
                        // block.
                        done: {
                            Object invoked;
                            oddParity: {
                                try {
                                    if (parity != 0) {
                                        Object[] callArgs = new Object[6];
                                        callArgs[5] = null;
                                        callArgs[4] = 67;
                                        callArgs[3] = valueSupplier;
                                        callArgs[2] = Boolean.FALSE;
                                        callArgs[1] = Boolean.TRUE;
                                        callArgs[0] = 1L;
                                        // The lookup by numeric id returns null on a miss. The
                                        // resolve call then finds the static method from a key
                                        // char, offset and length built from platform constants,
                                        // plus the name and the six parameter types below.
                                        Object method = MethodLookup2.lookup(1255158893);
                                        if (method == null) {
                                            char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            int lookupOffset = 1061 - (KeyEvent.getMaxKeyCode() >> 16);
                                            int lookupLength = Color.blue(0) + 52;
                                            // The parameter types must match the boxed values in
                                            // callArgs slot by slot (long, boolean, boolean,
                                            // Function0, int, Object), or Method.invoke rejects
                                            // the call.
                                            Class[] paramTypes = new Class[6];
                                            Class<Long> longType = long.class;
                                            Class<Boolean> booleanType = boolean.class;
                                            Class<Integer> intType = int.class;
                                            paramTypes[0] = longType;
                                            paramTypes[1] = booleanType;
                                            paramTypes[2] = booleanType;
                                            paramTypes[3] = Function0.class;
                                            paramTypes[4] = intType;
                                            paramTypes[5] = Object.class;
                                            method = MethodLookup2.resolve(keyChar, lookupOffset, lookupLength, 136737240, "component9", paramTypes);
                                        }
                                        // A null receiver means the resolved method must be
                                        // static.
                                        invoked = ((Method) method).invoke(null, callArgs);
                                        break oddParity;
                                    }
                                    Object[] callArgs = new Object[6];
                                    callArgs[5] = null;
                                    callArgs[4] = intArgument;
                                    callArgs[3] = valueSupplier;
                                    callArgs[1] = callArgs[2] = Boolean.FALSE;
                                    callArgs[0] = longArgument;
                                    Object method = MethodLookup2.lookup(1255158893);
                                    if (method == null) {
                                        char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                        int lookupOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1061;
                                        int lookupLength = Color.red(0) + 52;
                                        Class[] paramTypes = new Class[6];
                                        Class<Long> longType = long.class;
                                        Class<Boolean> booleanType = boolean.class;
                                        Class<Integer> intType = int.class;
                                        paramTypes[0] = longType;
                                        paramTypes[1] = booleanType;
                                        paramTypes[2] = booleanType;
                                        paramTypes[3] = Function0.class;
                                        paramTypes[4] = intType;
                                        paramTypes[5] = Object.class;
                                        method = MethodLookup2.resolve(keyChar, lookupOffset, lookupLength, 136737240, "component9", paramTypes);
                                    }
                                    invoked = ((Method) method).invoke(null, callArgs);
                                } catch (Throwable failure) {
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                                // A Result.Failure is dropped instead of used as text, which
                                // leaves value at its initial value, and the Cipher counter is
                                // stepped.
                                if (invoked instanceof Result.Failure) {
                                    Cipher.branchState = (Cipher.branchStateAlt + 41) % 128;
                                    break done;
                                }
                                value = invoked;
                                break done;
                            }
                            if (!(invoked instanceof Result.Failure)) {
                                value = invoked;
                            } else {
                                Cipher.branchState = (Cipher.branchStateAlt + 41) % 128;
                            }
                        }
                        // The cast needs a successful result to be a String; any other type fails
                        // here with ClassCastException.
                        String text = (String) value;
                        int cipherCheck = Cipher.branchState + 107;
                        Cipher.branchStateAlt = cipherCheck % 128;
                        if (cipherCheck % 2 == 0) {
                            throw null;
                        }
                        // The Cipher counter check must pass first, and then the signal wraps the
                        // text.
                        CipherSignal signal = new CipherSignal(text);
                        int check = ComponentCollector.branchState + 17;
                        ComponentCollector.branchStateAlt = check % 128;
                        if (check % 2 == 0) {
                            throw null;
                        }
                        return signal;
                    }
                case 3:
                    {
                        // The provider goes in as the only element of the args array, and
                        // DeviceProvider.dispatch picks its own operation from these seeds mixed
                        // with fresh Noise values. Its result must be a String.
                        Object[] providerArgs = {((ComponentCollector) args[0]).deviceSource};
                        int noiseA = Noise.next();
                        int noiseB = Noise.next();
                        String text = (String) DeviceProvider.dispatch(Noise.next(), -486601884, providerArgs, Noise.next(), 486601886, noiseB, noiseA);
                        DeviceStringSignal signal = new DeviceStringSignal(text);
                        int stateAlt = ComponentCollector.branchStateAlt;
                        // (x & 0x3f) + (x | 0x3f) equals x + 0x3f, so the counter advances by 63
                        // modulo 128.
                        int next = (stateAlt & 0x3f) + (stateAlt | 0x3f);
                        ComponentCollector.branchState = next % 128;
                        if (next % 2 != 0) {
                            int unusedQuotient = 27 / 0;
                        }
                        return signal;
                    }
                case 4:
                    {
                        // Unlike cases 2 and 6, this reads the provider directly with no
                        // reflective call.
                        long longValue = ((ComponentCollector) args[0]).decoder.component9();
                        LongValuesSignal signal = new LongValuesSignal(longValue);
                        int state = ComponentCollector.branchState;
                        // The expression is state + 0x49, that is, a step of 73 modulo 128.
                        ComponentCollector.branchStateAlt = (((state | 0x49) << 1) - (state ^ 0x49)) % 128;
                        return signal;
                    }
                case 5:
                    // The whole args array, collector included, goes to dispatchRemaining, and its
                    // return value is passed back unchanged.
                    return dispatchRemaining(args);
                case 6:
                    {
                        ConfigHolder configSource = ((ComponentCollector) args[0]).configSource;
                        // The supplier captures configSource, so the resolved method decides when
                        // the configuration is read.
                        ConfigHolder$4 valueSupplier = new ConfigHolder$4(configSource);
                        Object invoked;
                        try {
                            Object[] callArgs = new Object[6];
                            callArgs[5] = null;
                            callArgs[4] = intArgument;
                            callArgs[3] = valueSupplier;
                            callArgs[1] = callArgs[2] = Boolean.FALSE;
                            callArgs[0] = longArgument;
                            Object method = MethodLookup2.lookup(1255158893);
                            if (method == null) {
                                char keyChar = (char) KeyEvent.getDeadChar(0, 0);
                                int lookupOffset = TextUtils.indexOf("", "") + 1061;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The comparison reduces the long timeout to -1, 0 or 1 before
                                // subtracting it from 53, so the length stays between 52 and 54.
                                int lookupLength = 53 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                Class[] paramTypes = new Class[6];
                                Class<Long> longType = long.class;
                                Class<Boolean> booleanType = boolean.class;
                                Class<Integer> intType = int.class;
                                paramTypes[0] = longType;
                                paramTypes[1] = booleanType;
                                paramTypes[2] = booleanType;
                                paramTypes[3] = Function0.class;
                                paramTypes[4] = intType;
                                paramTypes[5] = Object.class;
                                method = MethodLookup2.resolve(keyChar, lookupOffset, lookupLength, 136737240, "component9", paramTypes);
                            }
                            invoked = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        List emptyList = CollectionsKt.emptyList();
                        // A failed Result becomes an empty list rather than a cast error. A
                        // success must already be a List.
                        List items = (List) (invoked instanceof Result.Failure ? emptyList : invoked);
                        ConfigHolderSignal signal = new ConfigHolderSignal(items);
                        int stateAlt = ComponentCollector.branchStateAlt;
                        // (x & 9) + (x | 9) equals x + 9, so the counter advances by 9 modulo 128.
                        int next = (stateAlt & 9) + (stateAlt | 9);
                        ComponentCollector.branchState = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return signal;
                    }
                default:
                    {
                        ComponentCollector collector = (ComponentCollector) args[0];
                        // DeviceSignal.state is read but not used by the code that follows.
                        int signalState = DeviceSignal.state;
                        Object[] providerArgs = {collector.deviceSource};
                        int noiseA = Noise.next();
                        int noiseB = Noise.next();
                        // Uses the same provider as case 3 but with other fixed seeds, and expects
                        // a DeviceData object back instead of a String.
                        DeviceData data = (DeviceData) DeviceProvider.dispatch(Noise.next(), 1166302318, providerArgs, Noise.next(), -1166302315, noiseB, noiseA);
                        DeviceSignal signal = new DeviceSignal(data);
                        // The default case steps branchStateAlt from branchState by 119 modulo
                        // 128.
                        ComponentCollector.branchStateAlt = (ComponentCollector.branchState + 119) % 128;
                        return signal;
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes `length` chars of encodedChars starting at `offset` with `key`; the result goes to out[0].
    public static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // The index lives in an object rather than a local so that the reflective increment
            // call can change it.
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                int position = counter.index;
                // The first pass ends when every position holds a decoded long, and the index is
                // then reset to 0 for the second pass.
                if (position >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        int charPosition = counter.index;
                        if (charPosition >= length) {
                            // With length 0 both passes are skipped and out[0] receives a new
                            // empty String.
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeState + 1;
                        ComponentCollector.decodeStateAlt = next % 128;
                        if (next % 2 == 0) {
                            chars[charPosition] = (char) (int) decoded[charPosition];
                            try {
                                Object[] incrementArgs = new Object[2];
                                incrementArgs[1] = counter;
                                incrementArgs[0] = counter;
                                Object method = DecoderMethodCache.component5(-1148062978);
                                if (method == null) {
                                    method = DecoderMethodCache.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 937,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 52, -717910100, false,
                                            charString(2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, incrementArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            int unusedQuotient = 60 / 0;
                            continue;
                        }
                        // (char) (int) keeps only the low 16 bits of each decoded long.
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] incrementArgs = new Object[2];
                            incrementArgs[1] = counter;
                            incrementArgs[0] = counter;
                            Object method = DecoderMethodCache.component5(-1148062978);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = DecoderMethodCache.resolve((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 937,
                                        (char) KeyEvent.normalizeMetaState(0), 52 - TextUtils.indexOf("", "", 0, 0),
                                        -717910100, false, charString(2), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, incrementArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    // The second pass reaches this point only after an increment failure, so the
                    // common failure handling below runs.
                    break;
                }
                // Stepping decodeState from decodeStateAlt ties this pass to the parity that the
                // second pass tests.
                decodeState = (ComponentCollector.decodeStateAlt + 71) % 128;
                char encoded = ComponentCollector.encodedChars[offset + position];
                Object[] mapArgs;
                Object mapMethod;
                try {
                    // The char is widened to an int and boxed, because the mapping method is
                    // resolved with a single int parameter.
                    mapArgs = new Object[]{(int) encoded};
                    mapMethod = DecoderMethodCache.component5(1115110601);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                Class<Integer> intType = int.class;
                Long mapped;
                try {
                    if (mapMethod == null) {
                        int lookupOffset = 3501 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        mapMethod = DecoderMethodCache.resolve(lookupOffset, keyChar,
                                52
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                752042395, false, charString(3), new Class[]{intType});
                    }
                    mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);
                    // Calling getClass() turns a null return from the mapping method into an
                    // immediate NullPointerException, inside the same catch.
                    mapped.getClass();
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long positionValue = position;
                long keyValue = ComponentCollector.decodeKey;
                long longValue;
                try {
                    // The arguments must follow the resolved signature (long, long, long, int):
                    // the mapped value, the position, decodeKey, and then key widened to int.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = keyValue;
                    decodeArgs[1] = positionValue;
                    decodeArgs[0] = mapped;
                    Object method = DecoderMethodCache.component5(-358494637);
                    if (method == null) {
                        int lookupOffset = 2001 - Drawable.resolveOpacity(0, 0);
                        char keyChar = (char) (51169 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int lookupLength = 52 - Color.green(0);
                        String methodName = charString(0);
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = intType;
                        method = DecoderMethodCache.resolve(lookupOffset, keyChar, lookupLength, -2080001279, false, methodName, paramTypes);
                    }
                    longValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // A decoded value is stored only after its decode call succeeds; any failure
                // leaves the loop before this line.
                decoded[position] = longValue;
                try {
                    Object[] incrementArgs = new Object[2];
                    incrementArgs[1] = counter;
                    incrementArgs[0] = counter;
                    Object method = DecoderMethodCache.component5(-1148062978);
                    if (method == null) {
                        method = DecoderMethodCache.resolve(937 - Color.green(0), (char) TextUtils.getTrimmedLength(""),
                                52 - TextUtils.indexOf("", "", 0), -717910100, false, charString(2),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, incrementArgs);
                    // A successful increment continues the first pass, and a failed one falls
                    // through to the shared failure handling below.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Every reflective failure in either pass ends here and is unwrapped the same way as
            // in dispatch: the cause is thrown when there is one, and otherwise the failure
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Packs the context and the three ints into one args array and routes it through dispatch with
     * two fixed seeds and four memory samples. The result must be an Object[].
     */
    public static Object[] component9(Context context, int first, int second, int third) {
        Object[] args = {context, first, second, third};
        int noiseA = HashMixer.RuntimeHelper.sampleMemory();
        int noiseB = HashMixer.RuntimeHelper.sampleMemory();
        return (Object[]) dispatch(-2144330249, HashMixer.RuntimeHelper.sampleMemory(), args, noiseB, noiseA, HashMixer.RuntimeHelper.sampleMemory(), 2144330254);
    }

    // Builds a short string by stepping through stringTable; the result goes to out[0].
    public static void decodeBytes(short lengthKey, int startKey, int indexKey, Object[] out) {
        // Each output byte carries on from the one before: the first is startKey + 97, and each
        // later byte is the previous byte plus the next table step plus 6, kept to its low 8 bits
        // by the byte cast.
        int current = startKey + 97;
        int tableIndex = 7 - indexKey * 3;
        // The output length is 4 - 3 * lengthKey, so lengthKey 0 gives 4 bytes and lengthKey 1
        // gives 1 byte. Any lengthKey above 1 gives a negative size, and the array allocation
        // throws.
        int length = 4 - lengthKey * 3;
        byte[] bytes = new byte[length];
        byte[] table = ComponentCollector.stringTable;
        int written;
        // On the null path the starting value also absorbs tableIndex + 6, and the index moves on
        // one place before the loop.
        if (table == null) {
            current = tableIndex + current + 6;
            tableIndex++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            // With a length of 1, the loop writes its single byte and returns before any table
            // read.
            if (++written == length) {
                // The high byte 0 maps each byte to a char in 0..255, the same way charString
                // does.
                out[0] = new String(bytes, 0);
                return;
            }
            // The table index starts at 7 - 3 * indexKey and moves up by one per byte after the
            // first.
            byte step = table[tableIndex];
            tableIndex++;
            current = current + step + 6;
        }
    }

    /**
     * Called first in the static block, before anything can reach decodeBytes.
     */
    public static void initStringTable() {
        stringTable = new byte[]{1, -38, 63, -36, 6, -5, 3};
    }

    /**
     * Must run before charString is used, since charString checks this array for null to choose
     * its byte.
     */
    public static void initCharTable() {
        charTable = new byte[]{26, -79, -45, 51};
    }
}
