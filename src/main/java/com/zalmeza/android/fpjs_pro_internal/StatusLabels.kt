/*
 * Holds a label string looked up from the STATUS_LABEL status code entry.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StatusLabels {
    var index = 0
    var counter = 0x1
    val label = StatusCode.STATUS_LABEL.entry.lookupString()
}
