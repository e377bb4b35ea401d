/*
 * Holds one label string, looked up once from the KEY_LISTENER_LABEL status code entry.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object KeyListenerLabels {
    val label = StatusCode.KEY_LISTENER_LABEL.entry.lookupString()
}
