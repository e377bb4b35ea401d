/*
 * Final class whose only constructor takes a CounterHolder2 and keeps nothing from it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CallbackHolder {
    public CallbackHolder(CounterHolder2 counterHolder) {
    }
}
