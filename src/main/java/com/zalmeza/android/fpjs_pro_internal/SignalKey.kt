package com.zalmeza.android.fpjs_pro_internal

/**
 * Object holding a decoded key string.
 */
internal object SignalKey {

    /**
     * Decoded once, on first access to the object, then reused.
     */
    val KEY = StringPool.SignalKeyValue.encoded.decode()

}
