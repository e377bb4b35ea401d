/*
 * Holds one name, read from StatusCode.ContentSensitivityName when the object is first used.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ContentSensitivity {
    val NAME = StatusCode.ContentSensitivityName.entry.lookupString()
}
