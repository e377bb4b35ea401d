/*
 * Builds a SnapshotData for a UserManager by reflectively invoking a static method that returns an
 * Outcome. The method is found through ReflectionCache and takes a long, two booleans, a Function1
 * callback, an int and an Object. The callback passed in is a UserSnapshotProvider$5 bound to this
 * provider. An Err outcome falls back to a snapshot with all fields null, and exceptions from the
 * target are unwrapped to their cause and rethrown without a throws clause.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.os.UserManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class UserSnapshotProvider implements SnapshotProvider {
    public static int flowState;
    public static int flowStateAlt;
    public final UserManager userManager;

    public UserSnapshotProvider(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final SnapshotData getSnapshot() {
        try {
            UserSnapshotProvider$5 callback = new UserSnapshotProvider$5(this);
            Outcome outcome;
            try {
                // Slots match the types array below one for one: 0L, false, false, the callback,
                // 7, then null.
                Object[] args = new Object[6];
                args[5] = null;
                args[4] = 7;
                args[3] = callback;
                args[1] = args[2] = Boolean.FALSE;
                args[0] = 0L;
                // The Method is cached under an integer key, so resolve runs only when lookup
                // misses.
                Object method = ReflectionCache.lookup(1984541525);
                if (method == null) {
                    char key = (char) (55212 - Color.alpha(0));
                    int offset = 375 - TextUtils.getCapsMode("", 0, 0);
                    int length = TextUtils.getTrimmedLength("") + 52;
                    Class[] types = new Class[6];
                    types[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    types[1] = booleanType;
                    types[2] = booleanType;
                    types[3] = Function1.class;
                    types[4] = intType;
                    types[5] = Object.class;
                    // resolve receives the computed key, offset and length together with the
                    // method name and parameter types, and returns the Method to invoke.
                    method = ReflectionCache.resolve(key, offset, length, 884995808, "component5", types);
                }
                // The receiver is null because the target is static. invoke wraps anything the
                // target throws in InvocationTargetException.
                outcome = (Outcome) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Rethrowing the cause surfaces the target's own exception. Failures with no
                // cause, such as IllegalAccessException from invoke itself, are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On Err the caller gets a SnapshotData with count and both flags null, not an
            // exception.
            return (SnapshotData) ResultUtils.unwrapOr(outcome, new SnapshotData(null, null, null));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to an unchecked type variable lets checked exceptions from reflection leave
     * getSnapshot without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
