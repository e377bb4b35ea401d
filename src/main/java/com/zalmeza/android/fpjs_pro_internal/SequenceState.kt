/*
 * Exposes one label string, looked up once on first object access.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object SequenceState {
    val label = StringFormatter2000.setYL16781T19680.lookupString()
}
