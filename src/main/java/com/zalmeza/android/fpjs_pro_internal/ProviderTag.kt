/*
 * Holds a tag string taken from StatusCode.ProviderTagName, plus shared counter and state fields.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.IntPredicates

object ProviderTag {
    @JvmField
    var counter = 0

    @JvmField
    var state = 1

    @JvmField
    val TAG: String = StatusCode.ProviderTagName.key.lookupString()

    init {
        if (IntPredicates.evaluate(0, -108, 1, 2) == 0) {
            64 / 0
        }
    }
}
