package com.zalmeza.android.fpjs_pro_internal

/**
 * Object holding a decoded key string.
 */
internal object PrefsKeys {

    /**
     * Decoded once, on first access to the object, then reused.
     */
    val DEVICE_INFO_KEY = StringPool.PrefsKey.encoded.decode()

}
