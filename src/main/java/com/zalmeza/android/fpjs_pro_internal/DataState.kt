/*
 * Sealed singletons for mobile data connection states; DataStateReader maps each TelephonyManager
 * data-state code it recognises onto one of them.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Something similar with [TelephonyManager.DATA_CONNECTED]
 */
public sealed class DataState {
    public object HandoverInProgress : DataState()
    public object Disconnected : DataState()
    public object Connecting : DataState()
    public object Connected : DataState()
    public object Suspended : DataState()
    public object Other : DataState()
    public object Unknown : DataState()
}
