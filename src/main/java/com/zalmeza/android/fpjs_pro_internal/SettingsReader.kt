/*
 * Holds the ContentResolver that GlobalSettingReader uses to read settings.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver

internal class SettingsReader(@JvmField val resolver: ContentResolver)
