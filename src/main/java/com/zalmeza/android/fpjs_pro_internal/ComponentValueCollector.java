/*
 * Builds typed signal values from the injected providers. Three fetch methods each wrap a
 * provider-backed task in a Function0 and run it through a static method that MethodCache looks up
 * by reflection. A Result.Failure becomes an empty list or empty string before the value is
 * wrapped. The fourth method reads a long straight from the snapshot. Each method also advances
 * static int counters, on this class or on the provider class it used, reducing them modulo 128,
 * and rethrows any throwable unchecked through sneakyThrow.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComponentValueCollector {
    /**
     * Static counters shared by every instance and updated by each fetch method, each time reduced
     * modulo 128.
     */
    public static int branchMarker;
    public static int branchState;
    public static int branchIndex;
    public static final char[] encodedChars;
    public static final long encodingKey;
    /**
     * Set once in the constructor: fetchItemList uses sensorListProvider, the two text fetches use
     * configHolder, and fetchComponentResult uses snapshot.
     */
    public final SignalSnapshot snapshot;
    public final SensorListProvider sensorListProvider;
    public final AuxiliaryProvider auxiliaryProvider;
    public final ConfigHolder configHolder;
    public final ExtraSignalProvider extraProvider;

    public ComponentValueCollector(SignalSnapshot snapshot, SensorListProvider sensorListProvider,
            AuxiliaryProvider auxiliaryProvider, ConfigHolder configHolder, ExtraSignalProvider extraProvider) {
        this.snapshot = snapshot;
        this.sensorListProvider = sensorListProvider;
        this.auxiliaryProvider = auxiliaryProvider;
        this.configHolder = configHolder;
        this.extraProvider = extraProvider;
    }

    /**
     * Runs the sensor list task through the reflective runner and wraps the returned list; a
     * failed Result becomes an empty list, so callers still get a ListValue2.
     */
    public final ListValue2 fetchItemList() {
        try {
            SensorListProvider provider = this.sensorListProvider;
            SensorListProvider$5 task = new SensorListProvider$5(provider);
            Object result;
            try {
                // Arguments for the reflectively resolved safe runner
                Object[] args = new Object[6];
                // The array is filled to match paramTypes below, in order: a long, two booleans,
                // the Function0 task, an int and an Object.
                args[5] = null;
                args[4] = 7;
                args[3] = task;
                args[1] = args[2] = Boolean.FALSE;
                args[0] = 0L;
                // A cached Method is reused across calls; only when the cache has none is it
                // resolved by name with the six parameter types.
                Object runner = MethodCache.lookup(1255158893);
                if (runner == null) {
                    // getPackedPositionGroup(0L) returns 0, so keyChar is 0; offset and length
                    // start at 1061 and 52 and drop by the shifted ViewConfiguration values.
                    char keyChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int offset = 1061 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int length = 52 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Class[] paramTypes = new Class[6];
                    paramTypes[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    paramTypes[1] = booleanType;
                    paramTypes[2] = booleanType;
                    paramTypes[3] = Function0.class;
                    paramTypes[4] = intType;
                    paramTypes[5] = Object.class;
                    runner = MethodCache.resolve(keyChar, offset, length, 136737240, "component9", paramTypes);
                }
                // The target is null, so the resolved method must be static, and the cache must
                // hold Method objects for this cast to succeed.
                result = ((Method) runner).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the task's own
                // error; a throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            List fallback = CollectionsKt.emptyList();
            if (result instanceof Result.Failure) {
                int state = SensorListProvider.branchState;
                // Since (s & 27) + (s | 27) equals s + 27, this stores ((s + 27) % 128 + 119) %
                // 128; for s = 0 that is 27, then 146 % 128 = 18.
                SensorListProvider.branchState = (((state & 0x1b) + (state | 0x1b)) % 128 + 119) % 128;
                result = fallback;
            }
            List items = (List) result;
            ListValue2 value = new ListValue2(items);
            int state = branchState;
            // (s ^ 21) + ((s & 21) << 1) equals s + 21, so a branchState of 10 makes branchIndex
            // 31.
            int next = (state ^ 0x15) + ((state & 0x15) << 1);
            branchIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final IdentifierValue fetchTextResult() {
        try {
            ConfigHolder$4 task = new ConfigHolder$4(this.configHolder);
            Object text;
            Object result;
            try {
                Object[] args = new Object[6];
                args[5] = null;
                args[4] = 7;
                args[3] = task;
                args[1] = args[2] = Boolean.FALSE;
                args[0] = 0L;
                Object runner = MethodCache.lookup(1255158893);
                // Set before the call so that a failed Result leaves the identifier text empty.
                text = "";
                if (runner == null) {
                    // getCapsMode on an empty string, Color.alpha(0) and resolveOpacity(0, 0) each
                    // return 0, giving keyChar 0, offset 1061 and length 52.
                    char keyChar = (char) TextUtils.getCapsMode("", 0, 0);
                    int offset = Color.alpha(0) + 1061;
                    int length = Drawable.resolveOpacity(0, 0) + 52;
                    Class[] paramTypes = new Class[6];
                    paramTypes[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    paramTypes[1] = booleanType;
                    paramTypes[2] = booleanType;
                    paramTypes[3] = Function0.class;
                    paramTypes[4] = intType;
                    paramTypes[5] = Object.class;
                    runner = MethodCache.resolve(keyChar, offset, length, 136737240, "component9", paramTypes);
                }
                result = ((Method) runner).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (result instanceof Result.Failure) {
                int next = ConfigHolder.branchState + 17;
                ConfigHolder.branchIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            } else {
                // On success the holder's branchState becomes branchIndex + 105 modulo 128, so 30
                // becomes 7, and the task's result becomes the text.
                ConfigHolder.branchState = (ConfigHolder.branchIndex + 105) % 128;
                text = result;
            }
            // The cast requires the successful task result to be a String or null.
            String value = (String) text;
            IdentifierValue identifier = new IdentifierValue(value);
            branchState = (branchIndex + 45) % 128;
            return identifier;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final TextValue fetchTextValue() {
        try {
            ConfigHolder holder = this.configHolder;
            ConfigHolder$5 task = new ConfigHolder$5(holder);
            Object result;
            try {
                Object[] args = new Object[6];
                args[5] = null;
                args[4] = 7;
                args[3] = task;
                args[1] = args[2] = Boolean.FALSE;
                args[0] = 0L;
                Object runner = MethodCache.lookup(1255158893);
                if (runner == null) {
                    char keyChar = (char) Color.red(0);
                    int offset = 1061 - (ViewConfiguration.getTapTimeout() >> 16);
                    int length = 52 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Class[] paramTypes = new Class[6];
                    paramTypes[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    paramTypes[1] = booleanType;
                    paramTypes[2] = booleanType;
                    paramTypes[3] = Function0.class;
                    paramTypes[4] = intType;
                    paramTypes[5] = Object.class;
                    runner = MethodCache.resolve(keyChar, offset, length, 136737240, "component9", paramTypes);
                }
                result = ((Method) runner).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A failure is swapped for an empty string, so the String cast below never meets a
            // Failure object.
            if (result instanceof Result.Failure) {
                ConfigHolder.branchIndex = (ConfigHolder.branchState + 77) % 128;
                result = "";
            }
            String value = (String) result;
            TextValue text = new TextValue(value);
            int next = branchState + 45;
            branchIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final LongValue fetchComponentResult() {
        // Reads the long straight from the snapshot, with no reflective call and no fallback.
        LongValue value = new LongValue(snapshot.component5());
        int index = branchIndex;
        // ((i | 11) << 1) - (i ^ 11) equals i + 11, so a branchIndex of 5 sets branchState to 16.
        branchState = (((index | 0xb) << 1) - (index ^ 0xb)) % 128;
        return value;
    }

    /**
     * The unchecked cast to T throws the throwable unwrapped, so checked exceptions escape methods
     * that declare none; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
