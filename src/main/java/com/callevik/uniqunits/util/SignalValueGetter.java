/*
 * Maps a DeviceIntegrityChecker.Signal to its getName() value; any other argument type throws
 * ClassCastException.
 */
package com.callevik.uniqunits.util;

import kotlin.jvm.functions.Function1;

public final class SignalValueGetter implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        DeviceIntegrityChecker.Signal signal = (DeviceIntegrityChecker.Signal) obj;
        return signal.getName();
    }
}
