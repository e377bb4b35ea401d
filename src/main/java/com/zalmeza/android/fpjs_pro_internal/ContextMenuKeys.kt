/*
 * Holds one key resolved from StringTable.ContextMenuEntry on first access; the init check never
 * throws because 115 is odd.
 */
package com.zalmeza.android.fpjs_pro_internal

object ContextMenuKeys {
    @JvmField
    val lookupKey: String = StringTable.ContextMenuEntry.value.resolve()

    init {
        if (115 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
