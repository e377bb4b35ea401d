/*
 * Holds one name, read from StatusCode.ContextMenuInfoName when the object is first used.
 */
package com.zalmeza.android.fpjs_pro_internal

object ContextMenuInfo {
    val NAME = StatusCode.ContextMenuInfoName.entry.lookupString()
}
