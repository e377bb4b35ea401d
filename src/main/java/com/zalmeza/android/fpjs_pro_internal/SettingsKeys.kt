package com.zalmeza.android.fpjs_pro_internal

/**
 * Object holding a decoded key string.
 */
internal object SettingsKeys {

    /**
     * Settings tag key.
     */
    val SETTINGS_TAG = StringPool.SettingsTag.encoded.decode()

}
